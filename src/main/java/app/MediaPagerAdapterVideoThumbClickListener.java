package app;

import android.view.View;

/**
 * Thumbnail tap on a mode-1 video page once its thumbnail shows; it goes to the listener if one is
 * set.
 */
final class MediaPagerAdapterVideoThumbClickListener implements View.OnClickListener {
    private MediaPagerAdapterVideoThumbLoadListener parent;

    MediaPagerAdapterVideoThumbClickListener(MediaPagerAdapterVideoThumbLoadListener loadListener) {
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
