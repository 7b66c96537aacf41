/*
 * Callback for a message send request from ChatMessageSender. On a 200 status it stamps the server
 * time on the talk, updates and merges the talk in ChatRoomManager, and publishes it through
 * messages. Otherwise it marks the talk as failed and notifies its observers.
 */
package o;

import common.AppUtils;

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
        // The cast assumes the payload is a ResponsePostBubbleRoomMessage or null.
        ResponsePostBubbleRoomMessage responsePostBubbleRoomMessage = (ResponsePostBubbleRoomMessage) obj;
        boolean z = num != null && num.intValue() == 200;
        TalkInfo talkItem = this.adapter;
        ChatMessageSender chatMessageSender = this.sender;
        if (z) {
            // The talk keeps its local time when the response or its time is null.
            if (!(responsePostBubbleRoomMessage == null || (time = responsePostBubbleRoomMessage.getTime()) == null)) {
                talkItem.setTime(time);
            }
            ChatRoomManager.Holder.INSTANCE.updateMessages(chatMessageSender.application, java.util.Collections.singletonList(talkItem));
            // Both the update and the merge receive a one-element list that holds this same talk.
            ChatRoomManager.Holder.INSTANCE.mergeMessages(chatMessageSender.application, talkItem.getRoomIdx(), java.util.Collections.singletonList(talkItem));
            chatMessageSender.messages.setValue(talkItem);
            return;
        }
        // The offline notice is posted only when there is no network. The talk is marked failed in
        // either case, so a server error while online fails silently apart from the observer
        // notification.
        if (!AppUtils.isNetworkConnected(chatMessageSender.application)) {
            chatMessageSender.unreadCount.setValue(Integer.valueOf(2131756423));
        }
        ChatRoomManager.getInstance(chatMessageSender.application).setSendFailed(chatMessageSender.application, talkItem, true);
        talkItem.notifyObservers("notify_update_send_fail");
    }
}
