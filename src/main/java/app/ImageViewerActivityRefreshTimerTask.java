/*
 * Timer task that sends each tick to ImageViewerActivity's UI thread through
 * ImageViewerActivityRefreshRunnable, because TimerTask runs on the Timer's background thread.
 */
package app;

import java.util.TimerTask;

final class ImageViewerActivityRefreshTimerTask extends TimerTask {
    final ImageViewerActivity activity;

    ImageViewerActivityRefreshTimerTask(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new ImageViewerActivityRefreshRunnable(this));
    }
}
