/*
 * Adapts BufferImageDecoder to the DataDecoder interface by casting the untyped source to
 * ByteBuffer. Passing any other type throws ClassCastException.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements DataDecoder {
    private final BufferImageDecoder delegate;

    @Override
    public final boolean handles(Object obj, LoadOptions options) throws IOException {
        // The check calls a static method, so it does not use the delegate instance.
        return BufferImageDecoder.handles((ByteBuffer) obj, options);
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height, LoadOptions options) throws IOException {
        // The options are not passed on; only the buffer and the target size reach the delegate.
        return this.delegate.decode((ByteBuffer) obj, width, height);
    }

    public ByteBufferDecoder(BufferImageDecoder decoder) {
        this.delegate = decoder;
    }
}
