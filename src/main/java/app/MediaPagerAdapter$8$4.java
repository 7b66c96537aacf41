package app;

import android.view.View;

/**
 * Play tap with auto-play off; it plays the adapter's primary page.
 */
final class MediaPagerAdapter$8$4 implements View.OnClickListener {
    private MediaPagerAdapter$8 parent;

    MediaPagerAdapter$8$4(MediaPagerAdapter$8 loadListener) {
        parent = loadListener;
    }

    @Override
    public final void onClick(View view) {
        parent.adapter.playVideo(parent.adapter.primaryItem.getCurrentItem());
    }
}
