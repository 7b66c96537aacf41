package chat;

import o.TalkViewBase;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.AbstractMap;

public final class ChatAudioView extends TalkViewBase {
    public AudioPlayerView playerView;
    private OnChatAudioListener listener;

    public interface OnChatAudioListener {
        boolean onIntercept(ChatMessage message);
    }

    public ChatAudioView(Context ctx) {
        super(ctx);
        ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492949, this, true);
        super.findViews();
        this.playerView = (AudioPlayerView)this.findViewById(2131299236);
    }

    @Override
    protected final void findViews() {
        super.findViews();
        this.playerView = (AudioPlayerView)this.findViewById(2131299236);
    }

    public final void setMediaController(AudioController musicController) {
        this.playerView.setMediaController(musicController);
    }

    public final void setIOnChatAudioListener(OnChatAudioListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setTalkInfo(ChatMessage message, ChatViewHolder viewHolder, int position) {
        super.setTalkInfo(message, viewHolder, position);
        this.playerView.setTalkInfo(message);
        this.playerView.setVisibility(0);
        if(position == 1) {
            this.playerView.setOwner(0);
        } else {
            this.playerView.setOwner(1);
        }

        // Sync the player's state with the track the controller currently holds
        Object playerView = this.playerView;
        // This is the message just passed to the player above, read back for its id.
        ChatMessage message2 = ((AudioPlayerView)playerView).message;
        if(message2 != null) {
            String msgId = AudioController.getMessageId(message2);
            if(msgId != null) {
                // Without a controller nothing can be playing here, so the view shows idle.
                if(((AudioPlayerView)playerView).mediaController != null) {
                    // Only the message the controller currently holds shows progress. Its listener
                    // is re-added under the message id so playback updates reach this view.
                    if(msgId.equals(((AudioPlayerView)playerView).mediaController.currentId)) {
                        // The controller's current time is copied only after preparation has
                        // finished.
                        if(msgId.equals(((AudioPlayerView)playerView).mediaController.preparingId)) {
                            ((AudioPlayerView)playerView).state = AudioPlayerView.State.PREPARE;
                        } else {
                            ((AudioPlayerView)playerView).state = AudioPlayerView.State.PLAYING;
                            ((AudioPlayerView)playerView).setLastTime(((AudioPlayerView)playerView).mediaController.currentTime);
                        }

                        ((AudioPlayerView)playerView).refreshState();
                        ((AudioPlayerView)playerView).mediaController.addListener(AudioController.getMessageId(((AudioPlayerView)playerView).message), ((AudioPlayerView)playerView).playbackListener);
                    } else {
                        ((AudioPlayerView)playerView).state = AudioPlayerView.State.IDLE;
                        ((AudioPlayerView)playerView).refreshState();
                        // Another track is current, so this message's listener entry is dropped
                        // and the controller stops updating this view for it. A null listener map
                        // is skipped.
                        AudioController controller = ((AudioPlayerView)playerView).mediaController;
                        String playerMsgId = AudioController.getMessageId(((AudioPlayerView)playerView).message);
                        AbstractMap listeners = controller.listeners;
                        if(listeners != null) {
                            listeners.remove(playerMsgId);
                        }
                    }
                } else {
                    ((AudioPlayerView)playerView).state = AudioPlayerView.State.IDLE;
                    ((AudioPlayerView)playerView).refreshState();
                }
            }
        }

        OnChatAudioListener listener = this.listener;
        boolean enable = false;
        // A set listener alone decides clickability. Without one, clicks are enabled unless the
        // container is 2.
        if(listener != null) {
            enable = listener.onIntercept(message);
        } else if(message.getContainer() != 2) {
            enable = true;
        }

        this.playerView.setClickEnable(enable);
    }
}
