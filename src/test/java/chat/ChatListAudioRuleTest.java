package chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat list's audio rows (ChatListAdapter's default audio rule, the first commit's o.ContainerNotTwoFilter): the
 * player takes a sent or received voice message, but not one in container 2.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatListAudioRuleTest {

    @Test
    public void audioRuleLetsThroughEveryContainerButTwo() {
        ChatListAdapter adapter = new ChatListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null);
        ChatAudioView.OnChatAudioListener rule = adapter.getAudioListener();
        TalkInfo message = new TalkInfo();
        message.setContainer(1);
        assertTrue(rule.onIntercept(message));
        message.setContainer(2);
        assertFalse(rule.onIntercept(message));
    }
}
