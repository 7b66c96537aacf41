package app;

import android.view.View;

/**
 * Only pops the back stack. It does nothing after destroy, while offline, or when the fragment has
 * no manager.
 */
final class RowOpenSecondClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    RowOpenSecondClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.destroyed && NetworkChecker.isConnected() && this.owner.getFragmentManager() != null) {
            MoimFragmentManager fragmentManager = this.owner.getFragmentManager();
            // pops the back stack
            fragmentManager.showFragment(fragmentManager.new PopBackStackOperation(null, -1, 0), false);
        }
    }
}
