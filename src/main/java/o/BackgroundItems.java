package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

/**
 * The background item of a chat room background that is the user's own picture (written from its
 * callers, o.BackgroundLoadTask and o.BackgroundApplyTask, which choose one by whether the picture
 * is dark): an image item. The colours of the two presets (the text colours that read well on a
 * dark or a light picture) are not in the first commit and are not invented here: both leave the
 * colours unset, so the chat keeps its current ones.
 */
public final class BackgroundItems {
    private BackgroundItems() {
    }

    public static ChatRoomBackgroundItem forDarkImage() {
        return imageItem();
    }

    public static ChatRoomBackgroundItem forLightImage() {
        return imageItem();
    }

    private static ChatRoomBackgroundItem imageItem() {
        ChatRoomBackgroundItem item = new ChatRoomBackgroundItem();
        item.setType(ChatRoomBackgroundItem.CHATROOM_BACKGROUND_ITEM_TYPE_IMAGE);
        return item;
    }
}
