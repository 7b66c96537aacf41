/*
 * Handles the reply to an album attachment delete, ignoring it once the handler is destroyed or
 * has no activity. A success flag with error code 0 sets activity result 3 and finishes the
 * action; any other reply shows a short toast.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class PostDeleteResponseListener implements ApiProvider.ResponseListener {
    private PostActionHandler handler;
    private ActionCallback callback;
    private Context context;

    public @Override void onResponse(boolean z, MoimBaseResponse<MoimAPIResponseData> response) {
        if (handler.isDestroyed()) return;

        Activity activity = handler.getActivity();
        if (activity == null) return;

        if (callback != null) {
            callback.setLoading(false);
        }

        if (z && (response != null && response.getErrorCode() == 0)) {
            activity.setResult(3);
            if (callback != null) {
                callback.onDone();
            }
        } else {
            // Three specific codes share one fixed message from resources. Every other failure
            // gets the message ErrorCode maps from its code; a missing response, for example, is
            // looked up as -1.
            boolean isErrorReject = (response != null && response.getErrorCode() == 2070089) ||
                (response != null && response.getErrorCode() == 2070087) ||
                (response != null && response.getErrorCode() == 2030087);

            String message;
            if (!isErrorReject) {
                int errorCode = response == null ? -1 : response.getErrorCode();
                message = ErrorCode.getErrorMessage(context, errorCode, null);
            } else {
                message = context.getString(2131756107);
            }
            AppUtils.showToast(context, message, 0);
        }
    }

    PostDeleteResponseListener(PostActionHandler handler, ActionCallback callback, Context context) {
        this.handler = handler;
        this.callback = callback;
        this.context = context;
    }
}
