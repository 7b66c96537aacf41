/*
 * Receives the access rights picked on the menu-auth screen, which openMenuAuth registers it with,
 * and stores them on the edit fragment's menu. In mode 1 it also enables the bottom button when a
 * name is present.
 */
package o;

import com.soldeno.lysn.moim.domain.MoimMenuAuth;

final class AuthSelectListener implements MoimMenuAuthFragment.OnMenuAuthChangedListener {
    private MoimMenuEditFragment fragment;

    AuthSelectListener(MoimMenuEditFragment moimMenuEditFragment) {
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onMenuAuthChanged(MoimMenuAuth moimMenuAuth) {
        if (this.fragment.menu != null) {
            this.fragment.menu.setMenuAuth(moimMenuAuth);
            // Any callback enables the button, even one that repeats the current rights, because
            // only the name length is checked.
            if (this.fragment.mode == 1 && this.fragment.nameEditText.getText().length() != 0) {
                this.fragment.deleteButton.setEnabled(true);
            }
        }
    }
}
