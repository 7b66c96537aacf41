/*
 * Decodes animated GIFs from an InputStream by reading the whole stream into memory. The bytes are
 * then wrapped as a ByteBuffer and handed to a ByteBuffer decoder. canDecode accepts a stream only
 * when the options leave animation enabled and the header parsers, using the buffer pool, report a
 * GIF.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements Decoder<InputStream, AnimatedGif> {
    private final BufferPool arrayPool;
    private final Decoder<ByteBuffer, AnimatedGif> byteBufferDecoder;
    private final List<ImageHeaderParser> parsers;

    @Override
    public final DecodedResource<AnimatedGif> decode(InputStream inputStream, int i, int i2, DecodeOptions options) throws IOException {
        byte[] data = readStream(inputStream);
        return data == null ? null : this.byteBufferDecoder.decode(ByteBuffer.wrap(data), i, i2, options);
    }

    @Override
    public final boolean canDecode(InputStream inputStream, DecodeOptions options) throws IOException {
        DecodeOption option = GifDecodeOptions.ANIMATION_DISABLED;
        // When the options lack this key, the option's default value is used.
        boolean animationDisabled = (Boolean) (options.values.containsKey(option)
                ? options.values.get(option) : option.defaultValue);
        if (!animationDisabled) {
            if (ImageTypes.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    public StreamGifDecoder(List<ImageHeaderParser> list, Decoder<ByteBuffer, AnimatedGif> decoder, BufferPool bufferPool) {
        this.parsers = list;
        this.byteBufferDecoder = decoder;
        this.arrayPool = bufferPool;
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1. An IOException partway through
     * discards everything read and yields null.
     */
    private static byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            // Priority 5 is Log.WARN, so the warning is written only when that level is enabled
            // for this tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }
}
