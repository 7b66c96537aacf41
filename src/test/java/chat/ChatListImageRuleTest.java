package chat;

import static org.junit.Assert.assertTrue;

import app.ChatImageView;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat list's image rows (ChatListAdapter's default image rule, the first commit's
 * o.AlwaysTrueCondition): an animated image plays whatever its container, unlike the audio rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListImageRuleTest {

    @Test
    public void imageRuleAnimatesInEveryContainer() {
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null);
        ChatImageView.OnImageViewListener rule = adapter.getImageListener();
        TalkInfo message = new TalkInfo();
        message.setContainer(1);
        assertTrue(rule.shouldAnimate(message));
        message.setContainer(2);
        assertTrue(rule.shouldAnimate(message));
    }
}
