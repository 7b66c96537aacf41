/*
 * Handles a tap on one settings row by popping the back stack of the owner's fragment manager;
 * nothing is saved. The tap is dropped when the owner is destroyed, the device is offline or there
 * is no fragment manager.
 */
package app;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import common.AppUtils;

final class RowOpenFirstClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    RowOpenFirstClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.destroyed && AppUtils.isNetworkConnected() && this.owner.getFragmentManager() != null) {
            FragmentManager fragmentManager = this.owner.getFragmentManager();
            // pops the back stack
            fragmentManager.popBackStack();
        }
    }
}
