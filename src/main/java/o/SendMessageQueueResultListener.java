/*
 * Receives results from one room's UploadQueue and turns them into tasks on SendMessageQueue's
 * handler thread: code 10000 goes to the success path, and some other results go to the failure
 * path. onQueueEmpty forgets the room's sender, so the next message builds a new one.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueueResultListener implements UploadQueue.QueueListener {
    final Context context;
    /**
     * The sender key this listener was created for, used to remove that sender from the senders
     * map.
     */
    private String roomIdx;
    final SendMessageQueue queue;

    SendMessageQueueResultListener(SendMessageQueue sendMessageQueue, Context context, String str) {
        this.queue = sendMessageQueue;
        this.context = context;
        this.roomIdx = str;
    }

    @Override
    public final void onItemError(int i, TalkInfo chatMessage) {
        if (chatMessage != null) {
            chatMessage.getCkey();
            SendMessageQueue sendMessageQueue;
            HandlerThreadHolder postThread;
            Runnable task;
            Looper looper;
            // Code 10000 takes the success path whatever the message type.
            if (i == 10000) {
                sendMessageQueue = this.queue;
                postThread = sendMessageQueue.postThread;
                task = new SendMessageQueueSuccessRunnable(this, chatMessage);
                looper = postThread.handlerThread.getLooper();
                if (looper != null) {
                    new Handler(looper).post(task);
                }
            } else if ("video".equals(chatMessage.getType()) || "file".equals(chatMessage.getType()) || "image".equals(chatMessage.getType()) || "audio".equals(chatMessage.getType()) || i == 10003 || i == 10002 || i == 10007 || i == 10010) {
                sendMessageQueue = this.queue;
                postThread = sendMessageQueue.postThread;
                task = new SendMessageQueueFailureRunnable(this, chatMessage, i);
                looper = postThread.handlerThread.getLooper();
                if (looper != null) {
                    new Handler(looper).post(task);
                }
            }
        }
    }

    @Override
    public final void onQueueEmpty() {
        this.queue.senders.remove(this.roomIdx);
    }
}
