package app;

import android.view.View;

/**
 * Tap on a video started after its download. It pauses the video; if nothing was playing, the tap
 * goes to the listener as a plain page tap.
 */
final class MediaPagerAdapter$11$2$1 implements View.OnClickListener {
    private MediaPagerAdapter$11$2 parent;

    MediaPagerAdapter$11$2$1(MediaPagerAdapter$11$2 preparedListener) {
        parent = preparedListener;
    }

    @Override
    public final void onClick(View view) {
        MediaPagerAdapter$11 callback = parent.owner;
        if (!callback.adapter.pauseVideo(callback.position) && parent.owner.adapter.listener != null) {
            MediaPagerAdapter.OnVideoClickListener listener = parent.owner.adapter.listener;
            int position = parent.owner.position;
            listener.onVideoClick();
        }
    }
}
