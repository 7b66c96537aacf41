/*
 * Callback for a verify post that keeps the sender and the posted idx so the result can be written
 * to that room's local record.
 */
package o;

import com.soldeno.lysn.userobject.UserInfoManager;

import kotlin.Lazy;

import com.soldeno.lysn.data.model.api.BubbleError;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;
import com.soldeno.lysn.userobject.UserInfo;

public final class ChatMessageSender$DeleteListener implements IOnBubbleRequestListener {
    /**
     * The idx given to sendVerifyIdx, captured when the request is made so the stored value
     * matches what was posted.
     */
    private long idx;
    private ChatMessageSender sender;

    ChatMessageSender$DeleteListener(ChatMessageSender chatMessageSender, long j) {
        this.sender = chatMessageSender;
        this.idx = j;
    }

    @Override
    public final void onResult(Integer num, Object obj, BubbleError bubbleError) {
        // Stores the verified idx for the current user only on 200. Failures are silent.
        if (num != null && num.intValue() == 200) {
            // The user idx is read when the result arrives, not when the request was made.
            ChatRoomManager.Holder.INSTANCE.updateVerifyIdx(this.sender.application, this.sender.roomId, UserInfoManager.inst().getMyUserIdx(), this.idx);
        }
    }
}
