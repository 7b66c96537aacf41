/*
 * Menu-item handler that launches the gallery picker and then dismisses the menu dialog. It does
 * nothing once the fragment is destroyed.
 */
package o;

import android.view.View;

final class GalleryClickListener implements DialogItem.OnClickListener {
    private ChatRoomBackgroundSettingFragment fragment;

    GalleryClickListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed) {
            // The picker starts before the dialog is dismissed, the reverse of the other menu
            // items.
            ChatRoomBackgroundSettingFragment.pickFromGallery(this.fragment);
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }
}
