/*
 * Resources subclass that routes getDrawable through DrawableLoader while a context is still
 * reachable through its weak reference. Otherwise it falls back to the platform lookup.
 * getDrawableSuper always calls the platform version and bypasses the loader.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class StatefulResources extends Resources {
    private WeakReference<Context> contextRef;

    @Override
    public final Drawable getDrawable(int i) throws NotFoundException {
        // With no reference set, or once the context has been collected, the platform lookup is
        // used.
        Context context = this.contextRef != null ? (Context) this.contextRef.get() : null;
        if (context != null) {
            return DrawableLoader.getInstance().loadDrawable(context, this, i);
        }
        return super.getDrawable(i);
    }

    final Drawable getDrawableSuper(int i) {
        return super.getDrawable(i);
    }

    protected StatefulResources() {
        super(null);
    }
}
