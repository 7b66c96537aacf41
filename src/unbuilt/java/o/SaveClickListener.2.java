package o;

import android.view.View;

/**
 * Opens the auth picker after hiding the keyboard. Does nothing once the fragment is destroyed.
 */
final class SaveClickListener implements View.OnClickListener {
    private MoimMenuEditFragment fragment;

    SaveClickListener(MoimMenuEditFragment moimMenuEditFragment) {
        this.fragment = moimMenuEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed) {
            if (this.fragment.getActivity() != null) {
                AppUtil.hideKeyboard(this.fragment.getActivity());
            }
            MoimMenuEditFragment.openMenuAuth(this.fragment);
        }
    }
}
