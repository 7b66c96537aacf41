/*
 * Creates a DrawableRequestBuilder whose inherited RemoteActionCompatParcelizer field holds a
 * factory built from a fresh requireActivity.CustomActionResultReceiver. A null factory is
 * rejected with a NullPointerException, and the cast throws if the factory is not a requireView.
 */
package o;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class DrawableRequestBuilder extends getSystemWindowInsets<DrawableRequestBuilder, Drawable> {
    public static DrawableRequestBuilder withDefaultFactory() {
        DrawableRequestBuilder options = new DrawableRequestBuilder();
        requireActivity.CustomActionResultReceiver builder = new requireActivity.CustomActionResultReceiver();
        requireActivity factory = builder.write();
        Objects.requireNonNull(factory, "Argument must not be null");
        options.RemoteActionCompatParcelizer = (requireView) factory;
        return options;
    }
}
