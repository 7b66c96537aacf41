package app;

import android.view.View;

/**
 * Play tap when the file is not cached and downloads are not allowed; it plays the primary page.
 */
final class MediaPagerAdapterVideoThumbUncachedPlayClickListener implements View.OnClickListener {
    private MediaPagerAdapterVideoThumbLoadListener parent;

    MediaPagerAdapterVideoThumbUncachedPlayClickListener(MediaPagerAdapterVideoThumbLoadListener loadListener) {
        parent = loadListener;
    }

    @Override
    public final void onClick(View view) {
        parent.adapter.playVideo(parent.adapter.primaryItem.getCurrentItem());
    }
}
