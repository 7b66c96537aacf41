/*
 * Keeps outgoing chat messages per room until a result arrives, and hands each one to a per-room
 * UploadQueue. enqueue and removeRoom post their work to the "PostMessageHandler" thread, which
 * also runs the result and timeout runnables, so roomMessages and senders are mostly changed on
 * that one thread. addMessage records each message with its send time and starts a ten-second
 * Timer that sweeps for stale messages. removeMessage is called on success, failure or timeout,
 * and it stops the Timer once no room has pending messages.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;

public final class SendMessageQueue implements Runnable {
    public Context appContext;
    /**
     * Null while nothing is pending; removeMessage cancels the Timer and resets this field, so
     * addMessage starts a new Timer after the queue has emptied.
     */
    Timer timer = null;
    public HandlerThreadHolder postThread = null;
    /**
     * Pending messages keyed by room index, kept in the order they were added.
     */
    public HashMap<String, ArrayList<TalkInfo>> roomMessages = new HashMap<>();
    /**
     * One UploadQueue per key; an entry is removed by removeRoom or when its queue reports that it
     * is empty.
     */
    HashMap<String, UploadQueue> senders = new HashMap<>();

    public SendMessageQueue(Context context) {
        this.postThread = new HandlerThreadHolder("PostMessageHandler");
        // The thread is started here so that its Looper exists for the posts made by enqueue,
        // removeRoom and the result listeners.
        this.postThread.handlerThread.start();
        this.appContext = context.getApplicationContext();
    }

    public final void enqueue(final String str, final TalkInfo chatMessage) {
        // A null message or a missing application context makes enqueue do nothing.
        if (this.appContext != null && chatMessage != null) {
            final SendMessageQueue queue = this;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    chatMessage.getCkey();
                    SendMessageQueue sendMessageQueue = queue;
                    // The sender is keyed by str, while the message's room index is only passed
                    // into a newly created UploadQueue.
                    UploadQueue orCreateSender = sendMessageQueue.getOrCreateSender(sendMessageQueue.appContext, chatMessage.getRoomIdx(), str);
                    if (orCreateSender != null) {
                        SendMessageQueue sendMessageQueue2 = queue;
                        // The message is recorded before it is posted to the sender, so a result
                        // can find it in roomMessages and the timeout sweep covers it.
                        sendMessageQueue2.addMessage(sendMessageQueue2.appContext, chatMessage);
                        // Without a handler the message only waits in roomMessages until the
                        // timeout sweep fails it.
                        if (orCreateSender.handler != null) {
                            orCreateSender.handler.post(new EnqueueTask(orCreateSender, chatMessage));
                        }
                    }
                }
            };
            Looper looper = this.postThread.handlerThread.getLooper();
            if (looper != null) {
                new Handler(looper).post(task);
            }
        }
    }

    public final void removeRoom(final String str) {
        if (this.roomMessages != null && this.senders != null) {
            final SendMessageQueue sendMessageQueue = this;
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    sendMessageQueue.roomMessages.remove(str);
                    UploadQueue roomSendQueue = sendMessageQueue.senders.get(str);
                    if (roomSendQueue != null) {
                        // Cancels the room's pending uploads before dropping the sender, so a
                        // later enqueue for the room builds a fresh one.
                        roomSendQueue.cancelAll(false);
                        sendMessageQueue.senders.remove(str);
                    }
                }
            };
            Looper looper = this.postThread.handlerThread.getLooper();
            if (looper != null) {
                new Handler(looper).post(task);
            }
        }
    }

    final void removeMessage(TalkInfo chatMessage) {
        // Removes the first queued message of the same room whose ckey equals the given message's
        // ckey; a queued message with a null ckey never matches. An emptied room list is dropped,
        // and when no room is left the Timer is cancelled, which ends the periodic sweep.
        String roomIdx = chatMessage.getRoomIdx();
        if (this.roomMessages != null) {
            ArrayList arrayList = (ArrayList) this.roomMessages.get(roomIdx);
            TalkInfo chatMessage2;
            if (arrayList != null) {
                for (int i = 0; i < arrayList.size(); i++) {
                    chatMessage2 = (TalkInfo) arrayList.get(i);
                    if (chatMessage2.getCkey() != null && chatMessage2.getCkey().equals(chatMessage.getCkey())) {
                        chatMessage.getCkey();
                        arrayList.remove(i);
                        break;
                    }
                }
                if (arrayList.size() == 0) {
                    this.roomMessages.remove(roomIdx);
                }
            }
            if (this.roomMessages.size() == 0 && this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        }
    }

    final UploadQueue getOrCreateSender(final Context context, String str, final String str2) {
        // Returns the existing sender for str2, or creates one whose result listener is bound to
        // the same key, so that onQueueEmpty removes exactly this entry.
        UploadQueue roomSendQueue = this.senders.get(str2);
        if (roomSendQueue != null) {
            return roomSendQueue;
        }
        roomSendQueue = new UploadQueue(context, str, str2, new SendMessageQueueResultListener(this, context, str2));
        this.senders.put(str2, roomSendQueue);
        return roomSendQueue;
    }

    final void addMessage(Context context, TalkInfo chatMessage) {
        if (chatMessage == null) {
            return;
        }
        String roomIdx = chatMessage.getRoomIdx();
        ArrayList<TalkInfo> messages = this.roomMessages.get(roomIdx);
        // Skip messages that are already queued for the room
        boolean alreadyQueued = false;
        // The check relies on TalkInfo.equals, so what counts as the same message depends on that
        // method.
        if (this.roomMessages != null && chatMessage != null) {
            ArrayList<TalkInfo> queued = this.roomMessages.get(chatMessage.getRoomIdx());
            if (queued != null) {
                for (TalkInfo message : queued) {
                    if (message.equals(chatMessage)) {
                        alreadyQueued = true;
                        break;
                    }
                }
            }
        }
        if (!alreadyQueued) {
            if (messages == null) {
                messages = new ArrayList<>();
                this.roomMessages.put(roomIdx, messages);
            }
            chatMessage.getRoomIdx();
            chatMessage.getCkey();
            // The timeout sweep measures from this time. Re-queuing an equal message keeps the
            // first time, because duplicates skip this step.
            chatMessage.setSendTime(System.currentTimeMillis());
            messages.add(chatMessage);
            // Periodically check the queue for messages that timed out
            if (context != null && this.timer == null) {
                this.timer = new Timer("Timer-postMsg");
                // The first sweep runs at once (delay 0) and then every 10,000 ms; without a
                // context no Timer is started.
                this.timer.scheduleAtFixedRate(new SendMessageQueueTimeoutTimerTask(this, context), 0L, 10000L);
            }
        }
    }

    /**
     * Posts every queued message of each room known to ChatRoomManager to that room's sender again. The
     * key set is copied so the map can change while the loop runs.
     */
    @Override
    public final void run() {
        this.roomMessages.size();
        // Re-posts queued messages for rooms that ChatRoomManager knows and skips the other rooms.
        // An empty list or a missing sender ends the whole pass with return, so rooms later in the
        // key set are not visited.
        for (String str : new HashSet<>(this.roomMessages.keySet())) {
            ArrayList arrayList = (ArrayList) this.roomMessages.get(str);
            ChatRoomManager instance = ChatRoomManager.getInstance(this.appContext);
            RoomInfo roomInfo = (str == null || instance.roomInfoMap == null) ? null : instance.roomInfoMap.get(str);
            if (roomInfo != null) {
                if (arrayList == null || arrayList.size() == 0) {
                    return;
                }
                arrayList.size();
                TalkInfo chatMessage = (TalkInfo) arrayList.get(0);
                UploadQueue orCreateSender = getOrCreateSender(this.appContext, str, str);
                chatMessage.getCkey();
                if (orCreateSender == null) {
                    return;
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    TalkInfo pending = (TalkInfo) arrayList.get(i);
                    if (orCreateSender.handler != null) {
                        orCreateSender.handler.post(new EnqueueTask(orCreateSender, pending));
                    }
                }
            }
        }
    }
}
