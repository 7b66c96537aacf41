package o;

import android.media.MediaPlayer;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    private VoiceRecordFragment owner;

    public VoiceCompletionListener(VoiceRecordFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Playback ended: restore the play icon, return to RECORDED and allow sending again.
        // stopPlayback runs last: it releases the player and resets the views.
        this.owner.recordButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.btn_play_selector);
        this.owner.state = VoiceRecordFragment.RecordState.RECORDED;
        this.owner.sendButton.setEnabled(true);
        this.owner.stopPlayback();
    }
}
