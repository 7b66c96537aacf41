package o;

import com.soldeno.lysn.TalkInfo;
import android.os.Handler;
import android.os.Looper;

final class SendMessageQueue$5$1 implements Runnable {
    final SendMessageQueue$5 this$0;
    final TalkInfo val$message;

    SendMessageQueue$5$1(SendMessageQueue$5 sendMessageQueue$5, TalkInfo chatMessage) {
        this.this$0 = sendMessageQueue$5;
        this.val$message = chatMessage;
    }

    @Override
    public final void run() {
        // Removal runs on the post thread, where the queue maps are changed; the success handling
        // is then posted to the main thread.
        this.this$0.queue.removeMessage(this.val$message);
        Runnable sendMessageQueue$5$1$1 = new SendMessageQueue$5$1$1(this);
        WebpBitmapFactory postThread = this.this$0.queue.postThread;
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper != null) {
            new Handler(mainLooper).post(sendMessageQueue$5$1$1);
        }
    }
}
