package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.tordanex.bubble.sports.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.ChatRepository;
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

    /**
     * Hears how a room lookup went: the room (null on failure), whether it succeeded, and the
     * server's error code.
     */
    public interface OnRoomInfoListener {
        void onRoomInfo(RoomInfo roomInfo, boolean success, int errorCode);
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
     * The ids of the open chat hash tags that the server has registered, by name, so that a later
     * edit sends a known tag by its id.
     */
    private final HashMap<String, Integer> hashTagIds = new HashMap<>();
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

    /**
     * The unread messages of all the rooms kept (the launcher badge).
     */
    public int getUnreadCount(Context context) {
        int count = 0;
        for (RoomInfo roomInfo : roomInfos) {
            count += roomInfo.getUnReadCount();
        }
        return count;
    }

    /**
     * Asks the server for the room and keeps it (by its index) before the listener hears of it.
     */
    public static void requestRoomInfo(Context context, String roomIdx, OnRoomInfoListener listener) {
        ChatRoomManager manager = getInstance(context);
        ChatRepository.Companion.getInstance().requestChatRoom(roomIdx, (roomInfo, success, errorCode) -> {
            if (success && roomInfo != null) {
                manager.roomInfoMap.put(roomInfo.getRoomIdx(), roomInfo);
            }
            listener.onRoomInfo(roomInfo, success, errorCode);
        });
    }

    /**
     * Enters the room, unless it is an open chat that is closed or ended, or that the user was
     * banned from: then a dialog says so, and its button runs the listener.
     */
    public static void checkRoomStatus(Activity activity, RoomInfo roomInfo, View.OnClickListener listener) {
        OpenChatInfo openChat = roomInfo.isOpenChatRoom() ? roomInfo.getOpenChatInfo() : null;
        int message = 0;
        if (openChat != null && openChat.getStatus() == OpenChatInfo.OPEN_CHAT_STATUS_CLOSED) {
            message = R.string.open_chat_closed_message;
        } else if (openChat != null && openChat.getStatus() == OpenChatInfo.OPEN_CHAT_STATUS_END) {
            message = R.string.open_chat_end_message;
        } else if (openChat != null && roomInfo.isAmIBanned()) {
            message = R.string.banned_error_message;
        }
        if (message == 0) {
            enterRoom(activity, roomInfo, null);
            return;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setCancelable(false);
        dialog.setContent(activity.getString(message), null, null, view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        dialog.show();
    }

    public void addHashTag(String name, int idx) {
        hashTagIds.put(name, idx);
    }

    /**
     * The id of the registered tag, or null for a tag the server doesn't know yet.
     */
    public Integer getHashTagId(String name) {
        return hashTagIds.get(name);
    }
}
