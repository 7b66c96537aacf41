package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

/**
 * Forwards a place click to onPlaceClick for this item. Unlike the contact listener, there is no
 * click gate.
 */
final class ChatPlaceClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo adapter;

    ChatPlaceClickListener(final ChatListAdapter owner, final TalkInfo adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onPlaceClick(this.adapter);
        }
    }
}
