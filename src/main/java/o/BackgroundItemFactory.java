package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

/**
 * The two background items a chat room's picked picture maps to: the default (no picture: the
 * plain colour background, the first of the list) and the current one (the picture saved as the
 * room's own background image).
 */
public final class BackgroundItemFactory {
    private BackgroundItemFactory() {
    }

    public static ChatRoomBackgroundItem defaultItem() {
        ChatRoomBackgroundItem item = new ChatRoomBackgroundItem();
        item.setType(ChatRoomBackgroundItem.CHATROOM_BACKGROUND_ITEM_TYPE_COLOR);
        item.setIndex(0);
        return item;
    }

    public static ChatRoomBackgroundItem currentItem() {
        ChatRoomBackgroundItem item = new ChatRoomBackgroundItem();
        item.setType(ChatRoomBackgroundItem.CHATROOM_BACKGROUND_ITEM_TYPE_IMAGE);
        return item;
    }
}
