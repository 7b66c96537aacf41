/*
 * Clears a chat room's local content when clicked, unless the fragment has no activity or
 * ChatStateChecker reports it busy. It empties the room's in-memory state and clears stored data
 * of two kinds through ChatDataCleaner. It then resets the room's last-message summary, saves it
 * through the store, and drops the room's holder. When the store has a connection, the connection
 * is disconnected and released and the activity finishes.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.app.Activity;
import android.view.View;

import java.util.AbstractMap;

public final class ClearChatClickListener implements View.OnClickListener {
    private ChatFragment fragment;

    @Override
    public void onClick(View v) {
        ChatFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            if (!ChatStateChecker.isBusy(fragment)) {
                ChatRoomStore store = ChatRoomStore.getInstance(activity);
                String roomId = fragment.roomId;
                ChatRoomStore.RoomState state = store.getRoomState(roomId);
                state.messages.clear();
                state.drafts.clear();
                state.files.clear();
                state.pending.clear();
                state.loaded = false;
                ChatDataCleaner.clear(activity, roomId, 1);
                ChatDataCleaner.clear(activity, roomId, 2);
                AbstractMap roomMap = store.roomMap;
                // The summary stays untouched when the map is missing, the room id is null or the
                // map has no entry for the room.
                TalkInfo message = roomMap != null && roomId != null ? (TalkInfo) roomMap.get(roomId) : null;
                if (message != null) {
                    // Resets the summary to an empty text entry with index -1 and pung -1, then
                    // persists it through updateMessage.
                    message.setIdx(-1L);
                    message.setMessage(null);
                    message.setMetaData(null);
                    message.setType("text");
                    message.setPung(-1);
                    message.setListener(null);
                    message.setSticon(null);
                    message.setAnicon(null);
                    message.setTalkVersion(null);
                    message.setReceiver(null);
                    message.setTimeCapsule(null, false);
                    store.updateMessage(activity, message);
                }
                store.holders.remove(roomId);

                // The activity finishes only when a connection exists; otherwise the screen stays
                // open with its content cleared.
                if (ChatRoomStore.getInstance(activity).connection != null) {
                    ChatRoomStore.getInstance(activity).connection.disconnect();
                    ChatRoomStore.getInstance(activity).connection.release();
                    activity.finish();
                }
            }
        }
    }

    public ClearChatClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
