/*
 * Handles a moim member-profile response by attaching each returned profile to the cached MoimInfo
 * whose moimIdx it carries. The response's error code and detail then go to
 * ErrorCode.onShowErrorToast, and the ResponseListener gets true with the response. Failures and
 * null responses report false without a toast.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.List;

public final class MoimManagerUserInfoListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private Context context;
    private MoimManager outer;

    MoimManagerUserInfoListener(MoimManager.ResponseListener callback, Context context2, MoimManager moimManager) {
        this.callback = callback;
        this.context = context2;
        this.outer = moimManager;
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
        // Missing data or a missing profile list skips caching but still reaches the toast and the
        // true result.
        if (data != null) {
            List<MoimUserProfile> list = data.moimUserProfileList;
            if (list != null) {
                MoimManager moimManager = this.outer;
                for (MoimUserProfile next : list) {
                    long moimIdx = next.getMoimIdx();
                    // Each profile is looked up by its own moimIdx, so one response can fill
                    // several cached moims. Profiles for moims not in the map are dropped.
                    MoimInfo moimInfo = moimManager.moimInfoMap.get(moimIdx);
                    if (moimInfo != null) {
                        moimInfo.addMoimUserInfo(next);
                    }
                }
            }
        }
        // The toast runs for every non-null response, including ones with no data, and always
        // before the listener is called.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        this.callback.onResult(true, moimBaseResponse);
    }
}
