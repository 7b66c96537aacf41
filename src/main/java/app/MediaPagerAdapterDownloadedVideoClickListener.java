package app;

import android.view.View;

/**
 * Tap on a video started after its download. It pauses the video; if nothing was playing, the tap
 * goes to the listener as a plain page tap.
 */
final class MediaPagerAdapterDownloadedVideoClickListener implements View.OnClickListener {
    private MediaPagerAdapterDownloadedVideoPreparedListener parent;

    MediaPagerAdapterDownloadedVideoClickListener(MediaPagerAdapterDownloadedVideoPreparedListener preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void onClick(View view) {
        MediaPagerAdapterVideoDownloadCallback callback = parent.owner;
        if (!callback.adapter.pauseVideo(callback.position) && parent.owner.adapter.listener != null) {
            MediaPagerAdapter.OnVideoClickListener listener = parent.owner.adapter.listener;
            int position = parent.owner.position;
            listener.onVideoClick();
        }
    }
}
