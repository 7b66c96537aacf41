/*
 * After a remove request, drops the moim from MoimManager's cache map and index list when the
 * reply carries data, then reports (true, null, 0) to the MoimInfoListener. A null reply reports
 * (true, null, -1), missing data reports (true, null, code), and in both cases the cache stays
 * unchanged. A failed call reports (false, null, -1).
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimRemoveCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private MoimManager manager;
    private MoimManager.MoimInfoListener callback;
    private long moimIdx;

    MoimRemoveCallback(MoimManager.MoimInfoListener callback, MoimManager manager, long moimIdx) {
        this.callback = callback;
        this.manager = manager;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            callback.onResult(true, null, -1);
            return;
        }
        MoimAPIResponseData currentMoim = response.getData();
        if (currentMoim == null) {
            callback.onResult(true, null, response.getErrorCode());
            return;
        }

        MoimManager manager = this.manager;
        long moimIdx = this.moimIdx;
        MoimManager.MoimInfoListener callback = this.callback;

        manager.moimInfoMap.remove(moimIdx);
        // moimIdx is a long, so Java boxes it and calls remove(Object), which removes the matching
        // index value rather than the element at that position.
        manager.moimIdxList.remove(moimIdx);
        // No info is passed because the moim is no longer cached; 0 marks success.
        callback.onResult(true, null, 0);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.onResult(false, null, -1);
    }
}
