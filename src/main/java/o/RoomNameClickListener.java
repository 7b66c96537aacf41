package o;

import android.view.View;

import common.AppUtils;

/**
 * The click on the title row of a chat room's settings page (o.ChatRoomBackgroundSettingFragment; the class
 * stands nowhere in the first commit): it asks for the room name input (requestRoomName) of the page's view model.
 */
final class RoomNameClickListener implements View.OnClickListener {
    private final ChatRoomBackgroundSettingFragment fragment;

    RoomNameClickListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.destroyed && this.fragment.presenter != null) {
            this.fragment.presenter.requestRoomName();
        }
    }
}
