package app;

import android.view.View;

/**
 * Expired-view tap on a mode-0 video page; it goes to the listener if one is set.
 */
final class MediaPagerAdapterThumbPageExpiredClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapterThumbPageExpiredClickListener(MediaPagerAdapter pagerAdapter, int i) {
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
