package com.soldeno.lysn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.domains.SystemInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import o.GsonProvider;
import o.MainMenuUtils;
import o.SystemInfoHandler;
import o.VoteChatDetailActivity;

final class MainMenuReceiver extends BroadcastReceiver {
    private MainMenuActivity mainMenu;

    MainMenuReceiver(MainMenuActivity activity) {
        this.mainMenu = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts are ignored once the activity is invalid. Actions other than those matched
        // below are ignored as well.
        if (!MainMenuActivity.isInvalid(this.mainMenu) && intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(MainMenuUtils.ACTION_OPEN_DETAIL)) {
                    Intent intent2 = new Intent(context, VoteChatDetailActivity.class);
                    // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an already-top detail
                    // screen is reused instead of stacked.
                    intent2.setFlags(536870912);
                    this.mainMenu.startActivity(intent2);
                    return;
                } else if (action.equals(MainMenuUtils.ACTION_SHOW_SYSTEM_INFO)) {
                    String stringExtra = intent.getStringExtra(SystemInfo.class.getName());
                    // The anonymous TypeToken subclass captures the SystemInfo type for Gson. A
                    // missing extra gives a null JSON string, which Gson turns into null.
                    Type systemInfoType = new TypeToken<SystemInfo>() {}.getType();
                    SystemInfoHandler.showSystemInfo(this.mainMenu, (SystemInfo) GsonProvider.getGson().fromJson(stringExtra, systemInfoType));
                    return;
                } else if (MainMenuUtils.ACTION_RESET_STATE.equals(action)) {
                    MainMenuActivity.resetTabState();
                    this.mainMenu.refreshTabs();
                    return;
                } else if ("com.tordanex.bubble.sports.bubble_artist_reload".equals(action)) {
                    this.mainMenu.requestProfileConfig();
                    return;
                } else if ("com.tordanex.bubble.sports.chat_list_reload".equals(action)) {
                    MainMenuActivity.reloadChatList();
                }
            }
        }
    }
}
