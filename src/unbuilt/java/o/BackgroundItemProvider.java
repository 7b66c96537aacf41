/*
 * Supplies the fragment's selected background item, reading the field on each call so later
 * selections are reflected.
 */
package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

public final class BackgroundItemProvider implements BackgroundItemList.ItemProvider {
    private ChatRoomBackgroundFragment fragment;

    public BackgroundItemProvider(ChatRoomBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ChatRoomBackgroundItem getItem() {
        return this.fragment.selectedItem;
    }
}
