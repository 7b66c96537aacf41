package o;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import com.soldeno.lysn.TalkInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A chat message handed to ChatRoomManager.sendItem goes through the send queue (o.SendMessageQueue,
 * with an o.UploadQueue for the room). A message whose room the app does not hold cannot be
 * published (10010): it comes out of the queue marked failed, and its observers (the chat bubble)
 * hear notify_update_send_fail.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessageQueueTest {

    @Test
    public void aMessageThatCannotBePublishedIsReportedFailed() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        TalkInfo talk = new TalkInfo();
        talk.setRoomIdx("send-queue-test-room");
        talk.setType("text");
        talk.setMessage("hello");
        talk.setCkey(ChatRoomManager.createCkey());
        List<Object> heard = new CopyOnWriteArrayList<>();
        talk.addObserver((observable, arg) -> heard.add(arg));

        ChatRoomManager.getInstance(context).sendItem(context, talk.getRoomIdx(), talk);
        // The queue works on its own thread (its sender starts 200 ms after a message comes in);
        // the notice comes back on the main thread. The clock is moved on while waiting.
        long end = System.currentTimeMillis() + 5000;
        while (!heard.contains("notify_update_send_fail") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(heard.contains("notify_update_send_fail"));
        assertTrue(talk.getFailed());
    }
}
