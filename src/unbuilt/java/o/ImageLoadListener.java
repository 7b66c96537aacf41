package o;

import android.view.View;

import com.tordanex.bubble.sports.R;

/**
 * Switches the preview frame between its image and no-image shapes as the image load ends.
 */
final class ImageLoadListener implements ImageRequestListener {
    private ChatTextBalloonView balloonView;

    ImageLoadListener(ChatTextBalloonView chatTextBalloonView) {
        this.balloonView = chatTextBalloonView;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource) {
        this.balloonView.previewFrame.setBackgroundResource(R.drawable.tm_bg_chat_url);
        this.balloonView.previewImage.setVisibility(View.VISIBLE);
        // Returning false leaves setting the drawable to the request's target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(ImageLoadException exception, Object model, ImageTarget target) {
        this.balloonView.previewImage.setVisibility(View.GONE);
        this.balloonView.previewFrame.setBackgroundResource(R.drawable.chat_bg_buble_url_no_image_shape);
        // Returning false lets the request's error drawable still be applied.
        return false;
    }
}
