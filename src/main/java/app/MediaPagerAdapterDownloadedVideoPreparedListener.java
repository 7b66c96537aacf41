package app;

import android.view.View;
import o.MediaSurfaceView;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Prepared listener for a video built once its download finished.
 */
final class MediaPagerAdapterDownloadedVideoPreparedListener implements MediaSurfaceView.PreparedListener {
    final MediaPagerAdapterVideoDownloadCallback owner;
    private MediaSurfaceView header;

    MediaPagerAdapterDownloadedVideoPreparedListener(MediaPagerAdapterVideoDownloadCallback callback, MediaSurfaceView videoItemView) {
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
        this.owner.videoContainer.setVisibility(View.VISIBLE);
        this.header.setVisibility(View.VISIBLE);
        this.owner.videoContainer.setOnClickListener(new MediaPagerAdapterDownloadedVideoClickListener(this));
        this.owner.playView.setOnClickListener(new MediaPagerAdapterDownloadedVideoPlayClickListener(this));
        this.owner.videoContainer.setEnabled(false);
        this.owner.playView.setEnabled(false);
        // Replaces the adapter's handler and task, so stopVideo cancels this one.
        this.owner.adapter.handler = new Handler();
        this.owner.adapter.hideRunnable = new MediaPagerAdapterDownloadedVideoHideRunnable(this);
        MediaPagerAdapter.getHandler(this.owner.adapter)
                .postDelayed(MediaPagerAdapter.getHideRunnable(this.owner.adapter), 600L);
    }
}
