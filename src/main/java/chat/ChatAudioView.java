/*
 * Shows one chat voice message by inflating its content into this view and binding a
 * VoiceMessageCell to it. setTalkInfo hands the message to the base class and sets the cell's
 * owner from the position. It then compares the message's playback key with the cell's VoicePlayer
 * to choose the PREPARE, PLAYING or IDLE state. Last, it decides whether the cell accepts clicks,
 * either from the optional listener or from the message's container.
 */
package chat;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.chatmanage.VoiceMessageCell;
import common.VoicePlayer;
import o.TalkViewBase;
import o.TalkViewListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.AbstractMap;

public final class ChatAudioView extends TalkViewBase {
    public VoiceMessageCell playerView;
    /**
     * When set, this listener alone decides clickability in setTalkInfo; when null, the container
     * check is used instead.
     */
    private OnChatAudioListener listener;

    public interface OnChatAudioListener {
        boolean onIntercept(TalkInfo message);
    }

    public ChatAudioView(Context ctx) {
        super(ctx);
        ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492949, this, true);
        super.initViews();
        this.playerView = (VoiceMessageCell)this.findViewById(2131299236);
    }

    @Override
    protected final void initViews() {
        // Repeats the constructor's lookup so that running initialisation again rebinds playerView
        // to the current child.
        super.initViews();
        this.playerView = (VoiceMessageCell)this.findViewById(2131299236);
    }

    public final void setMediaController(VoicePlayer musicController) {
        this.playerView.setMediaController(musicController);
    }

    public final void setIOnChatAudioListener(OnChatAudioListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setTalkInfo(TalkInfo message, TalkViewListener viewHolder, int position) {
        super.setTalkInfo(message, viewHolder, position);
        this.playerView.setTalkInfo(message);
        this.playerView.setVisibility(View.VISIBLE);
        // Position 1 maps to owner 0; every other position, including 0 and negatives, maps to
        // owner 1.
        if(position == 1) {
            this.playerView.setOwner(0);
        } else {
            this.playerView.setOwner(1);
        }

        // Sync the player's state with the track the controller currently holds
        Object playerView = this.playerView;
        TalkInfo message2 = ((VoiceMessageCell)playerView).talkInfo;
        // With no message or no playback key, the cell keeps whatever state its previous binding
        // left.
        if(message2 != null) {
            String msgId = VoicePlayer.getPlaybackKey(message2);
            if(msgId != null) {
                if(((VoiceMessageCell)playerView).voicePlayer != null) {
                    if(msgId.equals(((VoiceMessageCell)playerView).voicePlayer.currentUrl)) {
                        // A key equal to both currentUrl and preparingId means PREPARE; equal only
                        // to currentUrl means PLAYING, and the player's current time is copied.
                        if(msgId.equals(((VoiceMessageCell)playerView).voicePlayer.preparingId)) {
                            ((VoiceMessageCell)playerView).state = VoiceMessageCell.STATE.PREPARE;
                        } else {
                            ((VoiceMessageCell)playerView).state = VoiceMessageCell.STATE.PLAYING;
                            ((VoiceMessageCell)playerView).setLastTime(((VoiceMessageCell)playerView).voicePlayer.currentTime);
                        }

                        ((VoiceMessageCell)playerView).updateView();
                        ((VoiceMessageCell)playerView).voicePlayer.addListener(VoicePlayer.getPlaybackKey(((VoiceMessageCell)playerView).talkInfo), ((VoiceMessageCell)playerView).playbackListener);
                    } else {
                        ((VoiceMessageCell)playerView).state = VoiceMessageCell.STATE.IDLE;
                        ((VoiceMessageCell)playerView).updateView();
                        // The cell is not the current track, so its listener entry under its own
                        // key is removed and it stops getting playback updates for that key.
                        VoicePlayer controller = ((VoiceMessageCell)playerView).voicePlayer;
                        String playerMsgId = VoicePlayer.getPlaybackKey(((VoiceMessageCell)playerView).talkInfo);
                        AbstractMap listeners = controller.listeners;
                        if(listeners != null) {
                            listeners.remove(playerMsgId);
                        }
                    }
                } else {
                    ((VoiceMessageCell)playerView).state = VoiceMessageCell.STATE.IDLE;
                    ((VoiceMessageCell)playerView).updateView();
                }
            }
        }

        OnChatAudioListener listener = this.listener;
        // For example, with no listener a message in container 2 stays unclickable and any other
        // container enables clicks; a set listener's answer is used as is.
        boolean enable = false;
        if(listener != null) {
            enable = listener.onIntercept(message);
        } else if(message.getContainer() != 2) {
            enable = true;
        }

        this.playerView.setClickEnable(enable);
    }
}
