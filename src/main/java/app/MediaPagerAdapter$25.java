package app;

import android.view.View;

/**
 * Preview tap on a type-2 page; it goes to the listener if one is set.
 */
final class MediaPagerAdapter$25 implements View.OnClickListener {
    private MediaPagerAdapter adapter;
    private int position;

    MediaPagerAdapter$25(MediaPagerAdapter pagerAdapter, int i) {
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
