package o;

import com.soldeno.lysn.TalkInfo;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueueFailureRunnable implements Runnable {
    final int val$code;
    final SendMessageQueueResultListener val$queue;
    final TalkInfo val$message;

    SendMessageQueueFailureRunnable(SendMessageQueueResultListener sendMessageQueue$5, TalkInfo chatMessage, int i) {
        this.val$queue = sendMessageQueue$5;
        this.val$message = chatMessage;
        this.val$code = i;
    }

    @Override
    public final void run() {
        // The message leaves the queue on the post thread first, so a later timeout sweep there
        // cannot also fail it. The notice follows on the main thread.
        this.val$queue.queue.removeMessage(this.val$message);
        Runnable sendMessageQueue$5$4$4 = new SendMessageQueueFailureNotifyRunnable(this);
        HandlerThreadHolder postThread = this.val$queue.queue.postThread;
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(sendMessageQueue$5$4$4);
        }
    }
}
