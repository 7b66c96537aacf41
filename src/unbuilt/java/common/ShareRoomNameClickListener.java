/*
 * Click handler that opens TextInputActivity to edit a room's name. It takes the current name and
 * a hint from RoomSettingsMenu, uses the bubble title for TordaNex rooms when either is empty, and
 * hands the intent to the launcher.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class ShareRoomNameClickListener implements View.OnClickListener {
    private Activity activity;
    private com.soldeno.lysn.RoomInfo roomInfo;
    private RoomSettingsMenu.IntentLauncher callback;

    public ShareRoomNameClickListener(Activity activity, com.soldeno.lysn.RoomInfo roomInfo, RoomSettingsMenu.IntentLauncher callback) {
        this.activity = activity;
        this.roomInfo = roomInfo;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        com.soldeno.lysn.RoomInfo roomInfo = this.roomInfo;
        RoomSettingsMenu.IntentLauncher callback = this.callback;
        String roomName = RoomSettingsMenu.getInstance(activity).getRoomName(activity, roomInfo);
        // A TordaNex room with no name falls back to its bubble title, so the editor is not prefilled
        // empty for such rooms.
        if ((roomName == null || roomName.isEmpty()) && roomInfo.isTordaNexRoom()) {
            roomName = roomInfo.getTordaNexBubbleTitle(activity);
        }

        RoomSettingsMenu.getInstance(activity);
        String titleHint = RoomSettingsMenu.getRoomNameHint(activity, roomInfo);
        // The hint gets the same bubble-title fallback, checked on its own, so a room can keep its
        // stored name yet receive a fallback hint.
        if ((titleHint == null || titleHint.isEmpty()) && roomInfo.isTordaNexRoom()) {
            titleHint = roomInfo.getTordaNexBubbleTitle(activity);
        }

        Intent intent = new Intent(activity, TextInputActivity.class);
        // The extras hold a fixed title resource id, the text to prefill, the hint, the room
        // index, a length limit of 30 and mode 1.
        intent.putExtra("title", 2131756712);
        intent.putExtra("edit_data", roomName);
        intent.putExtra("hint", titleHint);
        intent.putExtra("room_idx", roomInfo.getRoomIdx());
        intent.putExtra("max", 30);
        intent.putExtra("blank_prmit", true);
        intent.putExtra("mode", 1);
        // Without a launcher the intent is built but never started.
        if (callback != null) {
            callback.launch(intent);
        }
    }
}
