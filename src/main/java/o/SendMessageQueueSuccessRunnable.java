/*
 * Handles a successful send on the queue's handler thread: it removes the message from
 * SendMessageQueue's pending lists, then posts SendMessageQueueSuccessNotifyRunnable to the main
 * looper.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueueSuccessRunnable implements Runnable {
    final SendMessageQueueResultListener listener;
    final TalkInfo message;

    SendMessageQueueSuccessRunnable(SendMessageQueueResultListener listener, TalkInfo chatMessage) {
        this.listener = listener;
        this.message = chatMessage;
    }

    @Override
    public final void run() {
        // The message is removed before the notice, so the timeout sweep on this thread can no
        // longer fail it.
        this.listener.queue.removeMessage(this.message);
        Runnable task = new SendMessageQueueSuccessNotifyRunnable(this);
        HandlerThreadHolder postThread = this.listener.queue.postThread;
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(task);
        }
    }
}
