/*
 * Image decoding step for streams. canDecode checks the disable option and the detected image
 * type. decode reads the whole stream into a byte array and passes it, wrapped in a ByteBuffer and
 * with the target sizes, to the wrapped BufferImageDecoder.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamDecoder implements InputDecoder {
    private final BufferImageDecoder decoder;

    public StreamDecoder(BufferImageDecoder imageDecoder) {
        this.decoder = imageDecoder;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        byte[] bytes = StreamUtil.toByteArray((InputStream) obj);
        // A null byte array gives a null result.
        if (bytes == null) {
            return null;
        }
        return this.decoder.decode(ByteBuffer.wrap(bytes), i, i2);
    }

    @Override
    public final boolean canDecode(Object obj, DecodeOptions options) throws IOException {
        InputStream stream = (InputStream) obj;
        BufferImageDecoder imageDecoder = this.decoder;
        DecodeOption option = BufferImageDecoder.DISABLED;
        // Falls back to the option's default when it was not set explicitly
        if (((Boolean) (options.values.containsKey(option)
                ? options.values.get(option) : option.defaultValue)).booleanValue()) {
            // When the disable option is true, the stream is never claimed.
            return false;
        }
        return ImageTypeDetector.isSupported(ImageTypeDetector.detectType(stream, imageDecoder.bufferPool));
    }
}
