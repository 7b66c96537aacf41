package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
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
import java.util.List;

import app.ChatRepository;
import app.NotificationHelper;
import com.soldeno.lysn.userobject.UserInfoManager;
import common.AppUtils;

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

        /**
         * Shows messages that arrived for the room.
         */
        void addMessages(List<TalkInfo> messages);

        /**
         * Whether the screen is in front (a room in the background still notifies).
         */
        boolean isForeground();

        /**
         * Closes the room screen (before another room screen is started).
         */
        void finish();

        /**
         * Turns the room screen's lock screen on or off.
         */
        void setLockScreen(boolean locked);
    }

    /**
     * The screen that opens rooms when the launcher hands it one (null when none listens).
     */
    public interface RoomListener {
        /**
         * Opens the chat of the room (of the moim, for a moim's room).
         */
        void enterRoomChat(String roomIdx, long moimIdx);
    }


    /**
     * Hears how creating (or finding) a room went: the room, whether it succeeded and whether the
     * room existed before.
     */
    public interface ChatRoomCallback {
        void onResult(RoomInfo roomInfo, boolean success, boolean existed);
    }

    /**
     * The messages of one room loaded so far, in idx order, and the ones being sent.
     */
    public static final class TalkList {
        public final String roomIdx;
        public final ArrayList<TalkInfo> talks = new ArrayList<>();
        public final ArrayList<TalkInfo> sendingTalks = new ArrayList<>();

        TalkList(String roomIdx) {
            this.roomIdx = roomIdx;
        }

        /**
         * Adds the message in idx order; one with the same idx is replaced.
         */
        public void addItem(Context context, TalkInfo item) {
            int i = 0;
            while (i < talks.size() && talks.get(i).getIdx() < item.getIdx()) {
                i++;
            }
            if (i < talks.size() && talks.get(i).getIdx() == item.getIdx()) {
                talks.set(i, item);
            } else {
                talks.add(i, item);
            }
        }

        TalkInfo find(long idx) {
            for (TalkInfo talk : talks) {
                if (talk.getIdx() == idx) {
                    return talk;
                }
            }
            return null;
        }
    }

    /**
     * Where a room's message loading stands: the newest stored message idx and deleted-message idx,
     * the points the paging requests resume from (startIdx, startDidx; 0 or less when none), and
     * the last idx the user read.
     */
    public static final class IndexInfo {
        public long lastIdx;
        public long startIdx;
        public long lastDidx;
        public long startDidx;
        public long readIdx;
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
    /**
     * The loader of the stored messages (drafts included) that screens query through the manager.
     */
    public final TalkLoader talkLoader = new TalkLoader();
    public RoomScreen roomScreen;
    public RoomListener roomListener;
    /**
     * True while the room list is being loaded from the server (a push then leaves the room to
     * that load).
     */
    public boolean isLoading;
    /**
     * The ids of the open chat hash tags that the server has registered, by name, so that a later
     * edit sends a known tag by its id.
     */
    private final HashMap<String, Integer> hashTagIds = new HashMap<>();
    /**
     * The chat export that runs now (the settings screen cancels it through this).
     */
    public ChatExportTask exportManager;
    private final HashMap<String, TalkList> talkLists = new HashMap<>();
    private final HashMap<String, IndexInfo> indexInfos = new HashMap<>();
    /**
     * The invite message the server returned for the last invite name (o/InviteNameListener sets
     * it; o/InviteFragment shares it).
     */
    public String inviteMessage;
    /**
     * Who hears changes of the kept room list, each with the activity it lives with.
     */
    private final HashMap<OnChangedListener, Activity> changedListeners = new HashMap<>();

    /**
     * Hears that the kept room list changed (a room kept or forgotten).
     */
    public interface OnChangedListener {
        void onChanged();
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    /**
     * The send queue of all rooms (o.SendMessageQueue: a sender (o.UploadQueue) per room, the sent
     * notice and the send timeout), made on first use.
     */
    private SendMessageQueue sendQueue;

    /**
     * Sends one prepared message to the room: it joins the room's sender in the send queue, which
     * uploads its media and then publishes it.
     */
    public synchronized void sendItem(Context context, String roomIdx, TalkInfo talk) {
        if (sendQueue == null) {
            sendQueue = new SendMessageQueue(context);
        }
        sendQueue.enqueue(roomIdx, talk);
    }

    /**
     * Takes a message that waits in its room's sender off it (a tap that cancels a file or media
     * message before its upload starts), and out of the send timeout; a message that is not queued
     * is left alone.
     */
    public synchronized void cancelUpload(String roomIdx, TalkInfo talk) {
        if (sendQueue == null) {
            return;
        }
        UploadQueue queue = sendQueue.senders.get(roomIdx);
        if (queue != null) {
            queue.queue.remove(talk);
        }
        sendQueue.removeMessage(talk);
    }

    /**
     * Uploads the message's file(s) on the calling thread, as o.MediaUploadTask.upload does, with the
     * progress going through ChatRoomManagerUploadProgressListener (the message's progress and observers, a file's upload
     * notification, then the listener); returns FileUploader's code, or 10003 when the message has no
     * local file. options: its only caller (ChatRoomManagerUploadTask) passes null; what it carried is not in
     * the recovered source.
     */
    public int uploadItem(Context context, TalkInfo item, Object options, FileUploader.Listener listener) {
        if (item.getLocalPath() == null) {
            return 10003;
        }
        return MediaUploadTask.upload(context, item, new ChatRoomManagerUploadProgressListener(this, item, listener, 0));
    }

    /**
     * The listener hears every later change of the room list on the main thread, until its activity
     * finishes.
     */
    public synchronized void addOnChangedListener(Activity owner, OnChangedListener listener) {
        changedListeners.put(listener, owner);
    }

    private void notifyChanged() {
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<OnChangedListener, Activity> listeners;
            synchronized (this) {
                changedListeners.values().removeIf(owner -> owner.isFinishing() || owner.isDestroyed());
                listeners = new HashMap<>(changedListeners);
            }
            for (OnChangedListener listener : listeners.keySet()) {
                listener.onChanged();
            }
        });
    }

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
        // By name: the room screen (app.ChatRoomActivity) is not a compile-time dependency of the
        // room store, which the settings hub reaches.
        Intent intent = new Intent().setClassName(activity, "app.ChatRoomActivity");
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

    /**
     * The room's loaded messages (an empty list for a room not loaded yet).
     */
    public synchronized TalkList getTalkList(String roomIdx) {
        TalkList list = talkLists.get(roomIdx);
        if (list == null) {
            list = new TalkList(roomIdx);
            talkLists.put(roomIdx, list);
        }
        return list;
    }

    /**
     * Removes the message from the room's loaded list.
     */
    public synchronized void deleteTalk(Context context, TalkList list, TalkInfo talk) {
        list.talks.remove(talk);
        TalkInfo last = lastChatItems.get(list.roomIdx);
        if (last != null && last.getIdx() == talk.getIdx()) {
            lastChatItems.put(list.roomIdx, list.talks.isEmpty() ? null : list.talks.get(list.talks.size() - 1));
        }
    }

    public synchronized IndexInfo getIndexInfo(String roomIdx) {
        IndexInfo info = indexInfos.get(roomIdx);
        if (info == null) {
            info = new IndexInfo();
            indexInfos.put(roomIdx, info);
        }
        return info;
    }

    public synchronized void saveIndexInfo(Context context, String roomIdx, long lastIdx, long startIdx, long lastDidx, long startDidx) {
        IndexInfo info = getIndexInfo(roomIdx);
        info.lastIdx = lastIdx;
        info.startIdx = startIdx;
        info.lastDidx = lastDidx;
        info.startDidx = startDidx;
    }

    /**
     * Keeps the room under its index: a room already kept takes the new values and is returned,
     * else the new one is kept and returned.
     */
    public synchronized RoomInfo saveRoom(Context context, RoomInfo roomInfo) {
        RoomInfo kept = roomInfoMap.get(roomInfo.getRoomIdx());
        if (kept != null) {
            kept.putAll(roomInfo);
            return kept;
        }
        roomInfoMap.put(roomInfo.getRoomIdx(), roomInfo);
        roomInfos.add(roomInfo);
        notifyChanged();
        return roomInfo;
    }

    /**
     * The kept room whose members are exactly these users, or null.
     */
    public synchronized RoomInfo findRoomByUsers(List<String> users) {
        HashSet<String> wanted = new HashSet<>(users);
        for (RoomInfo roomInfo : roomInfos) {
            if (new HashSet<>(roomInfo.getUsersidxFromName()).equals(wanted)) {
                return roomInfo;
            }
        }
        return null;
    }

    /**
     * Sets one value ("roomalarm", "roomfavorite", "editedname" ...) of the room whose screen is
     * open, the room the answered request was made from.
     */
    public synchronized void updateRoomValues(Context context, String column, Object value) {
        RoomInfo roomInfo = roomScreen == null ? null : roomInfoMap.get(roomScreen.getRoomIdx());
        if (roomInfo != null && value != null) {
            HashMap<String, Object> values = new HashMap<>();
            values.put(column, value);
            roomInfo.putAll(values);
        }
    }

    /**
     * Replaces the loaded messages that have the same room and idx as these.
     */
    public synchronized void updateMessages(Context context, List<TalkInfo> messages) {
        if (messages == null) {
            return;
        }
        for (TalkInfo message : messages) {
            TalkList list = talkLists.get(message.getRoomIdx());
            if (list != null && list.find(message.getIdx()) != null) {
                list.addItem(context, message);
            }
        }
    }

    /**
     * Adds to the room's loaded list the messages it doesn't hold yet and returns those (in idx
     * order); the newest becomes the room's last message and its idx the stored last idx.
     */
    public synchronized List<TalkInfo> mergeMessages(Context context, String roomIdx, List<TalkInfo> messages) {
        ArrayList<TalkInfo> added = new ArrayList<>();
        if (roomIdx == null || messages == null) {
            return added;
        }
        TalkList list = getTalkList(roomIdx);
        for (TalkInfo message : messages) {
            if (list.find(message.getIdx()) == null) {
                list.addItem(context, message);
                added.add(message);
            }
        }
        if (!added.isEmpty()) {
            added.sort((a, b) -> Long.compare(a.getIdx(), b.getIdx()));
            TalkInfo newest = list.talks.get(list.talks.size() - 1);
            lastChatItems.put(roomIdx, newest);
            IndexInfo info = getIndexInfo(roomIdx);
            info.lastIdx = Math.max(info.lastIdx, newest.getIdx());
        }
        return added;
    }

    /**
     * A new message key (ckey) for a message that this device sends.
     */
    public static String createCkey() {
        return AppUtils.newUniqueId();
    }

    /**
     * The room's loaded message with that idx, or null.
     */
    public synchronized TalkInfo findMessage(Context context, String roomIdx, long idx) {
        TalkList list = talkLists.get(roomIdx);
        return list == null ? null : list.find(idx);
    }

    /**
     * Readies a room for a restore of its chat history (o.ChatRoomBackgroundSettingFragment.startRestore,
     * before o.ChatRestoreTask runs; written: the first commit's body stands nowhere): its loaded
     * messages are let go, so the restored pages fill it anew.
     */
    public synchronized void prepareRestore(String roomIdx) {
        if (roomIdx != null) {
            talkLists.remove(roomIdx);
        }
    }

    /**
     * Forgets the room, its loaded messages and its index info.
     */
    public synchronized void deleteRoom(Context context, String roomIdx) {
        RoomInfo roomInfo = roomInfoMap.remove(roomIdx);
        if (roomInfo != null) {
            roomInfos.remove(roomInfo);
        }
        talkLists.remove(roomIdx);
        indexInfos.remove(roomIdx);
        lastChatItems.remove(roomIdx);
        notifyChanged();
    }

    /**
     * Counts the new messages that others sent as unread in the room and notifies the newest of
     * them.
     */
    public void notifyNewMessages(Context context, RoomInfo roomInfo, List<TalkInfo> messages) {
        if (roomInfo == null || messages == null) {
            return;
        }
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        TalkInfo newest = null;
        int count = 0;
        for (TalkInfo message : messages) {
            if (message.getSender() != null && !message.getSender().equals(myUserIdx)) {
                count++;
                if (newest == null || newest.getIdx() < message.getIdx()) {
                    newest = message;
                }
            }
        }
        if (newest == null) {
            return;
        }
        roomInfo.setUnReadCount(roomInfo.getUnReadCount() + count);
        NotificationHelper.notifyChatMessage(context, roomInfo, newest, getRoomName(context, roomInfo), true, count);
    }

    /**
     * Marks the message as failed to send (or not) and keeps the loaded copy in step.
     */
    public synchronized void setSendFailed(Context context, TalkInfo talk, boolean failed) {
        talk.setFailed(failed);
        TalkList list = talkLists.get(talk.getRoomIdx());
        if (list != null) {
            list.sendingTalks.remove(talk);
        }
    }

    /**
     * The loaded message with that idx becomes a deleted message.
     */
    public synchronized void markDeleted(Context context, String roomIdx, long idx) {
        TalkInfo talk = findMessage(context, roomIdx, idx);
        if (talk != null) {
            talk.setType("deleted");
        }
    }

    /**
     * Keeps the idx up to which the user has verified the room's messages.
     */
    public synchronized void updateVerifyIdx(Context context, String roomIdx, String userIdx, long idx) {
        RoomInfo roomInfo = roomInfoMap.get(roomIdx);
        if (roomInfo != null) {
            roomInfo.setLastVerifyIdx(userIdx, idx);
        }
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

    /**
     * Whether the room's player takes the audio rows' taps (chat.ChatListAdapter). No room player
     * stands anywhere in the tree: the audio cell keeps its own play/stop taps.
     */
    public boolean isPlayerEnabled(String roomIdx) {
        return false;
    }

    /** What createMediaTalk hands back, on the main thread: the new message (null when the uri cannot be read). */
    public interface MediaTalkCallback {
        void onCreated(TalkInfo talk);
    }

    /**
     * A new message of a picked video or file (bubble.ChatActivity's drafts), made off the main
     * thread: the content is copied into the app's folder (Navigator.copyToCache); a video goes to
     * the cache under the chat video key "v_o_" + a new id (".3gp" kept, else ".mp4") with its first
     * frame as the "v_t_" thumbnail ("no_thumbnail" without one) and its length, the keys of
     * app.ForwardActivity.createCopyKeys; a file keeps its name (the message text) in the file
     * folder. A null uri (a file box file, known by its FileInfo only) gives a message without a
     * local file.
     */
    public static void createMediaTalk(final Context context, final String type, final Uri uri, final MediaTalkCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        BackgroundExecutor.EXECUTOR.execute(() -> {
            TalkInfo talk = TalkInfoHelper.create(context, null, null, type, null);
            String path = uri == null ? null : Navigator.copyToCache(context, uri,
                    "video".equals(type) ? AppUtils.getCachePath(context) : StorageUtil.getFileDirectory(context).getPath());
            if (uri != null && path == null) {
                talk = null;
            } else if (path != null && "video".equals(type)) {
                String fileId = AppUtils.newUniqueId();
                File video = new File(AppUtils.getCachePath(context), "v_o_" + fileId + (path.endsWith(".3gp") ? ".3gp" : ".mp4"));
                new File(path).renameTo(video);
                talk.setUrl(video.getName());
                talk.setLocalPath(video.getAbsolutePath());
                talk.setThumbUrl("no_thumbnail");
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(video.getAbsolutePath());
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    talk.setMediaTime(duration == null ? 0L : Long.parseLong(duration));
                    Bitmap frame = retriever.getFrameAtTime();
                    File thumb = new File(AppUtils.getCachePath(context), "v_t_" + fileId);
                    if (frame != null && BitmapUtils.saveBitmap(BitmapUtils.fitBitmap(frame, 360.0f, 480.0f), thumb.getAbsolutePath(), true, true)) {
                        talk.setThumbUrl(thumb.getName());
                        talk.setThumbLocalPath(thumb.getAbsolutePath());
                    }
                } catch (Exception e) {
                    // an unreadable video keeps no thumbnail and no length
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                    }
                }
            } else if (path != null) {
                talk.setMessage(new File(path).getName());
                talk.setLocalPath(path);
            }
            final TalkInfo created = talk;
            main.post(() -> callback.onCreated(created));
        });
    }
}
