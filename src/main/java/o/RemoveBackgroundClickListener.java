/*
 * Menu-item handler that dismisses its dialog and removes the room's background through
 * removeBackground, unless the fragment is already destroyed.
 */
package o;

import android.view.View;

final class RemoveBackgroundClickListener implements DialogItem.OnClickListener {
    private ChatRoomBackgroundSettingFragment fragment;

    RemoveBackgroundClickListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // removeBackground checks destroyed again and also needs an activity before it deletes
            // anything.
            ChatRoomBackgroundSettingFragment.removeBackground(this.fragment);
        }
    }
}
