package app;

import android.view.View;

/**
 * Play-button tap after a download: hides the button, then resumes or rebuilds playback for the
 * page.
 */
final class MediaPagerAdapter$11$2$5 implements View.OnClickListener {
    private MediaPagerAdapter$11$2 parent;

    MediaPagerAdapter$11$2$5(MediaPagerAdapter$11$2 preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void onClick(View view) {
        parent.owner.playView.setVisibility(8);
        MediaPagerAdapter$11 callback = parent.owner;
        callback.adapter.playVideo(callback.position);
    }
}
