/*
 * Glide target that shows a loaded drawable in an ImageView and limits an animated GIF to a single
 * play.
 */
package o;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class SubscriptionIconTarget extends DrawableImageViewTarget {
    SubscriptionIconTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Drawable resourceObject,
                                      Transition<? super Drawable> transition) {
        // After the drawable is set, an animated (GIF) drawable plays once. Other drawables are
        // left untouched.
        Drawable resource = resourceObject;
        super.onResourceReady(resource, transition);
        // Any drawable that is not a GIF yields null here, so only GIFs get a loop count; a count
        // of 1 stops after one cycle.
        GifDrawable loopableDrawable = resource instanceof GifDrawable ? (GifDrawable)resource : null;
        if(loopableDrawable != null)
            loopableDrawable.setLoopCount(1);
    }
}
