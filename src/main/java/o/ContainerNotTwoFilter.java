package o;

import chat.ChatAudioView;
import com.soldeno.lysn.TalkInfo;

/**
 * Shared stateless instance; it rejects container 2. chat.ChatListAdapter's default audio rule: the
 * player takes taps unless the message is in container 2.
 */
public final class ContainerNotTwoFilter implements ChatAudioView.OnChatAudioListener {
    public static final ContainerNotTwoFilter INSTANCE = new ContainerNotTwoFilter();

    private ContainerNotTwoFilter() {
    }

    @Override
    public final boolean onIntercept(TalkInfo message) {
        // There is no null check, so a null argument throws NullPointerException.
        return message.getContainer() != 2;
    }
}
