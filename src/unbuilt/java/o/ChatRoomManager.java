package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.ChatRoomActivity;

/**
 * Keeps the chat rooms that the app knows (by room index), the last message of each room, the link
 * requests in flight and the room screen that is open, and opens rooms.
 */
public final class ChatRoomManager {

    public static final class Holder {
        public static final ChatRoomManager INSTANCE = new ChatRoomManager();
    }

    public interface Callback {
        void onComplete();

        void onProgressVisibility(int visibility);
    }

    /**
     * Receives the intent that opens a room, to start it as it likes.
     */
    public interface IntentListener {
        void onIntent(Intent intent);
    }

    public interface RoomActionListener {
        void onJoin();

        void onOpen();
    }

    /**
     * The chat room screen that is open (its room), refreshed when the room's settings or messages
     * change.
     */
    public interface RoomScreen {
        void refreshTitle();

        void refreshBackground();

        void setArtistBadgeVisible(boolean visible);

        String getRoomIdx();

        /**
         * Shows the room's loaded messages again (after one was deleted elsewhere).
         */
        void refresh();
    }

    public final HashMap<String, TalkInfo> lastChatItems = new HashMap<>();
    public final HashMap<String, RoomInfo> roomInfoMap = new HashMap<>();
    public final ArrayList<RoomInfo> roomInfos = new ArrayList<>();
    /**
     * Room indexes whose link preview is being loaded.
     */
    public final HashSet<String> linkRequests = new HashSet<>();
    public RoomScreen roomScreen;
    /**
     * The chat export that runs now (the settings screen cancels it through this).
     */
    public ChatExportTask exportManager;

    public static ChatRoomManager getInstance(Context context) {
        return Holder.INSTANCE;
    }

    /**
     * The file that holds a room's own background image; rooms without an index share "def".
     */
    public static String getBackgroundPath(Context context, String roomIdx) {
        File dir = new File(context.getFilesDir(), "room_background");
        dir.mkdirs();
        return new File(dir, (roomIdx == null ? "def" : roomIdx) + ".png").getPath();
    }

    /**
     * The name the user gave the room, else the room's own name.
     */
    public static String getRoomName(Context context, RoomInfo roomInfo) {
        if (roomInfo == null) {
            return null;
        }
        String edited = roomInfo.getEditedName();
        return edited != null && !edited.isEmpty() ? edited : roomInfo.getRoomName();
    }

    public static String getRoomKey(TalkInfo item) {
        return item.getRoomIdx();
    }

    /**
     * Builds the intent that opens the room and hands it to the listener; without a listener the
     * room is started from the activity. A null room opens nothing.
     */
    public static void enterRoom(Activity activity, RoomInfo roomInfo, IntentListener intentListener) {
        if (roomInfo == null) {
            return;
        }
        Intent intent = new Intent(activity, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomInfo.getRoomIdx());
        if (intentListener != null) {
            intentListener.onIntent(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
