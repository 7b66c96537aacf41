/*
 * Starts from a ChatActivity object that is never taken through its lifecycle and hands an image
 * TalkInfo to the static openMessageViewer. It then takes the intent recorded by Robolectric and
 * launches ImageViewerActivity with that same intent. The viewer's static pendingChatItem is
 * shared by every test in the JVM, so it is cleared after each run.
 */
package bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.ImageViewerActivity;

import com.soldeno.lysn.TalkInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A pung image message of the star chat opens the image viewer (request 20), which shows that message. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityPungViewerTest {

    @After
    public void clearHandoff() {
        // Resetting the static field stops a message left by this test from reaching a viewer in a
        // later test.
        ImageViewerActivity.pendingChatItem = null;
    }

    @Test
    public void aPungImageOpensTheImageViewerWithTheMessage() {
        // get() without setup returns the instance without calling onCreate; openMessageViewer
        // only needs it as a context that can start activities.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        TalkInfo message = new TalkInfo();
        message.setType("image");
        // Loopback addresses on port 9 keep any image load on the local machine.
        message.setThumbUrl("http://127.0.0.1:9/thumb.jpg");
        message.setUrl("http://127.0.0.1:9/image.jpg");

        ChatActivity.openMessageViewer(chat, message);

        // Robolectric records startActivityForResult instead of launching, so the request code and
        // target can be read back here.
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(20, started.requestCode);
        assertEquals(ImageViewerActivity.class.getName(), started.intent.getComponent().getClassName());
        // Reusing the recorded intent gives the viewer exactly the extras the chat put on it.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, started.intent).setup().get();
        assertFalse(viewer.isFinishing());
        assertEquals(View.VISIBLE, viewer.findViewById(com.tordanex.bubble.sports.R.id.preview).getVisibility());
    }
}
