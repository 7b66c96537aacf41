package app;

import android.view.View;

/**
 * Tap on the default icon shown when a mode-1 video has no thumbnail.
 */
final class MediaPagerAdapterDefaultIconClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapterDefaultIconClickListener(MediaPagerAdapter pagerAdapter, int i) {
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
