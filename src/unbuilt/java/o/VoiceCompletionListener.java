package o;

import android.media.MediaPlayer;

public final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
    private VoiceRecordPanel owner;

    public VoiceCompletionListener(VoiceRecordPanel examinationFragment) {
        this.owner = examinationFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Playback ended: restore the play icon, return to RECORDED and allow recording again.
        // updateViews runs last so it sees the new state.
        this.owner.playButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.btn_play_selector);
        this.owner.recordState = VoiceRecordPanel.RecordState.RECORDED;
        this.owner.recordButton.setEnabled(true);
        this.owner.updateViews();
    }
}
