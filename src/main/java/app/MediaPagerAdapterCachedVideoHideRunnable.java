package app;

import util.ContextExtraUtil;
import android.view.View;

/**
 * Hide task that runs 600 ms after a cached video starts. It is also the tap handler for the video
 * area.
 */
final class MediaPagerAdapterCachedVideoHideRunnable implements Runnable, View.OnClickListener {
    final MediaPagerAdapterCachedVideoPreparedListener owner;

    MediaPagerAdapterCachedVideoHideRunnable(MediaPagerAdapterCachedVideoPreparedListener preparedListener) {
        this.owner = preparedListener;
    }

    @Override
    public final void run() {
        // Skipped if the activity is finishing by the time the delay ends.
        if (ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(this.owner.adapter))) {
            return;
        }
        this.owner.thumbView.setVisibility(View.GONE);
        View playView = this.owner.playView;
        if (playView != null) {
            playView.setVisibility(View.GONE);
        }
        this.owner.videoContainer.setEnabled(true);
        // Taps are wired only now, so they are ignored during the first 600 ms of playback.
        this.owner.videoContainer.setOnClickListener(this);
        View playButton = this.owner.playView;
        if (playButton != null) {
            playButton.setEnabled(true);
            this.owner.playView.setOnClickListener(new MediaPagerAdapterCachedVideoPlayClickListener(this));
        }
    }

    @Override
    public final void onClick(View view) {
        MediaPagerAdapterCachedVideoPreparedListener preparedListener = this.owner;
        // Pauses the video; if nothing was playing, the tap goes to the listener.
        if (!preparedListener.adapter.pauseVideo(preparedListener.position)
                && this.owner.adapter.listener != null) {
            MediaPagerAdapter.OnVideoClickListener listener = this.owner.adapter.listener;
            int position = this.owner.position;
            listener.onVideoClick();
        }
    }
}
