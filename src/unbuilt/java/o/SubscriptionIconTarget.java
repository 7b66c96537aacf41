package o;

import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class SubscriptionIconTarget extends DrawableViewTarget {
    SubscriptionIconTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(Object resourceObject,
                                      Transition transition) {
        // After the drawable is set, a LoopableDrawable gets a loopCount of 1. Other drawables are
        // left untouched.
        Drawable resource = (Drawable) resourceObject;
        super.onResourceReady((Object) resource, transition);
        LoopableDrawable loopableDrawable = resource instanceof LoopableDrawable ? (LoopableDrawable)resource : null;
        if(loopableDrawable != null)
            loopableDrawable.loopCount = 1;
    }
}
