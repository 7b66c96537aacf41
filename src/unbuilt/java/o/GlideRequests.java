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

    public final GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.RemoteActionCompatParcelizer();
    }

    public final GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.IconCompatParcelizer();
    }

    public final GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.IconCompatParcelizer(bitmap);
    }

    public final GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.IconCompatParcelizer(drawable);
    }

    public final GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.MediaBrowserCompat$CustomActionResultReceiver(string);
    }

    public final GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.IconCompatParcelizer(uri);
    }

    public final GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.write(file);
    }

    public final GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.write(resourceId);
    }

    public final GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.read(model);
    }

    public final GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.write();
    }

    @Override
    public final void RemoteActionCompatParcelizer(RequestOptions options) {
        if (options instanceof setLayoutTransition) {
            super.RemoteActionCompatParcelizer(options);
        } else {
            super.RemoteActionCompatParcelizer(new setLayoutTransition().read(options));
        }
    }

    @Override
    public final RequestBuilder RemoteActionCompatParcelizer(Class resourceClass) {
        return new GlideRequest<>(RemoteActionCompatParcelizer, this, resourceClass, read);
    }
}
