/*
 * Applies a bitmap transformation to a drawable: the drawable is drawn into a pooled bitmap, the
 * wrapped transformation runs on it, and a changed result is wrapped back as a drawable resource.
 * Identity, hashing and cache keys all defer to the wrapped transformation, so two wrappers around
 * equal transformations behave as one.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation<Drawable> {
    private final Transformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot be converted to a bitmap is an error; when false, the
     * input resource is passed through unchanged.
     */
    private final boolean isRequired;

    public DrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest instance) {
        this.bitmapTransformation.updateDiskCacheKey(instance);
    }

    @Override
    public final Resource<Drawable> transform(Context context, Resource<Drawable> resource, int outWidth, int outHeight) {
        Resource<Bitmap> convert;
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        // A null result means the drawable could not be drawn into a bitmap; the branches below
        // then either fail or return the input, depending on isRequired.
        Resource<Bitmap> convert2 = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (convert2 != null) {
            convert = this.bitmapTransformation.transform(context, convert2, outWidth, outHeight);
            if (!convert.equals(convert2)) {
                Resources resources = context.getResources();
                return convert == null ? null : (Resource<Drawable>) (Resource) new BitmapDrawableResource(resources, convert);
            } else {
                // The transformation handed back its own input, so nothing changed: the
                // intermediate bitmap resource is recycled and the original drawable resource is
                // returned instead of a new wrapper.
                convert.recycle();
                return resource;
            }
        } else if (this.isRequired) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unable to convert ");
            stringBuilder.append(drawable);
            stringBuilder.append(" to a Bitmap");
            throw new IllegalArgumentException(stringBuilder.toString());
        } else {
            return resource;
        }
    }
}
