/*
 * Handles the server reply to the code-confirmation request that
 * PhoneVerificationFragment.requestConfirmCode sends through ResultRelayCallback. It reads and
 * changes the fragment's views and listener directly, so it first checks that the fragment still
 * has a context and is not invalid. An empty or failed reply ends in a message. A confirmed code
 * either reports the verified number at once or, when the reply says the number already has an
 * account, shows a dialog first.
 */
package o;

import util.DialogHelper;
import app.ContentDialog;
import app.DialogButton;
import app.NegativeButton;
import app.PositiveButton;
import app.TextItem;
import common.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmPhoneCode;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.Arrays;

final class ConfirmPhoneCodeListener implements IOnRequestListener {

    private PhoneVerificationFragment owner;

    ConfirmPhoneCodeListener(PhoneVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponseGetConfirmPhoneCode responseGetConfirmPhoneCode = (ResponseGetConfirmPhoneCode) response;
        Context context = owner.getContext();
        // Replies can arrive after the fragment has left its activity; returning here keeps every
        // later view access and getString call off a detached fragment.
        if (context == null || AppUtils.isInvalid(owner)) {
            return;
        }

        owner.progressView.setVisibility(View.GONE);

        // A missing reply and a null ret flag both count as a server error, so only an explicit
        // true or false goes further.
        if (responseGetConfirmPhoneCode == null ||
                responseGetConfirmPhoneCode.getRet() == null) {
            owner.progressView.setVisibility(View.GONE);
            AppUtils.showToast(context, owner.getString(R.string.servererror));
            return;
        }

        // On rejection, the server's own message is shown in a dialog when it has text; otherwise
        // the error code picks the toast.
        if (!responseGetConfirmPhoneCode.getRet()) {
            if (responseGetConfirmPhoneCode.getMsg() != null && !responseGetConfirmPhoneCode.getMsg().isEmpty()) {
                DialogHelper.showMessage(context, responseGetConfirmPhoneCode.getMsg(), true, null);
            } else {
                ErrorCode.onShowErrorToast(context, responseGetConfirmPhoneCode.getErrorCode(), null);
            }
            return;
        }

        owner.resendText.setVisibility(View.INVISIBLE);
        // With an existing account, a dialog shows the number, a remove-account line and two
        // buttons, and only the positive one reports the verified number, through
        // ResendClickListener. Without an account the number is reported here directly.
        if (responseGetConfirmPhoneCode.getHasAccount()) {
            Context finalContext = owner.getContext();
            if (finalContext == null || AppUtils.isInvalid(owner)) {
                return;
            }

            Object[] args = new Object[]{owner.phoneInput.countryCodeText.getText().toString(),
                    owner.phoneInput.numberEdit.getText().toString()};
            // For country code text +82 and number text 1012345678 the dialog line reads +82
            // 1012345678.
            TextItem text = new TextItem(String.format("%s %s", args));
            text.textSize = 20;

            TextItem removeButtonText = new TextItem(R.string.remove_account);
            removeButtonText.textColor = R.color.light_gray;


            ContentDialog.Builder builder = new ContentDialog.Builder(finalContext);
            app.DialogItem[] items = {text, removeButtonText};
            ActionDialogView contentConfig = builder.content.getValue();
            // The two text items go into the list that ActionDialogView.getButtons returns for the
            // builder's content, and the buttons are set on that same content below.
            ActionDialogView.getButtons(contentConfig).addAll(Arrays.asList(items));

            DialogButton[] buttons = {new NegativeButton(), new PositiveButton(new ResendClickListener(owner))};
            ActionDialogView buttonConfig = builder.content.getValue();
            buttonConfig.setButtons(Arrays.asList(buttons));

            Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
            // The dialog is cancelable only when its outside view carries a click listener.
            dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
            dialog.show();
        } else {
            if (owner.listener != null) {
                owner.listener.onVerified(owner.phoneNumber);
            }
        }
    }
}
