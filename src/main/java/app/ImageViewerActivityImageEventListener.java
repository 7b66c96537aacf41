/*
 * Handles SubsamplingScaleImageView events for the full-size image in ImageViewerActivity by
 * switching the separate preview view. Only onReady and onImageLoadError act; the other callbacks
 * are empty. Both check isDestroyed first, because views and Glide must not be touched after the
 * activity is gone.
 */
package app;

import android.view.View;
import com.bumptech.glide.Glide;

final class ImageViewerActivityImageEventListener implements com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener {
    private String imageUrl;
    private ImageViewerActivity activity;

    ImageViewerActivityImageEventListener(ImageViewerActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onTileLoadError(Exception exception) {
    }

    @Override
    public final void onPreviewReleased() {
    }

    @Override
    public final void onPreviewLoadError(Exception exception) {
    }

    @Override
    public final void onImageLoaded() {
    }

    @Override
    public final void onReady() {
        if (!this.activity.isDestroyed()) {
            // INVISIBLE hides the preview once the full image can be drawn, and keeps its layout
            // space.
            this.activity.previewView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * If the full image fails, the preview is shown again and loaded from imageUrl.
     */
    @Override
    public final void onImageLoadError(Exception exception) {
        if (!this.activity.isDestroyed()) {
            this.activity.previewView.setVisibility(View.VISIBLE);
            // Glide.with rejects a destroyed activity, which the check above guards against.
            Glide.with(this.activity).load(this.imageUrl).into(this.activity.previewView);
        }
    }
}
