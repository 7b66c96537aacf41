/*
 * Reports a tap on a video message's thumbnail as onVideoClick for the item captured at bind time;
 * nothing happens without a listener.
 */
package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatVideoClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo talkInfo;

    ChatVideoClickListener(final ChatListAdapter owner, final TalkInfo talkInfo) {
        this.owner = owner;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onVideoClick(this.talkInfo);
        }
    }
}
