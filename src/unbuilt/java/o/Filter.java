/*
 * Click listener that forwards every click, with its view, to the held FriendSelectActivity. The
 * nested PlaySurfaceCallback forwards each decoder event to its SurfaceViewModel, and its
 * getClassName returns a fixed fully qualified class name.
 */
package o;

import android.view.View;

public final class Filter implements View.OnClickListener {
    private FriendSelectActivity fragment;

    @Override
    public final void onClick(final View view) {
        this.fragment._lambda$upload$0$PostSendFriendSelectActivity(view);
    }

    public Filter(final FriendSelectActivity fragment) {
        super();
        this.fragment = fragment;
    }

    public static final class PlaySurfaceCallback implements MediaCodecDecoder.Listener {
        private SurfaceViewModel callback;

        public PlaySurfaceCallback(SurfaceViewModel callback) {
            this.callback = callback;
        }

        @Override
        public final void onDecoderEvent() {
            callback.handleDecoderEvent();
        }

        public static String getClassName() {
            return "com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl";
        }
    }
}
