package o;

final class SendMessageQueueSuccessNotifyRunnable implements Runnable {
    private SendMessageQueueSuccessRunnable outer;

    SendMessageQueueSuccessNotifyRunnable(SendMessageQueueSuccessRunnable sendMessageQueue$5$1) {
        this.outer = sendMessageQueue$5$1;
    }

    @Override
    public final void run() {
        // Runs on the main thread. Marks the message sent, notifies its observers, and refreshes
        // the open room only when it is this message's room.
        ChatRoomManager instance = ChatRoomManager.getInstance(this.outer.this$0.val$context);
        instance.mergeMessages(this.outer.this$0.val$context, this.outer.val$message.getRoomIdx(), java.util.Collections.singletonList(this.outer.val$message));
        this.outer.val$message.notifyObservers("notify_update_send_success");
        // Every link of the chain is null-checked because no room may be open.
        if (ChatRoomManager.getInstance(this.outer.this$0.val$context).roomScreen != null && ChatRoomManager.getInstance(this.outer.this$0.val$context).roomScreen.getRoomIdx() != null && ChatRoomManager.getInstance(this.outer.this$0.val$context).roomScreen.getRoomIdx().equals(this.outer.val$message.getRoomIdx())) {
            ChatRoomManager instance2 = ChatRoomManager.getInstance(this.outer.this$0.val$context);
            instance2.roomScreen.refresh();
        }
    }
}
