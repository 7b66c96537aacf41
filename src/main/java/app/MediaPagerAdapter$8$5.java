package app;

import android.view.View;

/**
 * Thumbnail tap on a mode-1 video page once its thumbnail shows; it goes to the listener if one is
 * set.
 */
final class MediaPagerAdapter$8$5 implements View.OnClickListener {
    private MediaPagerAdapter$8 parent;

    MediaPagerAdapter$8$5(MediaPagerAdapter$8 loadListener) {
        parent = loadListener;
    }

    @Override
    public final void onClick(View view) {
        if (parent.adapter.listener != null) {
            MediaPagerAdapter.OnVideoClickListener listener = parent.adapter.listener;
            int position = parent.position;
            listener.onVideoClick();
        }
    }
}
