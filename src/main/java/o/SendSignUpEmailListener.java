package o;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSendSignUpEmail;

import common.AppUtils;
import util.DialogHelper;

/**
 * The answer to o.CertiEmailFragment's resent sign-up mail (mode 0). Written from that caller, the
 * same way the screen's own answer to a resent certification mail reads (the class stands nowhere in
 * the first commit): the progress hides, a non-empty message shows (a dialog for error 30013 or a
 * "popUp" notice, else a toast), and a successful answer's confirm key replaces the screen's.
 */
final class SendSignUpEmailListener implements IOnRequestListener {
    private final CertiEmailFragment fragment;

    SendSignUpEmailListener(CertiEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostSendSignUpEmail response = (ResponsePostSendSignUpEmail) baseResponse;
        Context context = this.fragment.getActivity();
        if (context == null || AppUtils.isInvalid(this.fragment)) {
            return;
        }
        this.fragment.progressView.setVisibility(View.GONE);
        if (response == null || response.getRet() == null) {
            return;
        }
        String message = response.getMsg();
        if (message != null && !message.isEmpty()) {
            if (response.getErrorCode() == 30013) {
                DialogHelper.showMessage(context, message, false, null);
            } else if ("popUp".equals(response.getNotiType())) {
                DialogHelper.showMessage(context, message, true, null);
            } else {
                AppUtils.showToast(context, message, Toast.LENGTH_SHORT);
            }
        }
        if (success && response.getConfirmKey() != null && !response.getConfirmKey().isEmpty()) {
            this.fragment.confirmKey = response.getConfirmKey();
        }
    }
}
