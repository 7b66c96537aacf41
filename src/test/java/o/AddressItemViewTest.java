package o;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A place message's row in the chat list (o.AddressItemView, ChatListAdapter's place rows): it
 * shows the message's address in two lines at most, and empty text for a message without one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressItemViewTest {

    @Test
    public void showsTheAddressOfAPlaceMessage() {
        AddressItemView view = new AddressItemView(RuntimeEnvironment.getApplication());
        TextView text = view.findViewById(R.id.text);

        TalkInfo place = new TalkInfo();
        place.setAddressInfo("12 Harbour Road, Busan", "35.1", "129.0");
        view.setTalkInfo(place, null, 0);
        assertEquals("12 Harbour Road, Busan", text.getText().toString());
        assertEquals(2, text.getMaxLines());

        view.setTalkInfo(new TalkInfo(), null, 1);
        assertEquals("", text.getText().toString());
    }
}
