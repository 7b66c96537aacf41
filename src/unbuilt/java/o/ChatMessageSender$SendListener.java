package o;

import com.soldeno.lysn.TalkInfo;

import com.soldeno.lysn.data.model.api.BubbleError;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostBubbleRoomMessage;

public final class ChatMessageSender$SendListener implements IOnBubbleRequestListener {
    private TalkInfo adapter;
    private ChatMessageSender sender;

    ChatMessageSender$SendListener(TalkInfo talkItem, ChatMessageSender chatMessageSender) {
        this.adapter = talkItem;
        this.sender = chatMessageSender;
    }

    @Override
    public final void onResult(Integer num, Object obj, BubbleError bubbleError) {
        String time;
        ResponsePostBubbleRoomMessage responsePostBubbleRoomMessage = (ResponsePostBubbleRoomMessage) obj;
        boolean z = num != null && num.intValue() == 200;
        TalkInfo talkItem = this.adapter;
        ChatMessageSender chatMessageSender = this.sender;
        if (z) {
            // Server time replaces the local time only when the response carries one.
            if (!(responsePostBubbleRoomMessage == null || (time = responsePostBubbleRoomMessage.getTime()) == null)) {
                talkItem.setTime(time);
            }
            // The talk is updated and saved before it is emitted, so observers see the stored
            // state.
            ChatManager.Holder.INSTANCE.updateTalk(chatMessageSender.application, talkItem);
            ChatManager.Holder.INSTANCE.saveTalk(chatMessageSender.application, talkItem);
            chatMessageSender.messages.emit(talkItem);
            return;
        }
        // The extra event on unreadCount is sent only when the device is offline. The failure
        // marking below happens either way.
        if (!ChatUtils.isOnline(chatMessageSender.application)) {
            chatMessageSender.unreadCount.emit(Integer.valueOf(2131756423));
        }
        ChatManager.getInstance(chatMessageSender.application).setSendFailed(chatMessageSender.application, talkItem, true);
        talkItem.notifyObservers("notify_update_send_fail");
    }
}
