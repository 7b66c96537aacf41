package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps the clear button and the check button in step with whether the code field is empty. Empty
 * hides the clear button and disables the check button.
 */
final class InfoTextWatcher implements TextWatcher {
    private UserInfoEditFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    InfoTextWatcher(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (UserInfoEditFragment.getCertEditText(this.fragment).getText().length() == 0) {
            this.fragment.clearCertButton.setVisibility(View.GONE);
            this.fragment.certButton.setEnabled(false);
            return;
        }
        this.fragment.clearCertButton.setVisibility(View.VISIBLE);
        this.fragment.certButton.setEnabled(true);
    }
}
