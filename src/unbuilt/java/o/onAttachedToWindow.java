/*
 * A subclass of getSuggestedMinimumHeight whose two hooks return inverted or looked-up boolean
 * values, built from a context and an IconCompat.
 */
package o;

import androidx.core.graphics.drawable.IconCompat;
import android.content.Context;

public final class onAttachedToWindow extends getSuggestedMinimumHeight {
    @Override
    final boolean read(final Object value) {
        // The argument is unboxed as a Boolean and negated, so a non-Boolean value throws
        // ClassCastException and a null throws NullPointerException.
        return !(boolean)value;
    }

    public onAttachedToWindow(final Context context, final IconCompat source) {
        super(onNestedPreFling.MediaBrowserCompat$CustomActionResultReceiver(context, source).MediaBrowserCompat$CustomActionResultReceiver);
    }

    @Override
    final boolean IconCompatParcelizer(final setWindowInsets insets) {
        // The result is a flag read from a nested field of the given insets.
        return insets.MediaBrowserCompat$CustomActionResultReceiver.MediaMetadataCompat;
    }
}
