package chat;

/**
 * Turns a file view update into onRefresh. Null items are ignored.
 */
final class ChatRefreshListener implements FileContentView.IOnFileViewListener
{
    private ChatListAdapter owner;

    ChatRefreshListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onTalkUpdated(final TalkItem item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onRefresh();
        }
    }
}
