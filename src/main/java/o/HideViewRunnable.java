/*
 * Runs on the UI thread when the new-notification flag is -1. It always hides the friend banner,
 * and hides the member banner only while the members state is shown.
 */
package o;

import android.view.View;
import app.MainActivity;

final class HideViewRunnable implements Runnable {
    private VisibilityUpdater updater;

    HideViewRunnable(VisibilityUpdater updater) {
        this.updater = updater;
    }

    public final void run() {
        MainActivity.getFriendBanner(updater.activity).setVisibility(View.GONE);
        if (MainActivity.getViewState(updater.activity) == MainActivity.STATE_MEMBERS) {
            MainActivity.getMemberBanner(updater.activity).setVisibility(View.GONE);
        }
    }
}
