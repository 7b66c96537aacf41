package app;

import util.ContextExtraUtil;
/**
 * Runs 600 ms after a downloaded video starts. It hides the thumbnail and play button and
 * re-enables the taps that were disabled at start.
 */
final class MediaPagerAdapter$11$2$2 implements Runnable {
    private MediaPagerAdapter$11$2 parent;

    MediaPagerAdapter$11$2$2(MediaPagerAdapter$11$2 preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void run() {
        if (ContextExtraUtil.isSuppressed(MediaPagerAdapter.getContext(parent.owner.adapter))) {
            return;
        }
        parent.owner.thumbView.setVisibility(8);
        parent.owner.playView.setVisibility(8);
        parent.owner.videoContainer.setEnabled(true);
        parent.owner.playView.setEnabled(true);
    }
}
