package app;

import android.view.View;

/**
 * Play tap with auto-play off; it plays the primary page, not a captured position.
 */
final class MediaPagerAdapterPlayPrimaryClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;

    MediaPagerAdapterPlayPrimaryClickListener(MediaPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.playVideo(adapter.primaryItem.getCurrentItem());
    }
}
