package app;

final class ImageViewerActivityRefreshRunnable implements Runnable {
    private ImageViewerActivityRefreshTimerTask task;

    ImageViewerActivityRefreshRunnable(ImageViewerActivityRefreshTimerTask task) {
        this.task = task;
    }

    /**
     * Runs on the UI thread, posted by ImageViewerActivityRefreshTimerTask from its timer run.
     */
    @Override
    public final void run() {
        task.activity.refreshLayout();
    }
}
