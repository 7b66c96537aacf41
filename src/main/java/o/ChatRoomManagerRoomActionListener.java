/*
 * Handles the two actions on one room from a given activity. Joining delegates to
 * ChatRoomManager.enterRoom. Opening builds an Intent for ChatRoomActivity with the room index
 * under "roomidx", and hands it to the intent listener rather than starting it.
 */
package o;

import app.ChatRoomActivity;
import android.app.Activity;
import android.content.Intent;

import com.soldeno.lysn.RoomInfo;

final class ChatRoomManagerRoomActionListener implements ChatRoomManager.RoomActionListener {
    private Activity activity;
    private ChatRoomManager.IntentListener intentListener;
    private final RoomInfo roomInfo;

    ChatRoomManagerRoomActionListener(Activity activity, RoomInfo roomInfo, ChatRoomManager.IntentListener intentListener) {
        this.activity = activity;
        this.roomInfo = roomInfo;
        this.intentListener = intentListener;
    }

    @Override // o.ChatRoomManager.RoomActionListener
    public final void onJoin() {
        ChatRoomManager.enterRoom(this.activity, this.roomInfo, this.intentListener);
    }

    @Override // o.ChatRoomManager.RoomActionListener
    public final void onOpen() {
        Activity activity = this.activity;
        RoomInfo roomInfo = this.roomInfo;
        ChatRoomManager.IntentListener intentListener = this.intentListener;
        Intent intent = new Intent(activity, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomInfo.getRoomIdx());
        // With a null listener the intent is built and then dropped, so nothing is opened.
        if (intentListener != null) {
            intentListener.onIntent(intent);
        }
    }
}
