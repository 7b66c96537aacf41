/*
 * Flips the use toggle, writes its new state into the menu's use flag as 1 or 0, and enables the
 * bottom button in mode 1 when a name is present.
 */
package o;

import common.AppUtils;
import android.view.View;

final class UseToggleClickListener implements View.OnClickListener {
    private MoimMenuEditFragment fragment;

    UseToggleClickListener(MoimMenuEditFragment moimMenuEditFragment) {
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.getActivity() != null) {
            AppUtils.hideKeyboard(this.fragment.getActivity());
        }
        this.fragment.useToggle.setSelected(!this.fragment.useToggle.isSelected());
        this.fragment.menu.setUseFlag(this.fragment.useToggle.isSelected() ? 1 : 0);
        // Flipping the toggle back to its starting state still leaves the button enabled, because
        // only the name length is checked.
        if (this.fragment.mode == 1 && this.fragment.nameEditText.getText().length() != 0) {
            this.fragment.deleteButton.setEnabled(true);
        }
    }
}
