/*
 * Finishes MoimApplyActivity from a click on whichever view this listener is attached to.
 */
package app;

import android.view.View;
import common.AppUtils;

final class MoimApplyCloseClickListener implements View.OnClickListener {
    MoimApplyCloseClickListener(MoimApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by AppUtils.debounce() do nothing.
        if (!AppUtils.debounce()) {
            return;
        }
        this.owner.finish();
    }

    private MoimApplyActivity owner;
}
