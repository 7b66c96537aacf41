/*
 * Handles the reply to a sign-up email send made from an EmailCheckFragment. When the fragment
 * still has a context and is not reported invalid, it hides the progress view and stores any
 * confirm key on the fragment. It then picks one message and shows it as a toast or a dialog.
 */
package o;

import util.DialogHelper;
import common.AppUtils;
import android.content.Context;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSendSignUpEmail;
import com.soldeno.lysn.domains.ErrorCode;

public final class SignUpEmailObserver implements IOnRequestListener {
    private EmailCheckFragment load;

    public SignUpEmailObserver(EmailCheckFragment fragment) {
        this.load = fragment;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnRequestListener
    public final void onResult(boolean success, BaseResponse baseResponse) {
        EmailCheckFragment fragment = this.load;
        ResponsePostSendSignUpEmail sendResponse = (ResponsePostSendSignUpEmail) baseResponse;
        Context context = fragment.getContext();
        if (context != null && !AppUtils.isInvalid(fragment)) {
            fragment.progressView.setVisibility(8);
            if (sendResponse == null || sendResponse.getRet() == null) {
                UiUtils.showToastResource(context, 2131757040);
                return;
            }
            // The key is stored even when a message follows, so one reply can both update
            // confirmKey and show text.
            if (sendResponse.getRet().booleanValue() && sendResponse.getConfirmKey() != null && !sendResponse.getConfirmKey().isEmpty()) {
                fragment.confirmKey = sendResponse.getConfirmKey();
            }
            String message = null;
            // Server text takes priority over the error-code message. With no text and an error
            // code of 0, message stays null and nothing is shown.
            if (sendResponse.getMsg() != null && !sendResponse.getMsg().isEmpty()) {
                message = sendResponse.getMsg();
            } else if (sendResponse.getErrorCode() != 0) {
                message = ErrorCode.getErrorMessage(context, sendResponse.getErrorCode(), null);
            }
            if (message != null && !message.isEmpty()) {
                // Error code 30013 is checked before notiType and gets a dialog with a
                // DialogListener tied to the fragment.
                if (sendResponse.getErrorCode() == 30013) {
                    DialogHelper.showMessage(context, message, false, new VerifyDialogListeners.DialogListener(fragment));
                } else if (sendResponse.getNotiType() == null || !sendResponse.getNotiType().equals("popUp")) {
                    AppUtils.showToast(context, message, 0);
                } else {
                    DialogHelper.showMessage(context, message, true, null);
                }
            }
        }
    }
}
