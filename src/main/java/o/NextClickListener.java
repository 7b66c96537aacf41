/*
 * Click handler for the fragment's next button. After hiding the keyboard it checks the network
 * connection. When connected, it shows the progress view and sends either the sign-up email
 * request or the certification email request, according to the fragment's mode. When offline, it
 * shows the network error instead.
 */
package o;

import common.AppUtils;
import android.view.View;

final class NextClickListener implements View.OnClickListener {

    private EmailInputFragment fragment = null;

    NextClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!AppUtils.debounce() || fragment.emailEditText.getText() == null) return;

        if(fragment.getActivity() != null) AppUtils.hideKeyboard(fragment.getActivity());

        if(AppUtils.isNetworkConnected(fragment.getActivity())) {
            fragment.progressView.setVisibility(View.VISIBLE);

            String inputEmail = fragment.emailEditText.getText().toString();
            // Requiring isEnabled repeats the result of the format check or of
            // SignUpValidateResponseListener, so a click that arrives after the button was
            // disabled sends no request.
            if(inputEmail.length() > 0 && fragment.nextButton.isEnabled()) {
                switch (EmailInputFragment.getMode(fragment)) {
                    case EmailInputFragment.MODE_SIGN_UP:
                        EmailInputFragment.sendSignUpEmail(fragment, inputEmail);
                        break;

                    case EmailInputFragment.MODE_PREVIOUS_EMAIL:
                    case EmailInputFragment.MODE_FIND_PASSWORD:
                        EmailInputFragment.sendCertiEmail(fragment, inputEmail);
                        break;
                }
            }
        } else {
            AppUtils.showNetworkError(fragment.getActivity());
        }
    }
}
