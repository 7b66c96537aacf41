/*
 * Handles the reply to a sign-up email check made from an EmailCheckFragment. If the fragment
 * still has a context and is not reported invalid, it hides the progress view. On success it
 * removes queued handler messages with what 0, marks the fragment checked and calls its listener's
 * onChecked. Otherwise it shows the server message in a dialog, or an error-code message as a
 * toast.
 */
package o;

import util.DialogHelper;
import common.AppUtils;
import android.content.Context;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetCheckSignUpEmail;
import com.soldeno.lysn.domains.ErrorCode;

public final class LifecycleControllerObserver implements IOnRequestListener {
    private EmailCheckFragment fragment;

    public LifecycleControllerObserver(EmailCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnRequestListener
    public final void onResult(boolean success, BaseResponse baseResponse) {
        EmailCheckFragment checkFragment = this.fragment;
        BaseResponse checkResponse = (ResponseGetCheckSignUpEmail) baseResponse;
        Context context = checkFragment.getContext();
        if (context != null && !AppUtils.isInvalid(checkFragment)) {
            checkFragment.progressView.setVisibility(8);
            // A null reply or a missing ret flag gets one fixed resource toast instead of any
            // server text.
            if (checkResponse == null || checkResponse.getRet() == null) {
                UiUtils.showToastResource(context, 2131757040);
            } else if (checkResponse.getRet().booleanValue()) {
                checkFragment.handler.removeMessages(0);
                checkFragment.checked = true;
                if (checkFragment.listener != null) {
                    String confirmKey = checkFragment.confirmKey;
                    checkFragment.listener.onChecked();
                }
            } else if (checkResponse.getMsg() == null || checkResponse.getMsg().isEmpty()) {
                AppUtils.showToast(context, ErrorCode.getErrorMessage(context, checkResponse.getErrorCode(), null), 0);
            } else {
                DialogHelper.showMessage(context, checkResponse.getMsg(), true, null);
            }
        }
    }
}
