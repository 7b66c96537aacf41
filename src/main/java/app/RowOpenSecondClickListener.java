/*
 * Pops the owner's fragment manager back stack when its row is tapped, skipping the pop if the
 * owner is destroyed or offline.
 */
package app;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import common.AppUtils;

final class RowOpenSecondClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    RowOpenSecondClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The null check keeps the second getFragmentManager call from failing when the fragment
        // is detached.
        if (!this.owner.destroyed && AppUtils.isNetworkConnected() && this.owner.getFragmentManager() != null) {
            FragmentManager fragmentManager = this.owner.getFragmentManager();
            // pops the back stack
            fragmentManager.popBackStack();
        }
    }
}
