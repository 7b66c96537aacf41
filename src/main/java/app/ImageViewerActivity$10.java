package app;

import java.util.TimerTask;

final class ImageViewerActivity$10 extends TimerTask {
    final ImageViewerActivity this$0;

    ImageViewerActivity$10(ImageViewerActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Runs on the Timer thread, so the layout refresh is handed to the UI thread.
     */
    @Override
    public final void run() {
        this.this$0.runOnUiThread(new ImageViewerActivity$10$2(this));
    }
}
