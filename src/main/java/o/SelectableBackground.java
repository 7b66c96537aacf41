package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

/**
 * A background of the picker's colour and pattern lists, with whether it is the selected one.
 */
public final class SelectableBackground {
    public final ChatRoomBackgroundItem item;
    public final boolean selected;

    public SelectableBackground(ChatRoomBackgroundItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }
}
