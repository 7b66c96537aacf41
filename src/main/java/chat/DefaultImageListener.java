package chat;

import com.soldeno.lysn.TalkInfo;

import app.ChatImageView;

/**
 * ChatListAdapter's default image rule (getImageListener, a hook subclasses replace): GIFs play,
 * as the base's other hooks allow playback (isVideoEnabled).
 */
final class DefaultImageListener implements ChatImageView.OnImageViewListener {
    static final DefaultImageListener INSTANCE = new DefaultImageListener();

    @Override
    public boolean shouldAnimate(TalkInfo talkData) {
        return true;
    }
}
