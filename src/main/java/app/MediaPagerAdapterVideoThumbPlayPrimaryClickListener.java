package app;

import android.view.View;

/**
 * Play tap with auto-play off; it plays the adapter's primary page.
 */
final class MediaPagerAdapterVideoThumbPlayPrimaryClickListener implements View.OnClickListener {
    private MediaPagerAdapterVideoThumbLoadListener parent;

    MediaPagerAdapterVideoThumbPlayPrimaryClickListener(MediaPagerAdapterVideoThumbLoadListener loadListener) {
        parent = loadListener;
    }

    @Override
    public final void onClick(View view) {
        parent.adapter.playVideo(parent.adapter.primaryItem.getCurrentItem());
    }
}
