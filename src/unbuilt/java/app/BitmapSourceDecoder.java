/*
 * Decodes a BitmapSource by taking its existing Bitmap and wrapping it with the held BitmapStore;
 * the requested width, height and options are ignored.
 */
package app;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapSourceDecoder implements SourceDecoder {
    private final BitmapStore view;

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        Bitmap bitmap = ((BitmapSource)source).getBitmap();
        BitmapStore store = this.view;
        // Returns null when the source has no bitmap; otherwise the holder pairs that bitmap with
        // the store given at construction.
        return bitmap == null ? null : new BitmapHolder(bitmap, store);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        // Any BitmapSource is accepted; any other source type fails this cast with
        // ClassCastException.
        BitmapSource bitmapSource = (BitmapSource)source;
        return true;
    }

    public BitmapSourceDecoder(BitmapStore store) {
        this.view = store;
    }
}
