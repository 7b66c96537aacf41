package o;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.domains.ErrorCode;

import common.AppUtils;
import util.DialogHelper;

/**
 * The answer to o.CertiEmailFragment's check of a sign-up mail (mode 0). Written from that caller,
 * the same way the screen's own answer to a certification check reads (the class stands nowhere in
 * the first commit): the progress hides; a confirmed mail stops the resend timer and tells the
 * screen's listener; a refusal shows the server's message in a dialog, else the error code's text.
 */
final class CheckSignUpEmailListener implements IOnRequestListener {
    private final CertiEmailFragment fragment;

    CheckSignUpEmailListener(CertiEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        Context context = this.fragment.getActivity();
        if (context == null || AppUtils.isInvalid(this.fragment)) {
            return;
        }
        this.fragment.progressView.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        if (success) {
            this.fragment.timeoutHandler.removeMessages(0);
            this.fragment.canConfirm = true;
            if (this.fragment.listener != null) {
                this.fragment.listener.onConfirmed();
            }
        } else if (response.getMsg() == null || response.getMsg().isEmpty()) {
            AppUtils.showToast(context, ErrorCode.getErrorMessage(context, response.getErrorCode(), null), Toast.LENGTH_SHORT);
        } else {
            DialogHelper.showMessage(context, response.getMsg(), true, null);
        }
    }
}
