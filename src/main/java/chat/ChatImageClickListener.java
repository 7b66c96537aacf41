/*
 * Reports a tap on an image message's inner image view as onImageClick for the item captured at
 * bind time; unlike the contact and container listeners, no debounce applies.
 */
package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatImageClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo talkInfo;

    ChatImageClickListener(final ChatListAdapter owner, final TalkInfo talkInfo) {
        this.owner = owner;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onImageClick(this.talkInfo);
        }
    }
}
