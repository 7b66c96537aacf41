package app;

import android.view.View;

/**
 * Play-button tap while playback is set up: hides the button and resumes or rebuilds the page's
 * video.
 */
final class MediaPagerAdapter$14$4$3 implements View.OnClickListener {
    private MediaPagerAdapter$14$4 parent;

    MediaPagerAdapter$14$4$3(MediaPagerAdapter$14$4 hideTask) {
        parent = hideTask;
    }

    @Override
    public final void onClick(View view) {
        parent.owner.playView.setVisibility(8);
        MediaPagerAdapter$14 preparedListener = parent.owner;
        preparedListener.adapter.playVideo(preparedListener.position);
    }
}
