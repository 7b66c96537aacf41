/*
 * Applies a picked background to the fragment. If
 * ImageHeaderParser$ImageType.MediaBrowserCompat$CustomActionResultReceiver returns true for the
 * fragment, the pick is ignored. Otherwise a null pick becomes the default item, and the selection
 * is saved and the list refreshed.
 */
package o;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class BackgroundItemSelectListener implements BackgroundItemPicker.OnItemSelectedListener {
    private ChatRoomBackgroundFragment fragment;

    public BackgroundItemSelectListener(ChatRoomBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(ChatRoomBackgroundItem item) {
        ChatRoomBackgroundFragment f = this.fragment;
        if(ImageHeaderParser$ImageType.MediaBrowserCompat$CustomActionResultReceiver(f)) {
            return;
        }

        if(item == null) {
            f.selectedItem = ChatRoomBackgroundDefaults.getDefaultItem();
        }
        else {
            f.selectedItem = item;
        }

        // Saving after the assignment means the default item, not null, is stored under
        // "artist_bubble_write" when nothing was picked.
        ManageSetting.getInstance().saveSetting(f, "artist_bubble_write", f.selectedItem);
        if(f.adapter != null) {
            f.adapter.notifyDataSetChanged();
        }
    }
}
