/*
 * Close button handler for PopUpFragment: after debouncing, it stores the do-not-reshow choice
 * through applySetting and then calls the listener's no-argument onActionClick, if a listener is
 * set.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PopUpCloseListener implements View.OnClickListener {
    private PopUpFragment popUpFragment;

    PopUpCloseListener(PopUpFragment popUpFragment) {
        this.popUpFragment = popUpFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }

        this.popUpFragment.applySetting();

        PopUpFragment.PopUpListener popUpListener = this.popUpFragment.listener;

        if (popUpListener != null) {
            popUpListener.onActionClick();
        }
    }
}
