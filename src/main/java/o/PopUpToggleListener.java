/*
 * Flips the toggle view's selected state on each debounced click; PopUpFragment.applySetting later
 * reads that state to decide whether to save.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PopUpToggleListener implements View.OnClickListener {
    private PopUpFragment popUpFragment;

    PopUpToggleListener(PopUpFragment popUpFragment) {
        this.popUpFragment = popUpFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }

        view.setSelected(!view.isSelected());
    }
}
