/*
 * Lets a file content view ask for a list refresh: an update with a non-null item calls onRefresh,
 * and null updates are ignored.
 */
package chat;

import com.soldeno.lysn.TalkInfo;

import o.FileItemView;

final class ChatRefreshListener implements FileItemView.FileViewListener
{
    private ChatListAdapter owner;

    ChatRefreshListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate(final TalkInfo item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onRefresh();
        }
    }
}
