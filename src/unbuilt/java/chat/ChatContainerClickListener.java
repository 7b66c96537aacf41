package chat;

import android.view.View;

final class ChatContainerClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkItem adapter;

    ChatContainerClickListener(final ChatListAdapter owner, final TalkItem adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    /**
     * Clicks refused by TalkUtil.isClickAllowed() are dropped before reaching onPrivateClick.
     */
    @Override
    public final void onClick(final View view) {
        if (!TalkUtil.isClickAllowed()) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onPrivateClick(this.adapter);
        }
    }
}
