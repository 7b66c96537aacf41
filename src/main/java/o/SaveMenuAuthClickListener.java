package o;

import common.AppUtils;
import android.view.View;

/**
 * Opens the auth picker after hiding the keyboard. Does nothing once the fragment is destroyed.
 */
final class SaveMenuAuthClickListener implements View.OnClickListener {
    private MoimMenuEditFragment fragment;

    SaveMenuAuthClickListener(MoimMenuEditFragment moimMenuEditFragment) {
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed) {
            if (this.fragment.getActivity() != null) {
                AppUtils.hideKeyboard(this.fragment.getActivity());
            }
            MoimMenuEditFragment.openMenuAuth(this.fragment);
        }
    }
}
