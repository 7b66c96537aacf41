package app;

import android.view.View;

/**
 * Play-button tap that plays the adapter's primary page, not a captured position.
 */
final class MediaPagerAdapterUncachedPlayClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;

    MediaPagerAdapterUncachedPlayClickListener(MediaPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.playVideo(adapter.primaryItem.getCurrentItem());
    }
}
