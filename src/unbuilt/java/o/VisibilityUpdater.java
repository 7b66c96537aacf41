package o;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * Reads the stored times, then changes banner visibility through runOnUiThread, because views may
 * only change on the UI thread.
 */
final class VisibilityUpdater implements Runnable {
    final HomeActivity this$0;

    VisibilityUpdater(HomeActivity paused) {
        this$0 = paused;
    }

    public final void run() {
        HomeActivity paused = this$0;
        final long value = ManageSetting.getInstance().getLatestUpdateTime(paused);
        // -1 means there is no update time, so the banners are hidden.
        if (value != -1) {
            final long chatId = ManageSetting.getInstance().getLastCheckedTime(paused);
            this$0.runOnUiThread(new ShowViewRunnable(this, chatId, value));
        } else {
            this$0.runOnUiThread(new HideViewRunnable(this));
        }
    }
}
