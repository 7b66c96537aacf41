/*
 * Image transformation that shrinks bitmaps larger than 1280 pixels on a side to fit within 1280,
 * keeping the aspect ratio within integer rounding. All instances compare equal and feed the same
 * fixed bytes to the cache digest, so they share cache entries.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BillingClientStateListener extends ImageTransformBase {
    private static final byte[] ID_BYTES = "MoimBitmapTransformation".getBytes(CacheKeys.CHARSET);

    @Override
    public final Bitmap transform(BitmapStore offerReceiver, Bitmap sourceBitmap, int outWidth, int outHeight) {
        int height;
        int width;
        if (sourceBitmap.getWidth() <= 1280 && sourceBitmap.getHeight() <= 1280) {
            return sourceBitmap;
        }
        // Fits the height when the width is already within bounds or the image is taller. For
        // example, 1000x2000 becomes 640x1280, while 2560x1920 takes the other branch and becomes
        // 1280x960. Integer division rounds down.
        if (sourceBitmap.getWidth() <= 1280 || sourceBitmap.getWidth() < sourceBitmap.getHeight()) {
            width = sourceBitmap.getWidth() * 1280 / sourceBitmap.getHeight();
            height = 1280;
        } else {
            height = sourceBitmap.getHeight() * 1280 / sourceBitmap.getWidth();
            width = 1280;
        }
        return BitmapScaler.scale(offerReceiver, sourceBitmap, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the constant hashCode ignore state, since the class has no per-instance
        // fields.
        return obj instanceof BillingClientStateListener;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // These fixed bytes are the only input this transformation adds to the cache key digest.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return 669795742;
    }
}
