/*
 * Loads member profiles for one moim, fixed by the moimIdx given at construction, into the
 * MoimManager's cached MoimInfo and reports to a ResponseListener. Failures and null responses
 * report false. Any other response reports true with the response, whether or not profiles were
 * stored.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class MoimUserInfoLoadListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private long moimIdx;
    private MoimManager outer;

    public MoimUserInfoLoadListener(MoimManager.ResponseListener callback, MoimManager moimManager, long j) {
        this.callback = callback;
        this.outer = moimManager;
        this.moimIdx = j;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(false, null);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.callback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data == null) {
            this.callback.onResult(true, moimBaseResponse);
            return;
        }
        List<MoimUserProfile> list = data.moimUserProfileList;
        if (list == null) {
            this.callback.onResult(true, moimBaseResponse);
            return;
        }
        // All profiles are added to the moim given at construction, regardless of each profile's
        // own moimIdx. If that moim is not cached, the list is dropped and the result is still
        // true.
        MoimInfo moimInfo = this.outer.moimInfoMap.get(this.moimIdx);
        if (moimInfo != null) {
            moimInfo.addMoimUserInfoList(list);
        }
        this.callback.onResult(true, moimBaseResponse);
    }
}
