package com.soldeno.lysn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.AppUtils;
import o.ChatRoomManager;

/**
 * MainMenuActivity's receiver of the app's update broadcasts (P8): a chat that came in or a changed room list
 * sets the chats tab's unread count. What the screen did for its other actions (notices, friends, artist and
 * chat list reloads) stands nowhere.
 */
final class MainBroadcastReceiver extends BroadcastReceiver {
    private final MainMenuActivity activity;

    MainBroadcastReceiver(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (AppUtils.ACTION_RECEIVED_CHAT.equals(action) || AppUtils.ACTION_UPDATE_ROOMLIST.equals(action)) {
            activity.viewModel.chatBadgeCount.setValue(ChatRoomManager.getInstance(context).getUnreadCount(context));
        }
    }
}
