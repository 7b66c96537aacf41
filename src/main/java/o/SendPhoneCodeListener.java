/*
 * Handles the reply to the send-code request that SignUpValidateListener makes, and opens the
 * code-entry window when the reply succeeds. A failure shows the server message or, when there is
 * none, the text for its error code, as a dialog, a popup or a toast depending on the code and
 * notiType. A success enables the code field, clears expired and starts CountdownTask on the
 * fragment's timer, which startCountdown created before the validation request was sent.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import util.DialogHelper;
import app.ContentDialog;
import app.PositiveButton;
import app.TextItem;
import common.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSendPhoneCode;
import com.soldeno.lysn.domains.ErrorCode;

final class SendPhoneCodeListener implements IOnRequestListener {
    private PhoneVerificationFragment owner;
    private Context context;

    SendPhoneCodeListener(PhoneVerificationFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponsePostSendPhoneCode responsePostSendPhoneCode = (ResponsePostSendPhoneCode) response;
        // A reply that arrives after the fragment became invalid is dropped before any view is
        // touched.
        if (AppUtils.isInvalid(owner)) {
            return;
        }

        owner.progressView.setVisibility(View.GONE);

        if (responsePostSendPhoneCode == null) {
            AppUtils.showToast(context, owner.getString(R.string.servererror), Toast.LENGTH_LONG);
            return;
        }

        // Here the success flag decides failure, not a ret value; a null reply was already handled
        // above.
        if (!success) {
            FragmentActivity activity = owner.getActivity();
            if (activity == null || AppUtils.isInvalid(owner)) {
                return;
            }

            String msg;
            if (responsePostSendPhoneCode.getMsg() != null && !responsePostSendPhoneCode.getMsg().isEmpty()) {
                msg = responsePostSendPhoneCode.getMsg();
            } else {
                msg = ErrorCode.getErrorMessage(activity, responsePostSendPhoneCode.getErrorCode(), null);
            }
            int errorCode = responsePostSendPhoneCode.getErrorCode();
            // These two codes get a dialog with one positive button that runs
            // VerificationErrorListener; every other code goes to a popup or a toast.
            if (errorCode == 30020 || errorCode == 30021) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                ActionDialogView.getButtons(builder.content.getValue()).add(new TextItem(msg));
                builder.content.getValue().setButtons(java.util.Collections.singletonList(new PositiveButton(new VerificationErrorListener(owner))));
                builder.content.getValue().setOutSideAutoClose(true, null);
                Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
                dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            } else {
                if ("popUp".equals(responsePostSendPhoneCode.getNotiType())) {
                    DialogHelper.showMessage(activity, msg, false, null);
                } else {
                    AppUtils.showToast(activity, msg, Toast.LENGTH_LONG);
                }
            }
            return;
        }

        // The field becomes touchable and takes the primary color again, undoing what
        // startCountdown did before the request.
        owner.codeInput.setClickable(true);
        owner.codeInput.setFocusable(true);
        owner.codeInput.setFocusableInTouchMode(true);
        if (owner.getContext() != null) {
            owner.codeInput.setTextColor(ContextCompat.getColor(owner.getContext(), R.color.colorPrimary));
        }
        owner.codeInput.requestFocus();

        owner.resendText.setVisibility(View.INVISIBLE);
        // Clearing expired lets the watchers and requestConfirmCode accept a code again after an
        // earlier window ran out.
        owner.expired = false;

        // startTime anchors the countdown: each tick counts down 180 seconds from now, so the
        // window restarts at full length. The task fires at once and then every 1000 ms on
        // owner.timer.
        owner.startTime = System.currentTimeMillis();
        owner.countdownTask = owner.new CountdownTask();
        owner.timer.schedule(owner.countdownTask, 0, 1000);

        // Any message the server sends with a success is shown as a long toast.
        if (responsePostSendPhoneCode.getMsg() != null && !responsePostSendPhoneCode.getMsg().isEmpty()) {
            AppUtils.showToast(context, responsePostSendPhoneCode.getMsg(), Toast.LENGTH_LONG);
        }
    }
}
