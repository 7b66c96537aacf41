package app;

import o.MediaSurfaceView;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Prepared listener for a video built once its download finished.
 */
final class MediaPagerAdapter$11$2 implements MediaSurfaceView.PreparedListener {
    final MediaPagerAdapter$11 owner;
    private MediaSurfaceView header;

    MediaPagerAdapter$11$2(MediaPagerAdapter$11 callback, MediaSurfaceView videoItemView) {
        this.owner = callback;
        this.header = videoItemView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Loops and starts playing. Taps stay disabled until the hide task, posted 600 ms later,
        // enables them.
        mediaPlayer.setLooping(true);
        MediaPlayer player = this.header.mediaPlayer;
        if (player != null) {
            player.start();
        }
        this.owner.videoContainer.setVisibility(0);
        this.header.setVisibility(0);
        this.owner.videoContainer.setOnClickListener(new MediaPagerAdapter$11$2$1(this));
        this.owner.playView.setOnClickListener(new MediaPagerAdapter$11$2$5(this));
        this.owner.videoContainer.setEnabled(false);
        this.owner.playView.setEnabled(false);
        // Replaces the adapter's handler and task, so stopVideo cancels this one.
        this.owner.adapter.handler = new Handler();
        this.owner.adapter.hideRunnable = new MediaPagerAdapter$11$2$2(this);
        MediaPagerAdapter.getHandler(this.owner.adapter)
                .postDelayed(MediaPagerAdapter.getHideRunnable(this.owner.adapter), 600L);
    }
}
