package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

/**
 * Forwards a click to onImageClick with the item this listener was created for. It reads
 * actionListener at click time and does nothing without one.
 */
final class ChatImageClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo adapter;

    ChatImageClickListener(final ChatListAdapter owner, final TalkInfo adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onImageClick(this.adapter);
        }
    }
}
