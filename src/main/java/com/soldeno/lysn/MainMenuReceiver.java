/*
 * Dispatches app broadcasts to a MainMenuActivity by intent action. The actions open the vote
 * detail screen, show a system-info popup parsed from JSON, reset and redraw the tabs, reload the
 * profile config, or reload the chat list. Nothing happens when the activity fails
 * AppUtils.isInvalid, the intent is null or it has no action. Unmatched actions are ignored.
 */
package com.soldeno.lysn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.domains.SystemInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import common.AppUtils;
import common.GsonHolder;
import o.IntentActions;
import o.SystemInfoPopupDialogFragment;
import o.VoteDetailActivity;

final class MainMenuReceiver extends BroadcastReceiver {
    private MainMenuActivity mainMenu;

    MainMenuReceiver(MainMenuActivity activity) {
        this.mainMenu = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!AppUtils.isInvalid(this.mainMenu) && intent != null) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(AppUtils.ACTION_OPEN_DETAIL)) {
                    Intent intent2 = new Intent(context, VoteDetailActivity.class);
                    // An already-top detail
                    // screen is reused instead of stacked.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.mainMenu.startActivity(intent2);
                    return;
                } else if (action.equals(IntentActions.ACTION_SYSTEM_INFO)) {
                    // The system info arrives as a JSON string extra keyed by the SystemInfo class
                    // name, and TypeToken gives Gson the target type.
                    String stringExtra = intent.getStringExtra(SystemInfo.class.getName());
                    Type systemInfoType = new TypeToken<SystemInfo>() {}.getType();
                    // The shared Gson in GsonHolder is created on first use and reused on later
                    // broadcasts.
                    if (GsonHolder.gson == null) {
                        GsonHolder.gson = new Gson();
                    }
                    // The popup is shown on the activity's own fragment manager under a fixed tag.
                    SystemInfoPopupDialogFragment.Companion.newInstance((SystemInfo) GsonHolder.gson.fromJson(stringExtra, systemInfoType))
                            .show(this.mainMenu.getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
                    return;
                } else if (AppUtils.ACTION_RESET_STATE.equals(action)) {
                    // The static tab state is reset first, so showTabViews runs against the
                    // cleared state.
                    MainMenuActivity.resetTabState();
                    this.mainMenu.showTabViews();
                    return;
                } else if ("com.tordanex.bubble.sports.bubble_artist_reload".equals(action)) {
                    this.mainMenu.requestProfileConfig();
                    return;
                } else if ("com.tordanex.bubble.sports.chat_list_reload".equals(action)) {
                    MainMenuActivity.reloadChatList(this.mainMenu);
                }
            }
        }
    }
}
