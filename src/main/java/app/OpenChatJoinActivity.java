/*
 * Lets the user enter a star's open chat once it has loaded. onCreate registers a status receiver
 * and asks ChatRepository for the open chat. The load listener stores openChatInfo and calls
 * showOpenChat, which schedules a CountdownTick on the activity's Timer. The join button sends a
 * join request, and its listener picks a refusal dialog or onOpenChatJoined from the error code.
 * The destroyed flag is set first in onDestroy. The join listener, the dialog listeners, the
 * receiver and the countdown check it to drop callbacks that arrive late.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.domains.StarChatInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import common.DataUtils;
import common.IntentExtras;
import o.MessageDialog;

/**
 * Entry screen of a star's open chat (the IntentExtras.OPEN_CHAT_ID extra): loads the open chat
 * (OpenChatJoinActivityLoadListener), shows its waiting message with a countdown to the start time, and
 * joins on the button (OpenChatJoinActivityJoinResultListener). A refusal is shown in a dialog that closes the
 * screen; a join returns the room id with RESULT_OK.
 */
public class OpenChatJoinActivity extends BaseActivity {
    /**
     * Set in onDestroy before the receiver and the Timer are shut down, so callbacks that arrive
     * afterwards see it and do nothing.
     */
    boolean destroyed;
    String openChatId;
    /**
     * Null until the load listener gets a successful response, so join() does nothing before that.
     */
    OpenChatInfo openChatInfo;
    /**
     * The latest countdown task. The receiver keeps it so it can cancel the task before a new one
     * is scheduled, and showRemaining uses it to stop itself.
     */
    TimerTask timerTask;
    View progressView;
    /**
     * Created with the activity and cancelled in onDestroy, and a cancelled Timer cannot schedule
     * again.
     */
    private final Timer timer = new Timer();
    private TextView nameView;
    private TextView waitMessageView;
    private TextView remainingView;
    private final BroadcastReceiver receiver = new OpenChatJoinActivityStatusReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_chat_join_activity);
        progressView = findViewById(R.id.progress);
        nameView = findViewById(R.id.room_name);
        waitMessageView = findViewById(R.id.wait_message);
        remainingView = findViewById(R.id.remaining_time);
        findViewById(R.id.join_button).setOnClickListener(view -> join());
        openChatId = getIntent().getStringExtra(IntentExtras.OPEN_CHAT_ID);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tordanex.bubble.sports.star_chat_info_changed");
        filter.addAction("com.tordanex.bubble.sports.open_chat_deleted");
        filter.addAction("com.tordanex.bubble.sports.open_chat_end");
        // Registered here and unregistered in onDestroy, so the screen reacts to a changed,
        // deleted or ended star chat only while it exists.
        registerReceiver(receiver, filter);

        // The progress view stays visible until the load listener answers.
        progressView.setVisibility(View.VISIBLE);
        ChatRepository.Companion.getInstance().getOpenChat(openChatId, new OpenChatJoinActivityLoadListener(this));
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        unregisterReceiver(receiver);
        // Stops the Timer's thread so no tick fires after the views are gone.
        timer.cancel();
        super.onDestroy();
    }

    // Shows the loaded open chat and starts the countdown to its start time.
    static void showOpenChat(OpenChatJoinActivity activity) {
        OpenChatInfo info = activity.openChatInfo;
        activity.nameView.setText(info.getRoomName());
        StarChatInfo starChat = info.getStarChatInfo();
        // Without star chat data only the room name is shown, with no wait message and no
        // countdown.
        if (starChat == null) {
            return;
        }
        activity.waitMessageView.setText(starChat.getWaitMessage());
        if (starChat.getStartTime() != null) {
            long startMillis = DataUtils.parseDate(starChat.getStartTime());
            activity.timerTask = new CountdownTick(activity, startMillis);
            // The first tick runs at once, then one every 1000 ms, on the Timer's own background
            // thread.
            activity.timer.schedule(activity.timerTask, 0L, 1000L);
        }
    }

    // A refusal: the message in a dialog whose button closes the screen.
    static void showRefusal(OpenChatJoinActivity activity, String message) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(message, null, activity.getString(R.string.confirm), new OpenChatJoinActivityRefusalClickListener(activity, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    // The open chat is full (error 50014).
    static void showOpenChatFull(OpenChatJoinActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.txt_open_chat_full), null, activity.getString(R.string.confirm),
                new OpenChatJoinActivityFullClickListener(activity, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    void onOpenChatJoined() {
        Intent data = new Intent();
        data.putExtra("roomidx", openChatId);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Formats the time left as hours:minutes:seconds. For example, 3,725,000 ms left gives 3725
     * seconds, which prints 01:02:05. Hours are not wrapped, so 100 hours prints 100:00:00.
     */
    private void showRemaining(long startMillis) {
        if (destroyed) {
            return;
        }
        // Integer division drops the fraction, so 999 ms left gives 0 seconds and ends the
        // countdown.
        long seconds = (startMillis - ManageSetting.getServerTime()) / 1000L;
        if (seconds <= 0L) {
            timerTask.cancel();
            remainingView.setText(R.string.txt_star_chat_not_started_yet);
            return;
        }
        remainingView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L));
    }

    private void join() {
        if (openChatInfo == null) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // This is the profile the user already has in this open chat, if any. The request's first
        // argument is true exactly when one exists.
        OpenChatUserProfile profile = openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());
        ChatRepository.Companion.getInstance().putOpenChatJoin(openChatId, new RequestPutOpenChatJoin(profile != null, profile),
                new OpenChatJoinActivityJoinResultListener(this));
    }

    /**
     * Refreshes the countdown once a second, on the UI thread.
     */
    static final class CountdownTick extends TimerTask {
        private final OpenChatJoinActivity activity;
        private final long startMillis;

        CountdownTick(OpenChatJoinActivity activity, long startMillis) {
            this.activity = activity;
            this.startMillis = startMillis;
        }

        @Override
        public void run() {
            // The tick runs on the Timer's background thread, and views may only be touched on the
            // UI thread, so the update is posted there.
            activity.runOnUiThread(() -> activity.showRemaining(startMillis));
        }
    }
}
