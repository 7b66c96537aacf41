package bubble;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import chat.ChatListAdapter;

/**
 * Gives the rows of ChatActivity's list the screen's current background item (the default one, or
 * the one whose colours were taken from the star user's background image).
 */
final class AdapterEventHandler implements ChatListAdapter.BackgroundProvider {
    private final ChatActivity activity;

    AdapterEventHandler(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public ChatRoomBackgroundItem background() {
        return this.activity.backgroundItem;
    }
}
