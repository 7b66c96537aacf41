package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The two tabs of the chat room background picker, each the ChatRoomBackgroundItem type it lists.
 */
public enum BackgroundType {
    COLOR(ChatRoomBackgroundItem.CHATROOM_BACKGROUND_ITEM_TYPE_COLOR),
    PATTERN(ChatRoomBackgroundItem.CHATROOM_BACKGROUND_ITEM_TYPE_TILE);

    private final int type;

    BackgroundType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The catalog's items of this type, in catalog order (none before the catalog is loaded).
     */
    public List<ChatRoomBackgroundItem> itemsOf(List<ChatRoomBackgroundItem> catalog) {
        List<ChatRoomBackgroundItem> items = new ArrayList<>();
        if (catalog != null) {
            for (ChatRoomBackgroundItem item : catalog) {
                if (item.getType() == type) {
                    items.add(item);
                }
            }
        }
        return items;
    }
}
