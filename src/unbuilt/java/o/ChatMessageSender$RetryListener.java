/*
 * Callback for a delete request sent by ChatMessageSender. A 200 status marks the message at idx
 * in the talk's room as deleted in ChatRoomManager. A null or any other status posts a fixed
 * integer to the sender's unreadCount event.
 */
package o;

import com.soldeno.lysn.TalkInfo;

import com.soldeno.lysn.data.model.api.BubbleError;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;

public final class ChatMessageSender$RetryListener implements IOnBubbleRequestListener {
    private TalkInfo adapter;
    /**
     * Index of the deleted message, captured when the request was built and used to find it in the
     * room.
     */
    private long idx;
    private ChatMessageSender sender;

    ChatMessageSender$RetryListener(ChatMessageSender chatMessageSender, TalkInfo talkItem, long j) {
        this.sender = chatMessageSender;
        this.adapter = talkItem;
        this.idx = j;
    }

    @Override
    public final void onResult(Integer num, Object obj, BubbleError bubbleError) {
        if (num != null && num.intValue() == 200) {
            ChatRoomManager.Holder.INSTANCE.markDeleted(this.sender.application, this.adapter.getRoomIdx(), this.idx);
        } else {
            this.sender.unreadCount.setValue(Integer.valueOf(2131755299));
        }
    }
}
