/*
 * Holds the state captured when a push arrives and, once a room lookup reports back through
 * onRoomInfo, posts a chat-message notification with NotificationHelper. It passes the stored push
 * item, data string and option, with false as the fifth argument.
 */
package com.soldeno.lysn.fcm;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import o.ChatRoomManager;
import app.NotificationHelper;

public final class MyFirebaseMessagingService$ChatMessageNotifier implements ChatRoomManager.OnRoomInfoListener {
    private MyFirebaseMessagingService service;
    private Context context;
    private TalkInfo pushItem;
    private String data;
    private int option;

    public MyFirebaseMessagingService$ChatMessageNotifier(
            MyFirebaseMessagingService service,
            Context context,
            TalkInfo pushItem,
            String data,
            int option) {
        this.service = service;
        this.context = context;
        this.pushItem = pushItem;
        this.data = data;
        this.option = option;
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo, boolean success, int resultCode) {
        // No notification is posted when the lookup fails or yields no room, so nothing reaches
        // the user in that case. resultCode is not consulted.
        if(success && roomInfo != null) {
            NotificationHelper.notifyChatMessage(this.context, roomInfo, this.pushItem, this.data, false, this.option);
        }
    }
}
