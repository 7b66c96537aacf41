package app;

import android.view.View;

/**
 * Pops the back stack, the same as the second open row. It is skipped after destroy, while
 * offline, or when there is no manager.
 */
final class RowOpenFirstClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    RowOpenFirstClickListener(MoimSettingFragment fragment) {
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
