package app;

import android.view.View;

/**
 * Play-button tap on a mode-0 page. Position must still be a valid index into items.
 */
final class MediaPagerAdapterThumbPagePlayClickListener implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapterThumbPagePlayClickListener(MediaPagerAdapter pagerAdapter, int i) {
        adapter = pagerAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        String fileName = adapter.items.get(position).fileName;
    }
}
