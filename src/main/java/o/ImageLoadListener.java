/*
 * Handles Glide results for the preview image. On success it shows the image and restores the
 * frame meant for an image; on failure it hides the image and switches to the no-image frame. Both
 * methods return false, so Glide still delivers the loaded or error drawable to the target as
 * usual.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.tordanex.bubble.sports.R;

final class ImageLoadListener implements RequestListener<Drawable> {
    private ChatTextBalloonView balloonView;

    ImageLoadListener(ChatTextBalloonView chatTextBalloonView) {
        this.balloonView = chatTextBalloonView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.balloonView.previewFrame.setBackgroundResource(R.drawable.tm_bg_chat_url);
        this.balloonView.previewImage.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.balloonView.previewImage.setVisibility(View.GONE);
        this.balloonView.previewFrame.setBackgroundResource(R.drawable.chat_bg_buble_url_no_image_shape);
        return false;
    }
}
