package app;

import java.util.TimerTask;

final class ImageViewerActivityRefreshTimerTask extends TimerTask {
    final ImageViewerActivity this$0;

    ImageViewerActivityRefreshTimerTask(ImageViewerActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Runs on the Timer thread, so the layout refresh is handed to the UI thread.
     */
    @Override
    public final void run() {
        this.this$0.runOnUiThread(new ImageViewerActivityRefreshRunnable(this));
    }
}
