/*
 * Clears the fragment's certification text field when tapped and puts focus back on it, so the
 * user can type a new value right away.
 */
package o;

import android.view.View;

final class ClearTextClickListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    ClearTextClickListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        UserInfoEditFragment.getCertEditText(this.fragment).setText("");
        UserInfoEditFragment.getCertEditText(this.fragment).requestFocus();
    }
}
