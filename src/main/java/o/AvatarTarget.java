package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Takes one loaded avatar of an o.AvatarView into its slot and redraws the row (o.DayCountView's
 * loads; the class stands nowhere in the first commit).
 */
final class AvatarTarget extends CustomTarget<Bitmap> {
    private final AvatarView view;
    private final int index;

    AvatarTarget(AvatarView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (this.index < this.view.bitmaps.length) {
            this.view.bitmaps[this.index] = resource;
            this.view.invalidate();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
