/*
 * After the talk load started by ChatRoomActivity$70.onHideClick finishes, refreshes the
 * announcement area if the activity still exists. The loaded talks and the flag are not used.
 */
package app;

import java.util.ArrayList;
import o.TalkLoader;
import com.soldeno.lysn.TalkInfo;

final class ChatRoomActivity$70$2 implements TalkLoader.OnTalksLoadedListener {
    final ChatRoomActivity$70 values;

    ChatRoomActivity$70$2(ChatRoomActivity$70 activityMyChatRoom_70) {
        this.values = activityMyChatRoom_70;
    }

    @Override
    public void onTalksLoaded(ArrayList<TalkInfo> arrayList, boolean z) {
        if (!this.values.activity.isDestroyed()) {
            this.values.activity.refreshAnnounce();
        }
    }
}
