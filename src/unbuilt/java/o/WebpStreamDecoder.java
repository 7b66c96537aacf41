/*
 * Decodes WebP images from an InputStream by reading the whole stream into memory and handing a
 * ByteBuffer to the wrapped ByteBuffer decoder. canDecode accepts only streams whose header, read
 * with the help of byteBufferPool, is an animated WebP type. It refuses all input when the
 * disable-animation option is true.
 */
package o;

import androidx.databinding.MergedDataBinderMapper;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpStreamDecoder implements DataDecoder {
    /**
     * Defaults to false, so animated decoding is allowed unless a caller sets the option.
     */
    private static DecodeOption<Boolean> DISABLE_ANIMATION_OPTION = DecodeOption.create("com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder.DisableAnimation", Boolean.FALSE);
    private final DataDecoder<ByteBuffer, WebpImageDrawable> byteBufferDecoder;
    private final MergedDataBinderMapper byteBufferPool;

    public WebpStreamDecoder(DataDecoder<ByteBuffer, WebpImageDrawable> dataDecoder, MergedDataBinderMapper mergedDataBinderMapper) {
        this.byteBufferDecoder = dataDecoder;
        this.byteBufferPool = mergedDataBinderMapper;
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) source;
        DecodeOption option = DISABLE_ANIMATION_OPTION;
        // Use the option's stored value if present, else its default
        if ((Boolean) (options.values.containsKey(option) ? options.values.get(option) : option.defaultValue)) {
            return false;
        }
        return WebpHeaders.isAnimated(WebpHeaders.readType(inputStream, this.byteBufferPool));
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        byte[] bytes = StreamUtil.toByteArray((InputStream) source);
        // A null byte array from StreamUtil yields a null result instead of a call to the
        // delegate.
        if (bytes == null) {
            return null;
        }
        // ByteBuffer.wrap shares the array without copying, and width, height and options pass
        // through unchanged.
        return this.byteBufferDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }
}
