package chat;

import com.soldeno.lysn.TalkInfo;

/**
 * ChatListAdapter's default audio rule (getAudioListener, a hook subclasses replace): the player
 * takes taps unless the message is in container 2 (a message still on its way), as ChatAudioView
 * does without a listener.
 */
final class DefaultAudioListener implements ChatAudioView.OnChatAudioListener {
    static final DefaultAudioListener INSTANCE = new DefaultAudioListener();

    @Override
    public boolean onIntercept(TalkInfo message) {
        return message.getContainer() != 2;
    }
}
