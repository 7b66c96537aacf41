/*
 * Runs on the UI thread to set the banners, comparing the new-notification value with the read
 * index passed in by VisibilityUpdater. The friend banner can become visible only outside the
 * members state. The member banner is shown whenever the members state is current.
 */
package o;

import app.MainActivity;
import android.view.View;

final class ShowViewRunnable implements Runnable {
    private VisibilityUpdater updater;
    private long chatId;
    private long value;

    ShowViewRunnable(VisibilityUpdater updater, long chatId, long value) {
        this.updater = updater;
        this.chatId = chatId;
        this.value = value;
    }

    public final void run() {
        // With chatId -1, any value above -1 counts as new. Otherwise the value must exceed
        // chatId: value 5 with chatId 4 shows the banner, while 4 with 4 hides it.
        if (chatId == -1) {
            if (value > -1) {
                if (MainActivity.getViewState(updater.activity) != MainActivity.STATE_MEMBERS) {
                    MainActivity.getFriendBanner(updater.activity).setVisibility(View.VISIBLE);
                } else {
                    MainActivity.getFriendBanner(updater.activity).setVisibility(View.GONE);
                }
            }
        } else if (value > chatId) {
            if (MainActivity.getViewState(updater.activity) != MainActivity.STATE_MEMBERS) {
                MainActivity.getFriendBanner(updater.activity).setVisibility(View.VISIBLE);
            } else {
                MainActivity.getFriendBanner(updater.activity).setVisibility(View.GONE);
            }
        } else {
            MainActivity.getFriendBanner(updater.activity).setVisibility(View.GONE);
        }
        // Runs after every friend-banner case, so the member banner is shown in the members state
        // whatever the comparison gave.
        if (MainActivity.getViewState(updater.activity) == MainActivity.STATE_MEMBERS) {
            MainActivity.getMemberBanner(updater.activity).setVisibility(View.VISIBLE);
        }
    }
}
