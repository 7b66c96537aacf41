package o;

import android.view.View;

import common.AppUtils;

/**
 * The click on the "another room's background" row of a chat room's settings page
 * (o.ChatRoomBackgroundSettingFragment; the class stands nowhere in the first commit): the room
 * background picker, as the background menu's own item opens it (o.RoomPickClickListener; result
 * 1502).
 */
final class PickOtherRoomClickListener implements View.OnClickListener {
    private final ChatRoomBackgroundSettingFragment fragment;

    PickOtherRoomClickListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce()) {
            new RoomPickClickListener(this.fragment, null).onClick(v);
        }
    }
}
