/*
 * Encodes a resource holding a BitmapDrawable by taking out its Bitmap, rewrapping it in a
 * BitmapHolder with the given pool, and handing that to the Bitmap encoder, whose strategy is also
 * reported as this encoder's strategy.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapResourceEncoder implements DataEncoder {
    private final BitmapStore bitmapPool;
    private final DataEncoder<Bitmap> delegate;

    public BitmapResourceEncoder(BitmapStore bitmapPool, DataEncoder<Bitmap> delegate) {
        this.bitmapPool = bitmapPool;
        this.delegate = delegate;
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // The cast assumes data is a ResourceHolder of BitmapDrawable; a holder of another type
        // fails at the BitmapDrawable cast below.
        ResourceHolder<BitmapDrawable> resource = (ResourceHolder<BitmapDrawable>) data;
        Bitmap bitmap = ((BitmapDrawable)resource.get()).getBitmap();
        return this.delegate.encode(new BitmapHolder(bitmap, bitmapPool), file, options);
    }

    @Override
    public EncodingStrategy getStrategy(EncodeOptions options) {
        return this.delegate.getStrategy(options);
    }
}
