package app;

import android.view.View;

/**
 * Thumbnail tap on a mode-0 video page; it goes to the listener if one is set.
 */
final class MediaPagerAdapterThumbPageClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapterThumbPageClickListener(MediaPagerAdapter pagerAdapter, int i) {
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
