/*
 * Handles a failed send on the queue's handler thread: it drops the message from SendMessageQueue,
 * then posts SendMessageQueueFailureNotifyRunnable to the main looper with the error code it
 * carries.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueueFailureRunnable implements Runnable {
    final int code;
    final SendMessageQueueResultListener listener;
    final TalkInfo message;

    SendMessageQueueFailureRunnable(SendMessageQueueResultListener listener, TalkInfo chatMessage, int i) {
        this.listener = listener;
        this.message = chatMessage;
        this.code = i;
    }

    @Override
    public final void run() {
        // The message is removed first, on the same thread as the sweep, so the timeout sweep
        // cannot fail it a second time.
        this.listener.queue.removeMessage(this.message);
        Runnable task = new SendMessageQueueFailureNotifyRunnable(this);
        HandlerThreadHolder postThread = this.listener.queue.postThread;
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(task);
        }
    }
}
