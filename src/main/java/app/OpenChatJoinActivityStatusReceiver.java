package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.domains.StarChatInfo;

import java.util.TimerTask;
import common.IntentExtras;

final class OpenChatJoinActivityStatusReceiver extends BroadcastReceiver {

    private OpenChatJoinActivity owner;

    OpenChatJoinActivityStatusReceiver(OpenChatJoinActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive after the activity is destroyed are ignored.
        if (owner.destroyed) {
            return;
        }

        String action = intent.getAction();
        if (action == null) {
            return;
        }

        String chatRoomId = intent.getStringExtra(IntentExtras.OPEN_CHAT_ID);
        // Only broadcasts for the chat room shown here are handled. A missing room id is ignored.
        if (chatRoomId != null && chatRoomId.equals(owner.openChatId)) {
            if ("com.tordanex.bubble.sports.star_chat_info_changed".equals(action)) {
                StarChatInfo starChatInfo = (StarChatInfo) intent.getSerializableExtra("StarChatInfo");
                if (starChatInfo != null) {
                    owner.openChatInfo.setStarChatInfo(starChatInfo);

                    // The scheduled task is cancelled before showOpenChat runs again, so the
                    // earlier task does not run as well.
                    TimerTask timerTask = owner.timerTask;
                    if (timerTask != null) {
                        timerTask.cancel();
                    }

                    OpenChatJoinActivity.showOpenChat(owner);
                    return;
                } else {
                    return;
                }
            } else if ("com.tordanex.bubble.sports.open_chat_deleted".equals(action)
                    || "com.tordanex.bubble.sports.open_chat_end".equals(action)) {
                OpenChatJoinActivity activity = owner;
                OpenChatJoinActivity.showRefusal(activity, activity.getString(2131756782));
                return;
            } else {
                return;
            }
        }
    }
}
