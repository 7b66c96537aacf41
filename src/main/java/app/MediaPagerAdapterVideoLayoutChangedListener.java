package app;

import o.MediaSurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Keeps the video surface a square of the container's smaller side whenever the layout changes.
 */
final class MediaPagerAdapterVideoLayoutChangedListener implements MediaSurfaceView.LayoutChangedListener {
    private MediaPagerAdapter adapter;
    private int position;
    private MediaSurfaceView header;

    MediaPagerAdapterVideoLayoutChangedListener(MediaPagerAdapter pagerAdapter, int i, MediaSurfaceView videoItemView) {
        adapter = pagerAdapter;
        position = i;
        header = videoItemView;
    }

    @Override
    public final void onLayoutChanged(boolean changed) {
        if (changed) {
            // The page may already be removed, and getItemView returns null for removed pages.
            View itemView = adapter.getItemView(position);
            if (itemView == null) {
                return;
            }
            View videoContainer = (RelativeLayout) itemView.findViewById(2131299059);
            if (videoContainer == null) {
                return;
            }
            int measuredWidth = videoContainer.getMeasuredWidth();
            int measuredHeight = videoContainer.getMeasuredHeight();
            // For example, a 1080x1500 container gives a 1080x1080 surface.
            if (measuredWidth > measuredHeight) {
                measuredWidth = measuredHeight;
            }
            header.getHolder().setFixedSize(measuredWidth, measuredWidth);
            header.getWidth();
            header.getHeight();
        }
    }
}
