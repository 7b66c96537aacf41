package o;

import app.MainActivity;
import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * Reads the stored times, then changes banner visibility through runOnUiThread, because views may
 * only change on the UI thread.
 */
public final class VisibilityUpdater implements Runnable {
    final MainActivity this$0;

    public VisibilityUpdater(MainActivity paused) {
        this$0 = paused;
    }

    public final void run() {
        MainActivity paused = this$0;
        final long value = ManageSetting.getEventNewNotificationFlag(paused);
        // -1 means there is no update time, so the banners are hidden.
        if (value != -1) {
            final long chatId = ManageSetting.getReadCalendarNotificationIdx(paused);
            this$0.runOnUiThread(new ShowViewRunnable(this, chatId, value));
        } else {
            this$0.runOnUiThread(new HideViewRunnable(this));
        }
    }
}
