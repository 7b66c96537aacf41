/*
 * Decoder that accepts any InputStream source. To decode, it turns the stream into an
 * ImageDecoder.Source through a static helper and passes that to a shared getFragmentManager with
 * the two size arguments and the state.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageSourceDecoder implements createNodeForChild {
    private final getFragmentManager decoder = new getFragmentManager();

    @Override
    public final boolean read(Object source, getSuperState state) throws IOException {
        // The cast still throws ClassCastException for a source that is not an InputStream;
        // otherwise the result is always true.
        InputStream inputStream = (InputStream) source;
        return true;
    }

    @Override
    public final onEdgeLock read(Object source, int i, int i2, getSuperState state) throws IOException {
        ImageDecoder.Source createSource;
        InputStream inputStream = (InputStream) source;
        // ImageDecoder is part of Android from API level 28.
        createSource = ImageDecoder.createSource(setAnimatingAway.read(inputStream));
        return this.decoder.IconCompatParcelizer(createSource, i, i2, state);
    }
}
