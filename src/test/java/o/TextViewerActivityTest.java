/*
 * Leaves a TalkInfo in the static TextViewerData.talkInfo and starts TextViewerActivity with
 * "isUseMovementMethod" set. It then checks that the text view shows the message unchanged, with
 * exactly one URLSpan over the address. It also checks that the screen clears the static slot and
 * that its back view finishes it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The long text of a chat message (bubble.ChatActivity's "more" on a message): the message left in
 * TextViewerData is shown once, with its links made tappable.
 */
@RunWith(RobolectricTestRunner.class)
public class TextViewerActivityTest {

    @Test
    public void showsTheLeftMessageWithTappableLinks() {
        TalkInfo message = new TalkInfo();
        message.setMessage("see https://example.com for more");
        // The message reaches the screen through this static field, not the intent, so it must be
        // set before the activity is built.
        TextViewerData.talkInfo = message;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewerActivity.class)
                .putExtra("isUseMovementMethod", true);

        TextViewerActivity screen = Robolectric.buildActivity(TextViewerActivity.class, intent).setup().get();

        TextView text = screen.findViewById(R.id.text_view);
        assertEquals("see https://example.com for more", text.getText().toString());
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com", links[0].getURL());
        // The screen empties the slot after reading it, so a later start cannot show this message
        // again.
        assertNull(TextViewerData.talkInfo);
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
