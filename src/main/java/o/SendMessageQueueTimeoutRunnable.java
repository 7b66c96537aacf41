/*
 * Sweeps SendMessageQueue on its handler thread, where SendMessageQueueTimeoutTimerTask posts it
 * every ten seconds. Each stale message is failed on the main thread and removed from the queue.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;

// Fails messages that have waited more than five minutes and drops them from the queue.
final class SendMessageQueueTimeoutRunnable implements Runnable {
    final Context context;
    private SendMessageQueue queue;

    SendMessageQueueTimeoutRunnable(SendMessageQueue sendMessageQueue, Context context) {
        this.queue = sendMessageQueue;
        this.context = context;
    }

    @Override
    public final void run() {
        if (this.queue.roomMessages != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The key set is copied because removeMessage can delete a room's entry during the
            // loop.
            for (String str : new HashSet<>(this.queue.roomMessages.keySet())) {
                ArrayList arrayList = (ArrayList) this.queue.roomMessages.get(str);
                if (arrayList != null) {
                    // The list is walked from the end, so removing the current entry does not
                    // shift the entries not yet visited.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        final TalkInfo chatMessage = (TalkInfo) arrayList.get(size);
                        // A message is stale when more than 300,000 ms have passed since
                        // addMessage stamped it: a message sent at 1,000,000 is failed at
                        // 1,300,001 but not at 1,300,000. Messages with no send time and
                        // screenshot messages are never timed out.
                        if (chatMessage.getSendTime() > 0 && currentTimeMillis - chatMessage.getSendTime() > 300000 && !"screenshot".equals(chatMessage.getType())) {
                            Runnable task = new Runnable() {
                                @Override
                                public final void run() {
                                    ChatRoomManager.getInstance(context).setSendFailed(context, chatMessage, true);
                                    chatMessage.notifyObservers("notify_update_send_fail");
                                }
                            };
                            HandlerThreadHolder postThread = this.queue.postThread;
                            Looper mainLooper = Looper.getMainLooper();
                            if (mainLooper != null) {
                                // The failure notice and the ChatRoomManager update run later on the
                                // main thread.
                                new Handler(mainLooper).post(task);
                            }
                            chatMessage.getMessage();
                            // removeMessage matches by ckey, so a message with a null ckey stays
                            // in the list and is failed again on the next sweep.
                            this.queue.removeMessage(chatMessage);
                        }
                    }
                }
            }
        }
    }
}
