package o;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {

    private EmailInputFragment fragment = null;

    ClearClickListener(EmailInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if(!CommonUtils.isClickable()) return;

        // setText fires the TextWatcher. Sign-up mode also resets validation explicitly.
        fragment.emailEditText.setText("");

        if(EmailInputFragment.getMode(fragment) == EmailInputFragment.MODE_SIGN_UP) {
            fragment.resetValidation();
        }
    }
}
