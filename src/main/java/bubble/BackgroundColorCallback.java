package bubble;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import common.AppUtils;
import o.BackgroundItemFactory;
import o.ChatMessageUtils;

/**
 * Takes the background item that the star user's background image gives (o.ChatMessageUtils'
 * BackgroundImageTask) as ChatActivity's background item (the default one when none came), and
 * redraws the list with it.
 */
final class BackgroundColorCallback implements ChatMessageUtils.OnBackgroundLoadedListener {
    private final ChatActivity activity;

    BackgroundColorCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ChatRoomBackgroundItem item) {
        if (AppUtils.isInvalid(this.activity)) {
            return;
        }
        this.activity.backgroundItem = item != null ? item : BackgroundItemFactory.defaultItem();
        this.activity.onLayoutUpdated();
    }
}
