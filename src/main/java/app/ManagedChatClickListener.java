package app;

import android.view.View;

import com.soldeno.lysn.RoomInfo;

import common.AppUtils;
import o.ChatRoomManager;
import o.RoomListFragment;

/**
 * The chat button of a managed account's profile (written for app.ProfileFragment): opens the
 * direct room that already exists, as the profile's own chat button does (RoomListFragment, else
 * ChatRoomManager).
 */
final class ManagedChatClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final RoomInfo room;

    ManagedChatClickListener(ProfileFragment fragment, RoomInfo room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce() || fragment.isDestroyed || fragment.getActivity() == null) {
            return;
        }
        if (!RoomListFragment.openChatRoom(fragment.getActivity(), room, null)) {
            ChatRoomManager.enterRoom(fragment.getActivity(), room, null);
        }
    }
}
