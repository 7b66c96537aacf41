/*
 * Handles the reply to a sign-up email send request made from an EmailInputFragment, and holds
 * that fragment and the email the request was for. When the reply arrives, it hides the fragment's
 * progress view. It then either passes the email and confirm key to the fragment's listener or
 * shows the server's message as a toast or dialog. Nothing runs if the fragment has no context or
 * AppUtils.isInvalid reports it unusable.
 */
package o;

import util.DialogHelper;
import common.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSendSignUpEmail;
import com.soldeno.lysn.domains.ErrorCode;

public final class SignUpEmailResponseListener implements IOnRequestListener {
    private EmailInputFragment controller;
    private String email;

    public SignUpEmailResponseListener(EmailInputFragment fragment, String email) {
        this.controller = fragment;
        this.email = email;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnRequestListener
    public final void onResult(boolean success, BaseResponse baseResponse) {
        EmailInputFragment fragment = this.controller;
        String email = this.email;
        ResponsePostSendSignUpEmail sendResponse = (ResponsePostSendSignUpEmail) baseResponse;
        Context context = fragment.getContext();
        // The reply can arrive after the fragment has lost its context, and without one none of
        // the toasts or dialogs below could be shown.
        if (context != null && !AppUtils.isInvalid(fragment)) {
            fragment.progressView.setVisibility(View.GONE);
            if (sendResponse == null || sendResponse.getRet() == null) {
                AppUtils.showToastResource(context, 2131757040);
            } else if (sendResponse.getRet().booleanValue() && sendResponse.getConfirmKey() != null && !sendResponse.getConfirmKey().isEmpty()) {
                if (fragment.listener != null) {
                    fragment.listener.onEmailConfirmed(email, sendResponse.getConfirmKey());
                }
            } else if (sendResponse.getMsg() == null || sendResponse.getMsg().isEmpty()) {
                if (sendResponse.getErrorCode() != 0) {
                    AppUtils.showToast(context, ErrorCode.getErrorMessage(context, sendResponse.getErrorCode(), null), Toast.LENGTH_SHORT);
                }
            } else if (sendResponse.getErrorCode() == 30013) {
                DialogHelper.showMessage(context, sendResponse.getMsg(), false, null);
            } else if (sendResponse.getNotiType() == null || !sendResponse.getNotiType().equals("popUp")) {
                AppUtils.showToast(context, sendResponse.getMsg(), Toast.LENGTH_SHORT);
            } else {
                DialogHelper.showMessage(context, sendResponse.getMsg(), true, null);
            }
        }
    }
}
