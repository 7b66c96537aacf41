/*
 * Defers adding one message to the send queue: run hands the context and message captured at
 * construction to the queue's addMessage, on whatever thread runs it.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;

/**
 * Adds one message to the queue when run; addMessage ignores duplicates.
 */
final class SendMessageQueueAddRunnable implements Runnable {
    private Context context;
    private TalkInfo messageObj;
    private SendMessageQueue queue;

    SendMessageQueueAddRunnable(SendMessageQueue sendMessageQueue, Context context, TalkInfo chatMessage) {
        this.queue = sendMessageQueue;
        this.context = context;
        this.messageObj = chatMessage;
    }

    @Override
    public final void run() {
        // The fields are set only in the constructor, so each run adds that same message.
        this.queue.addMessage(this.context, this.messageObj);
    }
}
