/*
 * Reads the relation status from a Moim API response and reports it through a StringResultListener
 * as (completed flag, status, code). A status that is found is reported with code 0 and skips the
 * error hook. Otherwise the code and detail go to ErrorCode.onShowErrorToast, and the server code
 * is reported with a null status.
 */
package core;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.StringResultListener callback;
    private Context context;

    public ProfileResponseListener(MoimManager.StringResultListener profileCallback, Context context) {
        this.callback = profileCallback;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // A null response still reports true, with a null status and -1; only onFailure reports
        // false.
        if (moimBaseResponse == null) {
            this.callback.onResult(true, null, -1);
            return;
        }
        String relationStatus = null;
        MoimAPIResponseData data = moimBaseResponse.getData();
        if (data != null) {
            relationStatus = data.relationStatus;
        }
        if (relationStatus != null) {
            // Code 0 is sent here in place of whatever code the server returned.
            this.callback.onResult(true, relationStatus, 0);
            return;
        }
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        // The flag stays true here too, so the caller must look at the status and code to spot an
        // error.
        this.callback.onResult(true, null, moimBaseResponse.getErrorCode());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.callback.onResult(false, null, -1);
    }
}
