/*
 * A DataDecoder for Uri sources. The two-argument read accepts only the "android.resource" scheme.
 * The sized read loads a Drawable through DrawableUriDecoder and converts it with
 * DrawableBitmapConverter, using the BitmapReusePool and the requested width and height.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class UriDrawableLoader implements DataDecoder {
    private final DrawableUriDecoder loader;
    private final BitmapReusePool decoder;

    public UriDrawableLoader(DrawableUriDecoder loader, BitmapReusePool decoder) {
        this.loader = loader;
        this.decoder = decoder;
    }

    @Override
    public final DecodedResource read(Object source, int width, int height, DecodeOptions options) throws IOException {
        Uri uri = (Uri) source;
        DecodedResource<Drawable> resource = this.loader.write(uri);
        // If the decoder produces no resource, the result is null rather than an exception.
        if (resource == null) {
            return null;
        }
        Drawable drawable = resource.get();
        return DrawableBitmapConverter.read(this.decoder, drawable, width, height);
    }

    @Override
    public final boolean read(Object source, DecodeOptions options) throws IOException {
        return "android.resource".equals(((Uri) source).getScheme());
    }
}
