package o;

/**
 * Tells the queue's listener, on the queue's thread, that no message is left to send.
 */
final class QueueEmptyTask implements Runnable {
    private final UploadQueue queue;

    QueueEmptyTask(UploadQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        if (this.queue.listener != null) {
            this.queue.listener.onQueueEmpty();
        }
    }
}
