/*
 * Glide bitmap transformation with a fixed identity: all instances are equal, share one hash code
 * and feed the same id bytes into cache-key digests. The bitmap work is done by a static helper.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransform extends getPopDirection {
    /**
     * The class-name bytes written into cache-key digests, encoded with a charset constant from
     * clearAccessibilityFocus.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(clearAccessibilityFocus.IconCompatParcelizer_3);

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, which matches the constant hash code below.
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void write(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected final Bitmap read(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        // Receives the bitmap pool and the two size arguments and returns the helper's result.
        return isAdded.MediaBrowserCompat$CustomActionResultReceiver(bitmapPool, bitmap, i, i2);
    }
}
