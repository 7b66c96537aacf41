/*
 * Runs on the main thread after a failed send: it picks the observer notice from the error code,
 * then marks the message as failed in ChatRoomManager.
 */
package o;

final class SendMessageQueueFailureNotifyRunnable implements Runnable {
    private SendMessageQueueFailureRunnable outer;

    SendMessageQueueFailureNotifyRunnable(SendMessageQueueFailureRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        if (this.outer.code == 10003) {
            // For code 10003 the thumbnail and file URLs are replaced with "expired" before
            // observers hear of the failure.
            this.outer.message.setThumbUrl("expired");
            this.outer.message.setUrl("expired");
            this.outer.message.notifyObservers("notify_update_send_fail");
        } else if (this.outer.code == 20000) {
            this.outer.message.notifyObservers("notify_update_storage_full");
        } else if (this.outer.code == 11000) {
            // A canceled message gets no notice for code 11000, but it is still marked failed
            // below.
            if (!this.outer.message.isCanceled()) {
                this.outer.message.notifyObservers("notify_update_encode_fail");
            }
        } else {
            this.outer.message.notifyObservers("notify_update_send_fail");
        }
        ChatRoomManager instance = ChatRoomManager.getInstance(this.outer.listener.context);
        instance.setSendFailed(this.outer.listener.context, this.outer.message, true);
    }
}
