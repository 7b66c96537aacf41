/*
 * Hands out Glide request builders typed for Bitmap, GifDrawable, Drawable or File. Each method
 * forwards to a superclass method and casts its result to the declared builder type. Options given
 * to RemoteActionCompatParcelizer(RequestOptions) always reach the superclass as a
 * setLayoutTransition.
 */
package o;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, onLowMemory lifecycle, ensureLogoView.IconCompatParcelizer treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final RequestBuilder<Bitmap> asBitmap() {
        // Generic casts are erased at runtime, so a builder of another type would fail only later,
        // where its results are used.
        return (RequestBuilder<Bitmap>) super.RemoteActionCompatParcelizer();
    }

    public final RequestBuilder<GifDrawable> asGif() {
        return (RequestBuilder<GifDrawable>) super.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public final RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.IconCompatParcelizer();
    }

    public final RequestBuilder<Drawable> load(Bitmap bitmap) {
        return (RequestBuilder<Drawable>) super.IconCompatParcelizer(bitmap);
    }

    public final RequestBuilder<Drawable> load(Drawable drawable) {
        return (RequestBuilder<Drawable>) super.IconCompatParcelizer(drawable);
    }

    /**
     * Strings take a different superclass path from the Uri, File and Integer overloads, so these
     * are not interchangeable.
     */
    public final RequestBuilder<Drawable> load(String string) {
        return (RequestBuilder<Drawable>) super.MediaBrowserCompat$CustomActionResultReceiver(string);
    }

    public final RequestBuilder<Drawable> load(Uri uri) {
        return (RequestBuilder<Drawable>) super.IconCompatParcelizer(uri);
    }

    public final RequestBuilder<Drawable> load(File file) {
        return (RequestBuilder<Drawable>) super.write(file);
    }

    public final RequestBuilder<Drawable> load(Integer resourceId) {
        return (RequestBuilder<Drawable>) super.write(resourceId);
    }

    public final RequestBuilder<Drawable> load(byte[] model) {
        return (RequestBuilder<Drawable>) super.read(model);
    }

    public final RequestBuilder<File> asFile() {
        return (RequestBuilder<File>) super.write();
    }

    @Override
    public final void RemoteActionCompatParcelizer(RequestOptions options) {
        // A null options value fails this test and falls to the wrapping branch.
        if (options instanceof setLayoutTransition) {
            super.RemoteActionCompatParcelizer(options);
        } else {
            // Other option types are copied into a new setLayoutTransition through read, so the
            // superclass never sees any other type.
            super.RemoteActionCompatParcelizer(new setLayoutTransition().read(options));
        }
    }

    @Override
    public final RequestBuilder RemoteActionCompatParcelizer(Class resourceClass) {
        // A new builder is made on every call, from the inherited RemoteActionCompatParcelizer and
        // read fields plus this manager.
        return new RequestBuilder<>(RemoteActionCompatParcelizer, this, resourceClass, read);
    }
}
