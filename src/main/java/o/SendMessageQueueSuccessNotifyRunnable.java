/*
 * Runs on the main thread after a successful send: it merges the sent message into its room in
 * ChatRoomManager as a one-element list and tells the message's observers. It refreshes the open
 * room screen only when that screen shows the message's room.
 */
package o;

final class SendMessageQueueSuccessNotifyRunnable implements Runnable {
    private SendMessageQueueSuccessRunnable outer;

    SendMessageQueueSuccessNotifyRunnable(SendMessageQueueSuccessRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        ChatRoomManager instance = ChatRoomManager.getInstance(this.outer.listener.context);
        instance.mergeMessages(this.outer.listener.context, this.outer.message.getRoomIdx(), java.util.Collections.singletonList(this.outer.message));
        this.outer.message.notifyObservers("notify_update_send_success");
        // A null room screen or a null room index skips the refresh.
        if (ChatRoomManager.getInstance(this.outer.listener.context).roomScreen != null && ChatRoomManager.getInstance(this.outer.listener.context).roomScreen.getRoomIdx() != null && ChatRoomManager.getInstance(this.outer.listener.context).roomScreen.getRoomIdx().equals(this.outer.message.getRoomIdx())) {
            ChatRoomManager instance2 = ChatRoomManager.getInstance(this.outer.listener.context);
            instance2.roomScreen.refresh();
        }
    }
}
