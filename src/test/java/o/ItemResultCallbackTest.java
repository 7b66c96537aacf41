package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A room's send queue (o.UploadQueue) hears each queued message's result through the first
 * commit's o.ItemResultCallback: the message leaves the queue, and a 20000 result also fails and
 * drops every queued image, video, audio and file message; the queue's listener hears the code.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemResultCallbackTest {

    private static TalkInfo message(String type) {
        TalkInfo talk = new TalkInfo();
        talk.setType(type);
        talk.setCkey(ChatRoomManager.createCkey());
        return talk;
    }

    @Test
    public void a20000ResultFailsEveryQueuedMediaMessage() {
        List<Integer> heard = new ArrayList<>();
        UploadQueue queue = new UploadQueue(RuntimeEnvironment.getApplication(), "item-result-test-room", "tag",
                new UploadQueue.QueueListener() {
                    @Override
                    public void onItemError(int code, TalkInfo message) {
                        heard.add(code);
                    }

                    @Override
                    public void onQueueEmpty() {
                    }
                });
        TalkInfo image = message("image");
        TalkInfo sent = message("text");
        TalkInfo video = message("video");
        TalkInfo next = message("text");
        queue.queue.addAll(Arrays.asList(image, sent, video, next));

        new ItemResultCallback(queue, sent).onComplete(false, 20000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(next), queue.queue);
        assertTrue(image.getFailed());
        assertTrue(video.getFailed());
        assertFalse(next.getFailed());
        assertEquals(Collections.singletonList(20000), heard);
    }
}
