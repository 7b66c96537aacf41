package o;

import app.MainActivity;
import android.view.View;

/**
 * Shows the friend banner when there is an update newer than the last check, or nothing was ever
 * checked (-1), but never on the members page.
 */
final class ShowViewRunnable implements Runnable {
    private VisibilityUpdater updater;
    private long val$chatId;
    private long val$value;

    ShowViewRunnable(VisibilityUpdater updater, long chatId, long value) {
        this.updater = updater;
        val$chatId = chatId;
        val$value = value;
    }

    public final void run() {
        if (val$chatId == -1) {
            if (val$value > -1) {
                if (MainActivity.getViewState(updater.this$0) != MainActivity.STATE_MEMBERS) {
                    MainActivity.getFriendBanner(updater.this$0).setVisibility(View.VISIBLE);
                } else {
                    MainActivity.getFriendBanner(updater.this$0).setVisibility(View.GONE);
                }
            }
        } else if (val$value > val$chatId) {
            if (MainActivity.getViewState(updater.this$0) != MainActivity.STATE_MEMBERS) {
                MainActivity.getFriendBanner(updater.this$0).setVisibility(View.VISIBLE);
            } else {
                MainActivity.getFriendBanner(updater.this$0).setVisibility(View.GONE);
            }
        } else {
            MainActivity.getFriendBanner(updater.this$0).setVisibility(View.GONE);
        }
        // On the members page the member banner is always made visible.
        if (MainActivity.getViewState(updater.this$0) == MainActivity.STATE_MEMBERS) {
            MainActivity.getMemberBanner(updater.this$0).setVisibility(View.VISIBLE);
        }
    }
}
