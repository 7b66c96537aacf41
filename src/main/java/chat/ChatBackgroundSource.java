/*
 * Supplies a TimeLineView with the chat room background by asking the adapter's backgroundProvider
 * each time, and gives null when none is set.
 */
package chat;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import o.TimeLineView;

final class ChatBackgroundSource implements TimeLineView.BackgroundProvider
{
    private ChatListAdapter owner;

    ChatBackgroundSource(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final ChatRoomBackgroundItem getBackgroundItem() {
        if (this.owner.backgroundProvider != null) {
            return this.owner.backgroundProvider.background();
        }
        return null;
    }
}
