/*
 * Center-crops a bitmap to the requested size by way of a bitmap pool, and identifies itself by
 * feeding a fixed byte string into a message digest.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCropBitmapTransform extends getPopDirection {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(clearAccessibilityFocus.IconCompatParcelizer_3);

    @Override
    protected final Bitmap read(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        return isAdded.RemoteActionCompatParcelizer(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        // All instances compare equal because the transform holds no fields, which matches the
        // constant hash code below.
        return o instanceof CenterCropBitmapTransform;
    }

    @Override
    public final void write(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }
}
