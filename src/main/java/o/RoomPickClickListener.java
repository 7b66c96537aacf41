/*
 * Menu-item handler that opens RoomBackgroundPickActivity for the fragment's room, passing roomIdx
 * and a title, and then dismisses the menu dialog. The result comes back to the fragment's
 * onActivityResult as 1502, which only notifies the host listener.
 */
package o;

import android.content.Intent;
import android.view.View;

final class RoomPickClickListener implements DialogItem.OnClickListener {
    private ChatRoomBackgroundSettingFragment fragment;

    RoomPickClickListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        // Room info is required, so the picker never opens from a screen that found no room.
        if (!this.fragment.destroyed && ChatRoomBackgroundSettingFragment.getRoomInfo(this.fragment) != null) {
            Intent refreshIntent = new Intent(this.fragment.getActivity(), RoomBackgroundPickActivity.class);
            refreshIntent.putExtra("roomIdx", this.fragment.roomIdx);
            refreshIntent.putExtra("title", this.fragment.getString(2131755763));
            this.fragment.startActivityForResult(refreshIntent, 1502);
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }
}
