/*
 * Reports a tap on a place message's content view as onPlaceClick for the item captured at bind
 * time, doing nothing when no listener is set.
 */
package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatPlaceClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo talkInfo;

    ChatPlaceClickListener(final ChatListAdapter owner, final TalkInfo talkInfo) {
        this.owner = owner;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onPlaceClick(this.talkInfo);
        }
    }
}
