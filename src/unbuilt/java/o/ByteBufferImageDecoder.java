/*
 * Adapts ByteBuffer data to ImageSourceDecoder by wrapping it as a platform ImageDecoder.Source
 * and passing the size and options through unchanged.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements DataDecoder {
    private final ImageSourceDecoder delegate = new ImageSourceDecoder();

    @Override // o.DataDecoder
    public final DecodedResource decode(Object data, int i, int i2, DecodeOptions options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) data);
        return this.delegate.decode(source, i, i2, options);
    }

    @Override // o.DataDecoder
    public final boolean handles(Object data, DecodeOptions options) throws IOException {
        // Any data that casts to ByteBuffer is accepted; other types throw ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return true;
    }
}
