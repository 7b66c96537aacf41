package app;

import android.view.View;

/**
 * Play-button tap after a download: hides the button, then resumes or rebuilds playback for the
 * page.
 */
final class MediaPagerAdapterDownloadedVideoPlayClickListener implements View.OnClickListener {
    private MediaPagerAdapterDownloadedVideoPreparedListener parent;

    MediaPagerAdapterDownloadedVideoPlayClickListener(MediaPagerAdapterDownloadedVideoPreparedListener preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void onClick(View view) {
        parent.owner.playView.setVisibility(View.GONE);
        MediaPagerAdapterVideoDownloadCallback callback = parent.owner;
        callback.adapter.playVideo(callback.position);
    }
}
