package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;
import java.util.Arrays;

import o.HeaderItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list of the artist bubble screen (bubble.ChatActivity: guide rows, sent messages, the footer
 * guide, the drafts): rows follow the five sections in order, the guide rows carry no message, and
 * a null section counts as empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListAdapterTest {

    @Test
    public void rowsFollowTheSectionsAndGuideRowsCarryNoMessage() {
        TalkInfo sent = new TalkInfo();
        TalkInfo draft1 = new TalkInfo();
        TalkInfo draft2 = new TalkInfo();
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new HeaderItem())), new ArrayList<>(Arrays.asList(sent)),
                new ArrayList<>(Arrays.asList(new HeaderItem())), new ArrayList<>(Arrays.asList(draft1, draft2)), null);

        assertEquals(5, adapter.getCount());
        assertNull(adapter.getTalkItem(0));
        assertEquals(sent, adapter.getTalkItem(1));
        assertNull(adapter.getTalkItem(2));
        assertEquals(draft1, adapter.getTalkItem(3));
        assertEquals(draft2, adapter.getTalkItem(4));
        assertEquals(0, adapter.getItemViewType(2));
    }
}
