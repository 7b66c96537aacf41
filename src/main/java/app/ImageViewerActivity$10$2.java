package app;

final class ImageViewerActivity$10$2 implements Runnable {
    private ImageViewerActivity$10 task;

    ImageViewerActivity$10$2(ImageViewerActivity$10 task) {
        this.task = task;
    }

    /**
     * Runs on the UI thread, posted by ImageViewerActivity$10 from its timer run.
     */
    @Override
    public final void run() {
        task.this$0.refreshLayout();
    }
}
