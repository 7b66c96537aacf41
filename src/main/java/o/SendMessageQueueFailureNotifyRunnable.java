package o;

final class SendMessageQueueFailureNotifyRunnable implements Runnable {
    private SendMessageQueueFailureRunnable outer;

    SendMessageQueueFailureNotifyRunnable(SendMessageQueueFailureRunnable sendMessageQueue$5$4) {
        this.outer = sendMessageQueue$5$4;
    }

    @Override
    public final void run() {
        // Code 10003 marks both media links as "expired" before reporting failure. 20000 reports
        // full storage, and 11000 reports an encode failure unless the message was cancelled. Any
        // other code is a plain send failure.
        if (this.outer.val$code == 10003) {
            this.outer.val$message.setThumbUrl("expired");
            this.outer.val$message.setUrl("expired");
            this.outer.val$message.notifyObservers("notify_update_send_fail");
        } else if (this.outer.val$code == 20000) {
            this.outer.val$message.notifyObservers("notify_update_storage_full");
        } else if (this.outer.val$code == 11000) {
            if (!this.outer.val$message.isCanceled()) {
                this.outer.val$message.notifyObservers("notify_update_encode_fail");
            }
        } else {
            this.outer.val$message.notifyObservers("notify_update_send_fail");
        }
        // Every branch then removes the sending message, including a cancelled encode failure.
        ChatRoomManager instance = ChatRoomManager.getInstance(this.outer.val$queue.val$context);
        instance.setSendFailed(this.outer.val$queue.val$context, this.outer.val$message, true);
    }
}
