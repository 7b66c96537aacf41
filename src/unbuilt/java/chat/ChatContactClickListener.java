package chat;

import android.view.View;

/**
 * Forwards a contact click to onContactClick for this item. It first drops clicks refused by
 * TalkUtil.isClickAllowed().
 */
final class ChatContactClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkItem adapter;

    ChatContactClickListener(final ChatListAdapter owner, final TalkItem adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        if (!TalkUtil.isClickAllowed()) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onContactClick(this.adapter);
        }
    }
}
