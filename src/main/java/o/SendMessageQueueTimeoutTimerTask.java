/*
 * Runs on the Timer thread every ten seconds and only posts a new SendMessageQueueTimeoutRunnable
 * to the queue's handler thread, so the sweep itself does not run on the Timer thread.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

final class SendMessageQueueTimeoutTimerTask extends TimerTask {
    private Context context;
    private SendMessageQueue queue;

    SendMessageQueueTimeoutTimerTask(SendMessageQueue sendMessageQueue, Context context) {
        this.queue = sendMessageQueue;
        this.context = context;
    }

    @Override
    public final void run() {
        SendMessageQueue sendMessageQueue = this.queue;
        Runnable task = new SendMessageQueueTimeoutRunnable(sendMessageQueue, this.context);
        Looper looper = sendMessageQueue.postThread.handlerThread.getLooper();
        // If the handler thread has quit, getLooper returns null and this tick is dropped.
        if (looper != null) {
            new Handler(looper).post(task);
        }
    }
}
