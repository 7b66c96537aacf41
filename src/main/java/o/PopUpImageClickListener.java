/*
 * Image tap handler for PopUpFragment: after debouncing, it saves the do-not-reshow choice through
 * applySetting, then passes popUpInfo's scheme string to the listener's onActionClick, if a
 * listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PopUpImageClickListener implements View.OnClickListener {
    private PopUpFragment popUpFragment;

    PopUpImageClickListener(PopUpFragment popUpFragment) {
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
            popUpListener.onActionClick(this.popUpFragment.popUpInfo.getAndScheme());
        }
    }
}
