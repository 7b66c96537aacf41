package o;

import com.soldeno.lysn.TalkInfo;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueueSuccessRunnable implements Runnable {
    final SendMessageQueueResultListener this$0;
    final TalkInfo val$message;

    SendMessageQueueSuccessRunnable(SendMessageQueueResultListener sendMessageQueue$5, TalkInfo chatMessage) {
        this.this$0 = sendMessageQueue$5;
        this.val$message = chatMessage;
    }

    @Override
    public final void run() {
        // Removal runs on the post thread, where the queue maps are changed; the success handling
        // is then posted to the main thread.
        this.this$0.queue.removeMessage(this.val$message);
        Runnable sendMessageQueue$5$1$1 = new SendMessageQueueSuccessNotifyRunnable(this);
        HandlerThreadHolder postThread = this.this$0.queue.postThread;
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(sendMessageQueue$5$1$1);
        }
    }
}
