/*
 * Base Glide resource that holds a drawable, rejecting null at construction. write() calls
 * prepareToDraw on the bitmap of a BitmapDrawable, or on the object reached through the shown
 * field chain of a GifDrawable. Other drawable types are left untouched.
 */
package o;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class isInBackStack<T extends Drawable> implements Resource, clampViewPositionVertical {
    public final T write;

    public isInBackStack(T drawable) {
        if (drawable != null) {
            this.write = drawable;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public void write() {
        if (this.write instanceof BitmapDrawable) {
            ((BitmapDrawable) this.write).getBitmap().prepareToDraw();
        } else if (this.write instanceof GifDrawable) {
            ((GifDrawable) this.write).MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer.read.prepareToDraw();
        }
    }

    @Override
    public final Object f_() {
        Drawable.ConstantState constantState = this.write.getConstantState();
        // When a constant state exists, each call builds a new drawable, so callers get separate
        // instances; otherwise the held drawable itself is returned every time.
        return constantState == null ? this.write : constantState.newDrawable();
    }
}
