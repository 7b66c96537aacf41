/*
 * Decodes an ImageDecoder source into a Bitmap and wraps it in a BitmapHolder tied to the
 * DefaultBitmapStore that this decoder creates and keeps. The requested width and height are never
 * passed to ImageDecoder; they appear only in the verbose log line that compares them with the
 * decoded size.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.ImageDecoder.OnHeaderDecodedListener;
import android.graphics.ImageDecoder.Source;
import android.util.Log;

import java.io.IOException;

public final class BitmapDecoder extends SourceDecoder<Bitmap> {
    private final BitmapStore pool = new DefaultBitmapStore();

    @Override
    public ResourceHolder<Bitmap> decode(Source source, int width, int height, OnHeaderDecodedListener listener) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);
        // The message is built only when logging for this tag is enabled at that level.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder builder = (new StringBuilder()).append("Decoded [");
            builder = builder.append(bitmap.getWidth()).append("x").append(bitmap.getHeight()).append("] for [")
                    .append(width).append("x").append(height).append("]");
            Log.v("BitmapImageDecoder", builder.toString());
        }

        // Every holder returned by this decoder shares the same pool instance.
        return new BitmapHolder(bitmap, pool);
    }
}
