package app;

import android.view.View;
import util.ContextExtraUtil;
/**
 * Runs 600 ms after a downloaded video starts. It hides the thumbnail and play button and
 * re-enables the taps that were disabled at start.
 */
final class MediaPagerAdapterDownloadedVideoHideRunnable implements Runnable {
    private MediaPagerAdapterDownloadedVideoPreparedListener parent;

    MediaPagerAdapterDownloadedVideoHideRunnable(MediaPagerAdapterDownloadedVideoPreparedListener preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void run() {
        if (ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(parent.owner.adapter))) {
            return;
        }
        parent.owner.thumbView.setVisibility(View.GONE);
        parent.owner.playView.setVisibility(View.GONE);
        parent.owner.videoContainer.setEnabled(true);
        parent.owner.playView.setEnabled(true);
    }
}
