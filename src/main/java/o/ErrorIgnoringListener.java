/*
 * Shows an error toast for a reply unless it carries the one error code tested below, then reports
 * (true, response) to the callback. A null reply or a failure reports (false, null). The callback
 * is called without a null check.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class ErrorIgnoringListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private Context context;

    ErrorIgnoringListener(final MoimManager.ResponseListener callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        // No toast is shown for this error code.
        if (response.getErrorCode() != 2040074) {
            // Every other code gets a toast call, with the reply's detail text.
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        }
        this.callback.onResult(true, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
