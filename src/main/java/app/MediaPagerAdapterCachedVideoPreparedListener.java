package app;

import o.MediaSurfaceView;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Prepared listener for a video that playVideo built from the cached file.
 */
final class MediaPagerAdapterCachedVideoPreparedListener implements MediaSurfaceView.PreparedListener {
    final MediaPagerAdapter adapter;
    private MediaSurfaceView header;
    final int position;
    final View playView;
    final RelativeLayout videoContainer;
    final ImageView thumbView;

    MediaPagerAdapterCachedVideoPreparedListener(MediaPagerAdapter mediaPagerAdapter, MediaSurfaceView videoItemView, RelativeLayout relativeLayout, ImageView imageView, View view, int i) {
        this.adapter = mediaPagerAdapter;
        this.header = videoItemView;
        this.videoContainer = relativeLayout;
        this.thumbView = imageView;
        this.playView = view;
        this.position = i;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Loops and starts playing. 600 ms later MediaPagerAdapterCachedVideoHideRunnable hides the thumbnail and
        // enables taps.
        mediaPlayer.setLooping(true);
        MediaPlayer player = this.header.mediaPlayer;
        if (player != null) {
            player.start();
        }
        this.videoContainer.setVisibility(View.VISIBLE);
        this.header.setVisibility(View.VISIBLE);
        // Replaces the adapter's handler and task, so stopVideo can cancel only the latest one.
        this.adapter.handler = new Handler();
        this.adapter.hideRunnable = new MediaPagerAdapterCachedVideoHideRunnable(this);
        MediaPagerAdapter.getHandler(this.adapter)
                .postDelayed(MediaPagerAdapter.getHideRunnable(this.adapter), 600L);
    }
}
