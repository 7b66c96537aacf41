/*
 * Stores a single user profile from a response into the cached MoimInfo for moimIdx. It then
 * offers an error toast and reports onResult(true, response). A null response or a failure reports
 * (false, null).
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

public final class MoimManagerProfileListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;

    MoimManagerProfileListener(MoimManager.ResponseListener callback, MoimManager moimManager, long moimIdx, Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.context = context;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        // When moimIdx is not in the map, the profile is discarded, but the toast and the success
        // callback still run.
        MoimInfo moimInfo = this.moimManager.moimInfoMap.get(this.moimIdx);
        if (moimInfo != null) {
            MoimAPIResponseData data = response.getData();
            // With no data the profile argument is null, and it is passed on as it is.
            moimInfo.addMoimUserInfo(data != null ? data.moimUserProfileInfo : null);
        }
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        // Success is reported for any non-null response; the error code goes only to the toast.
        this.callback.onResult(true, response);
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
