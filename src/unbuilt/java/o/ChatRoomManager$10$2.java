/*
 * Stores a percent on the listener's item on the main thread and notifies observers with a
 * progress event.
 */
package o;

final class ChatRoomManager$10$2 implements Runnable {
    private ChatRoomManager$10 uploadListener;
    private int percent;

    ChatRoomManager$10$2(ChatRoomManager$10 uploadListener, int percent) {
        this.uploadListener = uploadListener;
        this.percent = percent;
    }

    @Override
    public final void run() {
        this.uploadListener.item.setProgressPercentage(this.percent);
        this.uploadListener.item.notifyObservers("notify_update_upload_progress");
    }
}
