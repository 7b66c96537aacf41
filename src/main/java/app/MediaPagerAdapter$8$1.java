package app;

import android.view.View;

/**
 * Play tap when the file is not cached and downloads are not allowed; it plays the primary page.
 */
final class MediaPagerAdapter$8$1 implements View.OnClickListener {
    private MediaPagerAdapter$8 parent;

    MediaPagerAdapter$8$1(MediaPagerAdapter$8 loadListener) {
        parent = loadListener;
    }

    @Override
    public final void onClick(View view) {
        parent.adapter.playVideo(parent.adapter.primaryItem.getCurrentItem());
    }
}
