/*
 * Glide target that stores one loaded avatar bitmap in its slot of a GroupAvatarView and then asks
 * the view's handler to redraw it.
 */
package o;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AvatarLoadTarget extends CustomTarget<Bitmap> {
    private GroupAvatarView avatarView;
    private int index;

    AvatarLoadTarget(GroupAvatarView profileView, int index) {
        this.avatarView = profileView;
        this.index = index;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // index must be below avatarView.bitmaps.length, which is 2 by default, or this store
        // throws ArrayIndexOutOfBoundsException.
        avatarView.bitmaps[index] = bitmap;
        // Removing any queued message 1 first means several loads that finish together collapse
        // into one pending redraw.
        avatarView.handler.removeMessages(1);
        avatarView.handler.sendEmptyMessageAtTime(1, 100L);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // A null placeholder clears the stored bitmap. A non-null one must be a BitmapDrawable, or the
        // cast throws.
        avatarView.bitmaps[index] = placeholder == null ? null : ((BitmapDrawable)placeholder).getBitmap();
        avatarView.handler.removeMessages(1);
        avatarView.handler.sendEmptyMessageAtTime(1, 100L);
    }
}
