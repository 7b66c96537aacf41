package app;

import android.view.View;

/**
 * Expired-view tap on a preview page; it goes to the listener if one is set.
 */
final class MediaPagerAdapterPreviewExpiredClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapterPreviewExpiredClickListener(MediaPagerAdapter pagerAdapter, int i) {
        adapter = pagerAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onVideoClick();
        }
    }
}
