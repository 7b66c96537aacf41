/*
 * Handles the reply to the certification-email request sent by EmailInputFragment.sendCertiEmail,
 * holding the fragment and the address that was sent. After checking the fragment it hides the
 * progress view. On success it passes the sent address and the response's confirm key to the
 * fragment's EmailInputListener. On failure it shows the server's message, if there is one, in a
 * dialog.
 */
package o;

import common.AppUtils;
import util.DialogHelper;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSendCertiEmail;

final class CertiEmailResponseListener implements IOnRequestListener {

    private EmailInputFragment fragment = null;
    private String sentEmail = null;

    CertiEmailResponseListener(EmailInputFragment fragment, String email) {
        this.fragment = fragment;
        this.sentEmail = email;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponsePostSendCertiEmail res = (ResponsePostSendCertiEmail) response;

        FragmentActivity activity = fragment.getActivity();
        // Stops before touching any view when the fragment has no activity or AppUtils.isInvalid
        // reports it, so in that case the progress view is left as it was.
        if(activity == null || AppUtils.isInvalid(fragment)) return;

        fragment.progressView.setVisibility(View.GONE);

        // A null response still has the progress view hidden above but then does nothing else, so
        // no dialog appears and the listener is not called.
        if(res == null) return;
        if(success) {
            if(EmailInputFragment.getListener(fragment) != null) EmailInputFragment.getListener(fragment).onEmailConfirmed(sentEmail, res.getConfirmKey());
            return;
        }

        if (res.getMsg() != null && !res.getMsg().isEmpty()) {
            DialogHelper.showMessage(activity, res.getMsg(), true, null);
        }
    }
}
