/*
 * Drives ChatListAdapter with plain lists and no attached ListView, calling getCount, getTalkItem,
 * getItemViewType and getView directly. The constructor takes the sections in display order: guide
 * rows, sent messages, the footer guide, drafts, then a fifth list. The getView tests pass a
 * FrameLayout as parent and, in one case, hand a row back as convertView the way a ListView
 * recycles rows.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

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
        // Arguments in order: one guide row, one sent message, one footer guide row, two drafts,
        // and null for the last section.
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(new HeaderItem())), new ArrayList<>(Arrays.asList(sent)),
                new ArrayList<>(Arrays.asList(new HeaderItem())), new ArrayList<>(Arrays.asList(draft1, draft2)), null);

        // 1 + 1 + 1 + 2 + 0 = 5; the null fifth section adds no rows.
        assertEquals(5, adapter.getCount());
        // Guide rows at positions 0 and 2 have no TalkInfo, so getTalkItem returns null for them.
        assertNull(adapter.getTalkItem(0));
        assertEquals(sent, adapter.getTalkItem(1));
        assertNull(adapter.getTalkItem(2));
        assertEquals(draft1, adapter.getTalkItem(3));
        assertEquals(draft2, adapter.getTalkItem(4));
        // The footer guide at position 2 reports view type 0.
        assertEquals(0, adapter.getItemViewType(2));
    }

    /** A row reused after a sticker-only message (its text is the sticker code alone) shows the next message's bubble. */
    @Test
    public void aRowReusedAfterAStickerOnlyMessageShowsTheNextBubble() {
        TalkInfo sticker = new TalkInfo();
        sticker.setType("text");
        sticker.setSticon("sticon_01");
        // The message text equals the sticker code, so there is no text beyond the sticker.
        sticker.setMessage("sticon_01");
        TalkInfo deleted = new TalkInfo();
        deleted.setType("deleted");
        // Only the sent section is filled; null guide, footer and draft sections give no rows, so
        // positions 0 and 1 are the two messages.
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(), null,
                new ArrayList<>(Arrays.asList(sticker, deleted)), null, null, null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, parent);
        // With nothing but the sticker, the text bubble is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.bubbleLayout).getVisibility());
        // The same row is passed back as convertView, so the bubble is shown only if the adapter
        // sets its visibility again for the new message.
        row = adapter.getView(1, row, parent);
        assertEquals(View.VISIBLE, row.findViewById(R.id.bubbleLayout).getVisibility());
    }

    @Test
    public void aLiveEndRowWithoutLiveInfoShowsADash() {
        TalkInfo liveEnd = new TalkInfo();
        // A liveEnd message with a sender but no live information set.
        liveEnd.setType("liveEnd");
        liveEnd.setSender("1234");
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(), null,
                new ArrayList<>(Arrays.asList(liveEnd)), null, null, null);

        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        // With no duration to show, the text falls back to a dash.
        assertEquals("-", ((TextView) row.findViewById(R.id.live_end_duration_text)).getText().toString());
    }
}
