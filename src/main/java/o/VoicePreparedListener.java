/*
 * When the MediaPlayer finishes preparing, this starts the owner fragment's progress ticks on a
 * timer that is created once and then reused. Any earlier task is cancelled first, so only one
 * runs at a time.
 */
package o;

import android.media.MediaPlayer;

import java.util.Timer;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    private VoiceRecordFragment owner;

    public VoicePreparedListener(VoiceRecordFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.owner.progressTimer == null) {
            this.owner.progressTimer = new Timer("Timer-voice");
        } else if (this.owner.progressTask != null) {
            // A cancelled TimerTask cannot be scheduled again, so a new one replaces it below.
            // With delay 0 the first tick runs at once, then about 25 per second.
            this.owner.progressTask.cancel();
        }
        // Restart the progress task, ticking every 40 ms.
        this.owner.progressTask = this.owner.new ProgressTask();
        this.owner.progressTimer.scheduleAtFixedRate(this.owner.progressTask, 0, 40L);
    }
}
