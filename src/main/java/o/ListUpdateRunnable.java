package o;

import app.ChatRoomBackgroundActivity;
import java.util.ArrayList;

/**
 * Hands the ringtone list to ChatRoomBackgroundActivity.updateAlarmSoundText when posted, e.g. onto the UI thread.
 */
final class ListUpdateRunnable implements Runnable {

    private ChatRoomBackgroundActivity activity;
    private ArrayList list;

    ListUpdateRunnable(ChatRoomBackgroundActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ChatRoomBackgroundActivity.updateAlarmSoundText(activity, list);
    }
}
