package o;

import android.content.Intent;

import androidx.lifecycle.Observer;

/**
 * A chat room settings page's room name request (ChatRoomSettingViewModel.roomNameEvent; the class
 * stands nowhere in the first commit): the text input screen with the room's name, whose
 * "result" comes back under 1720, where the page renames the room.
 */
final class RoomNameObserver implements Observer<Boolean> {
    private final ChatRoomBackgroundSettingFragment fragment;

    RoomNameObserver(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean requested) {
        if (this.fragment.destroyed || this.fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(this.fragment.getActivity(), TextInputActivity.class);
        intent.putExtra("title", 2131755626);
        String name = ChatRoomManager.getRoomName(this.fragment.getActivity(),
                ChatRoomBackgroundSettingFragment.getRoomInfo(this.fragment));
        intent.putExtra("edit_data", name == null ? "" : name);
        this.fragment.startActivityForResult(intent, 1720);
    }
}
