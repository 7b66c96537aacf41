/*
 * Sends chat messages, deletions and read verifications for one room to the bubble API, and
 * exposes outcomes as LiveData events. Room data and talk lists are read fresh from two supplier
 * functions on each call. publishMessage turns each outgoing map into JSON and enqueues the
 * request with a listener. That listener updates ChatRoomManager and posts to messages or
 * unreadCount.
 */
package o;

import kotlin.jvm.functions.Function0;

import common.SingleLiveEvent;

import common.GsonHolder;

import com.soldeno.lysn.TalkInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Application;
import android.media.AudioTrack;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages;
import com.soldeno.lysn.data.model.api.RequestPostBubbleRoomMessage;
import com.soldeno.lysn.data.model.api.ResponsePostBubbleRoomMessage;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ChatMessageSender implements MessageSender {
    /**
     * Not assigned in this class, so getPinned returns whatever package code stored in it, or null
     * by default.
     */
    Boolean pinned;
    private boolean released;
    final Application application;
    final String roomId;
    /**
     * Both suppliers are invoked on every use rather than cached, so each call sees the current
     * room and talk list.
     */
    private Function0<? extends RoomInfo> roomInfoSource;
    private Function0<? extends ChatRoomManager.TalkList> chatListSource;
    final SingleLiveEvent<TalkInfo> messages;
    final SingleLiveEvent<ScrollTarget> scrollTarget;
    /**
     * The listeners post fixed integer codes here on failures.
     */
    final SingleLiveEvent<Integer> unreadCount;
    private final SingleLiveEvent<Long> lastReadIdx;
    /**
     * Set to true in the constructor and never reset, so isInitialized always returns true.
     */
    private boolean initialized;
    private int unreadCountValue;

    static {
        new ConstructorMarker((byte) 0);
    }

    public ChatMessageSender(Application application, String roomId, Function0<? extends RoomInfo> roomInfoSource, Function0<? extends ChatRoomManager.TalkList> chatListSource) {
        this.application = application;
        this.roomId = roomId;
        this.roomInfoSource = roomInfoSource;
        this.chatListSource = chatListSource;
        this.messages = new SingleLiveEvent();
        this.scrollTarget = new SingleLiveEvent();
        this.unreadCount = new SingleLiveEvent();
        this.lastReadIdx = new SingleLiveEvent();
        this.initialized = true;
        RoomInfo invoke = this.roomInfoSource.invoke();
        // Taken once at construction: 0 when the supplier returns no room, and not refreshed
        // afterwards.
        this.unreadCountValue = invoke == null ? 0 : invoke.SuspendLambda();
    }

    @Override
    public final void release() {
        this.released = true;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public final int getUnreadCountValue() {
        return this.unreadCountValue;
    }

    @Override
    public final Boolean getPinned() {
        return this.pinned;
    }

    /**
     * Serializes the map with a shared Gson created on first use and wraps the JSON in a post
     * request. It then invokes the service's post method reflectively and enqueues the call with a
     * BubbleCallback that carries the listener. Any throwable escapes unchecked through
     * sneakyThrow.
     */
    private static void publishMessage(Map<String, ? extends Object> map, IOnBubbleRequestListener<ResponsePostBubbleRoomMessage> listener) {
        try {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            String json = GsonHolder.gson.toJson(map);
            RequestPostBubbleRoomMessage requestPostBubbleRoomMessage = new RequestPostBubbleRoomMessage(json);
            BubbleApiClient client = BubbleApiClient.Companion.getInstance();
            Object service = client.service.get();
            BubbleCall call;
            try {
                Object[] args = {requestPostBubbleRoomMessage};
                float minVolume = AudioTrack.getMinVolume();
                // the service interface is resolved at runtime and its post method is invoked reflectively
                call = (BubbleCall) ((Class) ClassResolver.resolve((char) (minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1), android.os.Process.myPid() >> 22,
                        35 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("IconCompatParcelizer", RequestPostBubbleRoomMessage.class).invoke(service, args);
            } catch (Throwable e) {
                // A reflective invoke wraps the method's own exception, so the cause is rethrown
                // when present so that the real error surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            call.enqueue(new BubbleCallback(listener));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void deleteMessage(TalkInfo talkItem) {
        // An empty map from createDeleteMessage means nothing is sent. Otherwise "delidx" carries
        // the talk's idx, which RetryListener also keeps for marking the deletion.
        BubbleApiClient.Companion.getInstance();
        Map<String, Object> deleteMessage = BubbleApiClient.createDeleteMessage(this.roomId, talkItem);
        if (!deleteMessage.isEmpty()) {
            long idx = talkItem.getIdx();
            deleteMessage.put("delidx", Long.valueOf(idx));
            publishMessage(deleteMessage, new ChatMessageSender$RetryListener(this, talkItem, idx));
        }
    }

    @Override
    public final LiveData getMessages() {
        return this.messages;
    }

    @Override
    public final LiveData getScrollTarget() {
        return this.scrollTarget;
    }

    @Override
    public final LiveData getLastReadIdx() {
        return this.lastReadIdx;
    }

    @Override
    public final LiveData getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public final void requestRoomInfo(ChatUtils.Callback callback) {
        // The result goes to RoomInfoRequestListener, which receives both this sender and the
        // caller's callback.
        BubbleApiClient.Companion.getInstance().getRoomInfo(this.roomId, new RoomInfoRequestListener(this, callback));
    }

    @Override
    public final void loadMessages() {
        RequestGetChatRoomsMessages requestGetChatRoomsMessages = new RequestGetChatRoomsMessages(this.roomId, false, false);
        // The stored read index is posted right after the fetch is issued, without waiting for the
        // fetch's result.
        BubbleApiClient.Companion.getInstance().getChatRoomsMessages(requestGetChatRoomsMessages, new MessagesRequestListener(this));
        long j = ChatRoomManager.Holder.INSTANCE.getIndexInfo(this.roomId).readIdx;
        this.lastReadIdx.setValue(Long.valueOf(j));
    }

    @Override
    public final void refreshLastReadIdx() {
        // Re-posts the stored read index without fetching messages.
        long j = ChatRoomManager.Holder.INSTANCE.getIndexInfo(this.roomId).readIdx;
        this.lastReadIdx.setValue(Long.valueOf(j));
    }

    @Override
    public final void sendMessage(TalkInfo talkItem) {
        // The next idx is one above the largest of three values: the highest idx among other talks
        // still being sent, the last talk in the list, and the room's Continuation() value. Each
        // of these defaults to -1. For example, sending talks at 10 and 12, a last talk at 11 and
        // a room value of 9 give 13.
        ChatRoomManager.TalkList talkList = this.chatListSource.invoke();
        long lastSendingIdx = -1L;
        if (talkList != null && talkList.sendingTalks != null) {
            // highest idx among the other talks that are still being sent
            TalkInfo latest = null;
            for (Object element : talkList.sendingTalks) {
                TalkInfo item = (TalkInfo) element;
                // A talk with the same ckey is this talk being resent, so it is skipped and does
                // not count its own old idx.
                if (Objects.equals(item.getCkey(), talkItem.getCkey())) {
                    continue;
                }
                if (latest == null || latest.getIdx() < item.getIdx()) {
                    latest = item;
                }
            }
            if (latest != null) {
                lastSendingIdx = latest.getIdx();
            }
        }
        ChatRoomManager.TalkList talkList2 = this.chatListSource.invoke();
        ArrayList<TalkInfo> talks;
        TalkInfo lastTalk;
        long lastTalkIdx;
        if (talkList2 != null && (talks = talkList2.talks) != null
                && (lastTalk = TalkLists.findLast(talks)) != null) {
            lastTalkIdx = lastTalk.getIdx();
        } else {
            lastTalkIdx = -1L;
        }
        RoomInfo roomInfo = this.roomInfoSource.invoke();
        long nextIdx = Math.max(lastSendingIdx, Math.max(lastTalkIdx, roomInfo != null ? roomInfo.Continuation() : -1L)) + 1L;
        // This happens when all three sources are -1, giving 0. The talk is marked failed and its
        // observers are notified, and nothing is sent.
        if (nextIdx <= 0) {
            ChatRoomManager.getInstance(this.application).setSendFailed(this.application, talkItem, true);
            talkItem.notifyObservers("notify_update_send_fail");
            return;
        }
        List<Long> bubbleFailedIdxList = talkItem.getBubbleFailedIdxList();
        // The copy leaves the talk's own list untouched until setBubbleFailedIdxList is called.
        List<Long> arrayList = bubbleFailedIdxList == null ? null : new ArrayList<>(bubbleFailedIdxList);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        List<Long> list = arrayList;
        // An earlier failure recorded at the same idx is cleared before that idx is reused.
        if (list.contains(Long.valueOf(nextIdx))) {
            list.remove(Long.valueOf(nextIdx));
            talkItem.setBubbleFailedIdxList(list);
        }
        talkItem.setIdx(nextIdx);
        Map<String, Object> chatMap = talkItem.chatToMap();
        // An announce talk is nested as its own map under "data".
        if (talkItem.getAnnounceTalk() != null) {
            Map<String, Object> announceMap = talkItem.getAnnounceTalk().chatToMap();
            chatMap.put("data", announceMap);
        }
        publishMessage(chatMap, new ChatMessageSender$SendListener(talkItem, this));
        // The idx is recorded and the talk cached whatever the outcome. A later send that lands on
        // the same idx removes the entry again at the earlier check.
        if (!list.contains(Long.valueOf(nextIdx))) {
            list.add(Long.valueOf(nextIdx));
        }
        talkItem.setBubbleFailedIdxList(list);
        TalkCache.save(this.application, talkItem);
    }

    @Override
    public final void sendVerifyIdx(long j) {
        RoomInfo invoke = this.roomInfoSource.invoke();
        // Sends only when j exceeds the current user's last verified idx, which is 0 without room
        // info. For example, with a last value of 40, j = 41 is sent and j = 40 is not.
        if (j > (invoke == null ? 0 : invoke.getLastVerifyIdx(UserInfoManager.inst().getMyUserIdx()))) {
            BubbleApiClient.Companion.getInstance();
            Map<String, Object> verifyMessage = BubbleApiClient.createVerifyMessage(this.roomId, j);
            // An empty verify map sends nothing. The listener receives j.
            if (!verifyMessage.isEmpty()) {
                publishMessage(verifyMessage, new ChatMessageSender$DeleteListener(this, j));
            }
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void updateMessages(List<? extends TalkInfo> list) {
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. The static initializer creates one instance, which nothing keeps.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
