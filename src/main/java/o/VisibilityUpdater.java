/*
 * Reads the new-notification flag from ManageSetting and, unless it is -1, the read index as well.
 * It then posts ShowViewRunnable or HideViewRunnable to the activity's UI thread, and those
 * runnables set the banners.
 */
package o;

import app.MainActivity;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class VisibilityUpdater implements Runnable {
    final MainActivity activity;

    public VisibilityUpdater(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        MainActivity paused = activity;
        final long value = ManageSetting.getEventNewNotificationFlag(paused);
        // A flag of -1 takes the hide path without reading the index.
        if (value != -1) {
            final long chatId = ManageSetting.getReadCalendarNotificationIdx(paused);
            activity.runOnUiThread(new ShowViewRunnable(this, chatId, value));
        } else {
            activity.runOnUiThread(new HideViewRunnable(this));
        }
    }
}
