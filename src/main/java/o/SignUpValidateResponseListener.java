/*
 * Applies the reply of the sign-up availability check started by EmailInputFragment.validateEmail
 * to the fragment's message, underline and next button. Replies for an address that no longer
 * matches the input are ignored, so only the latest edit changes the screen. Success enables next
 * and shows the available message; failure disables next and shows a warning through showMessage.
 */
package o;

import androidx.core.content.ContextCompat;
import common.AppUtils;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetSignUpValidateEmail;

final class SignUpValidateResponseListener implements IOnRequestListener {

    private EmailInputFragment fragment = null;
    private String email = null;

    SignUpValidateResponseListener(EmailInputFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void onResult(boolean success, BaseResponse response) {
        ResponseGetSignUpValidateEmail res = (ResponseGetSignUpValidateEmail) response;
        if(AppUtils.isInvalid(fragment)) return;
        if (!email.equals(fragment.emailEditText.getText().toString())) return;
        if (success) {
            // available email
            fragment.nextButton.setEnabled(true);
            fragment.messageView.setText(fragment.getString(R.string.available_email));
            if(fragment.getContext() != null) {
                fragment.messageView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.color_1791f2));
                fragment.underline.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.color_1791f2));
            }
        } else {
            // unavailable email
            fragment.nextButton.setEnabled(false);
            // The message is chosen in this order: error code 205 selects the deactivated-email
            // warning, otherwise a non-empty server message is used, otherwise the generic
            // warning. A null response keeps the generic warning.
            String msg = fragment.getString(R.string.warning_use_check);
            if (res != null) {
                if (res.getErrorCode() == 205) {
                    msg = fragment.getString(R.string.warning_deactivated_email);
                } else if (res.getMsg() != null && !res.getMsg().isEmpty()) {
                    msg = res.getMsg();
                }
            }
            fragment.showMessage(msg);
        }
    }
}
