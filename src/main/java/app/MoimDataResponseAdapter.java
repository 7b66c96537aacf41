/*
 * Maps a reply to a ResponseListener call. Success is true only when the reply and its data are
 * both non-null. The reply itself is passed along either way, even when it is null. A transport
 * failure gives (false, null).
 */
package app;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;

public final class MoimDataResponseAdapter implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Must not be null: unlike ApplyDataResponseListener, no null check guards the calls.
     */
    private MoimManager.ResponseListener callback;

    public MoimDataResponseAdapter(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        boolean success = false;
        MoimAPIResponseData data = null;
        if (moimAPIResponseData != null) {
            data = moimAPIResponseData.getData();
        }
        MoimManager.ResponseListener callback = this.callback;
        if (data != null) {
            success = true;
        }
        callback.onResult(success, moimAPIResponseData);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        callback.onResult(false, null);
    }
}
