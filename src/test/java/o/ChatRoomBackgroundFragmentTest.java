/*
 * Hosts the fragment in a bare FragmentActivity after setting its colour fields, then inspects the
 * two bubble views inside its layout. The fields are set before commitNow because that call runs
 * the transaction synchronously and builds the view with them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The room background preview (o.ChatRoomBackgroundFragment, as app.ChatRoomBackgroundActivity shows it): a sent and a
 * received bubble (o.ChatBubblePreviewView) carry their sample messages and take the background item's text colours.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomBackgroundFragmentTest {

    @Test
    public void previewShowsBothBubblesInTheBackgroundsTextColours() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatRoomBackgroundFragment fragment = new ChatRoomBackgroundFragment();
        fragment.backgroundColor = "#202020";
        ChatRoomBackgroundItem item = new ChatRoomBackgroundItem();
        // Text colour #FF0000 equals Color.RED and date colour #00FF00 equals Color.GREEN, so the
        // asserts below can compare against the Color constants.
        item.setTextColor("#FF0000");
        item.setTextDateColor("#00FF00");
        fragment.backgroundItem = item;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Both bubbles hold children with the same ids, such as message_text_view, so each lookup
        // is scoped to its own bubble view and not to the fragment root.
        View sent = fragment.getView().findViewById(R.id.send_chat);
        View received = fragment.getView().findViewById(R.id.receive_chat);
        assertEquals(activity.getString(R.string.chat_bubble_preview_view_text),
                ((TextView) sent.findViewById(R.id.message_text_view)).getText().toString());
        assertEquals(activity.getString(R.string.chat_bubble_preview_view_text_2),
                ((TextView) received.findViewById(R.id.message_text_view)).getText().toString());

        // The received bubble's title_text_5 takes the text colour and the sent bubble's time
        // label takes the date colour; the time text must also be non-empty, so the preview fills
        // it in.
        assertEquals(Color.RED, ((TextView) received.findViewById(R.id.title_text_5)).getCurrentTextColor());
        TextView sentTime = sent.findViewById(R.id.send_time_text);
        assertEquals(Color.GREEN, sentTime.getCurrentTextColor());
        assertFalse(sentTime.getText().toString().isEmpty());
    }
}
