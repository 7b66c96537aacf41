package app;

import android.view.View;

/**
 * Play-button tap on a mode-0 page. Position must still be a valid index into items.
 */
final class MediaPagerAdapter$4 implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapter$4(MediaPagerAdapter pagerAdapter, int i) {
        adapter = pagerAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        String fileName = adapter.items.get(position).fileName;
    }
}
