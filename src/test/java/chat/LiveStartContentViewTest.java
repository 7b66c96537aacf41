/*
 * Builds two liveStart messages that differ only in sender and lets ChatListAdapter inflate a row
 * for each. The test then searches each row's view tree for the LiveStartContentView and compares
 * the drawable resource of its icon. Each getView call passes a null convertView, so each row is
 * inflated fresh and nothing carries over between the two checks.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A "liveStart" message in the artist bubble list (chat.ChatListAdapter) is drawn by the first commit's live
 * start row: the own side's message gets the second live icon, another sender's the first.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStartContentViewTest {

    @Test
    public void liveStartRowShowsTheIconOfItsSide() {
        // An empty sender is the own side and a non-empty one another sender's; the expected icons
        // below follow that split.
        TalkInfo own = liveStart("");
        TalkInfo other = liveStart("1234");
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(), null,
                new ArrayList<>(Arrays.asList(own, other)), null, null, null);
        // The parent gives inflation a ViewGroup to build layout params from; the rows are never
        // added to it.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(R.drawable.ic_chat_live_02, iconOf(adapter.getView(0, null, parent)));
        assertEquals(R.drawable.ic_chat_live_01, iconOf(adapter.getView(1, null, parent)));
    }

    private static TalkInfo liveStart(String sender) {
        TalkInfo talk = new TalkInfo();
        talk.setType("liveStart");
        talk.setSender(sender);
        return talk;
    }

    private static int iconOf(View row) {
        LiveStartContentView content = find(row);
        assertNotNull(content);
        ImageView icon = content.findViewById(R.id.live_start_icon);
        // Robolectric records which resource the drawable was loaded from, so the icon can be
        // compared with drawable ids directly.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Depth-first search: the view itself first, then each child in index order, returning the
     * first match or null when no descendant is a LiveStartContentView.
     */
    private static LiveStartContentView find(View view) {
        if (view instanceof LiveStartContentView) {
            return (LiveStartContentView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A null result from one child's subtree moves the search on to the next child.
                LiveStartContentView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
