package o;

import common.AppUtils;
import androidx.core.content.ContextCompat;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetSignUpValidateEmail;

final class EmailValidationCallback implements IOnRequestListener {

    private EmailSignUpFragment fragment;
    private String email;

    EmailValidationCallback(EmailSignUpFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        ResponseGetSignUpValidateEmail responseGetSignUpValidateEmail = (ResponseGetSignUpValidateEmail) response;
        if (AppUtils.isInvalid(fragment)) {
            return;
        }

        // This is cleared first unless it already holds the current field text and this reply is for
        // other text, so a failed or outdated reply never keeps an earlier accepted address.
        if (email.equals(fragment.emailField.getText().toString()) || !fragment.emailField.getText().toString().equals(fragment.validatedEmail)) {
            fragment.validatedEmail = null;
        }

        // Results apply only while the field still holds the address that was sent. A reply for
        // older text keeps only an address accepted for the current text, else submit stays disabled.
        if (email.equals(fragment.emailField.getText().toString())) {
            if(isSuccess) {
                fragment.validatedEmail = fragment.emailField.getText().toString();
                fragment.emailStatusText.setText(fragment.getString(R.string.str_email_validate_ok_msg));
                if (fragment.getContext() != null) {
                    fragment.emailStatusText.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.line_dark));
                    fragment.emailLine.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.line_dark));
                }
            } else {
                String errorMsg = fragment.getString(R.string.str_email_validate_fail_msg);
                if(responseGetSignUpValidateEmail != null) {
                    // Error code 205 shows the already-used message. Otherwise a non-empty server
                    // message replaces the generic failure text.
                    if(responseGetSignUpValidateEmail.getErrorCode() == 205) {
                        errorMsg = fragment.getString(R.string.str_email_already_used);
                    } else if (responseGetSignUpValidateEmail.getMsg() != null && !responseGetSignUpValidateEmail.getMsg().isEmpty()) {
                        errorMsg = responseGetSignUpValidateEmail.getMsg();
                    }
                }

                // showStatus paints the line red, or resets the status when the field is empty.
                fragment.showStatus(errorMsg);
            }
        }

        EmailSignUpFragment.updateSubmitButton(fragment);
    }
}
