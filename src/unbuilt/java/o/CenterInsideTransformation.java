/*
 * Glide-style bitmap transformation whose instances are all interchangeable. Equality is by type
 * alone, the hash is a fixed constant, and the cache key fed to the digest is a constant byte
 * array. The actual resizing is delegated to isAdded.write with the pool and the target width and
 * height.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends getPopDirection {
    /**
     * Encoded once with the charset constant, so every write adds identical bytes to the digest.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(clearAccessibilityFocus.IconCompatParcelizer_3);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public final void write(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        // Constant for all instances, which keeps it consistent with the type-only equals above.
        return -670243078;
    }

    @Override
    protected final Bitmap read(BitmapPool BitmapPool, Bitmap bitmap, int i, int i2) {
        return isAdded.write(BitmapPool, bitmap, i, i2);
    }
}
