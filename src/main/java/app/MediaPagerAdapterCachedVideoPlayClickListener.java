package app;

import android.view.View;

/**
 * Play-button tap while playback is set up: hides the button and resumes or rebuilds the page's
 * video.
 */
final class MediaPagerAdapterCachedVideoPlayClickListener implements View.OnClickListener {
    private MediaPagerAdapterCachedVideoHideRunnable parent;

    MediaPagerAdapterCachedVideoPlayClickListener(MediaPagerAdapterCachedVideoHideRunnable hideTask) {
        parent = hideTask;
    }

    @Override
    public final void onClick(View view) {
        parent.owner.playView.setVisibility(View.GONE);
        MediaPagerAdapterCachedVideoPreparedListener preparedListener = parent.owner;
        preparedListener.adapter.playVideo(preparedListener.position);
    }
}
