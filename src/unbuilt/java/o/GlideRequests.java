package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideRequests extends getMandatorySystemGestureInsets {
    public GlideRequests(Glide glide, onLowMemory lifecycle, ensureLogoView.IconCompatParcelizer treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.RemoteActionCompatParcelizer();
    }

    public final GlideRequest<isPostponed> asGif() {
        return (GlideRequest<isPostponed>) super.MediaBrowserCompat$CustomActionResultReceiver();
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
    public final void RemoteActionCompatParcelizer(performMultiWindowModeChanged options) {
        if (options instanceof setLayoutTransition) {
            super.RemoteActionCompatParcelizer(options);
        } else {
            super.RemoteActionCompatParcelizer(new setLayoutTransition().read(options));
        }
    }

    @Override
    public final copyWindowDataInto RemoteActionCompatParcelizer(Class resourceClass) {
        return new GlideRequest<>(RemoteActionCompatParcelizer, this, resourceClass, read);
    }
}
