/*
 * Lets an InputStream source be decoded as a WebP image by the shared WebpDecoder. It only accepts
 * the source when animation is not disabled in the options, the static alpha-check flag is off,
 * and the header shows a WebP type other than WEBP_SIMPLE.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class StreamWebpDecoder implements DataDecoder {
  private final WebpDecoder decoder;
  private final BufferPool arrayPool;

  public StreamWebpDecoder(WebpDecoder decoder, BufferPool arrayPool) {
    this.decoder = decoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(
      Object source,
      LoadOptions options
  ) throws IOException {
    InputStream stream = (InputStream) source;

    // Falls back to the option's default value when it was not set explicitly
    LoadOption option = WebpDecoder.DISABLE_ANIMATION;
    boolean disableAnimation = (Boolean) (options.values.containsKey(option)
        ? options.values.get(option) : option.defaultValue);
    if (disableAnimation) return false;

    boolean disableAlphaCheck = WebpHeaders.DISABLE_ALPHA_CHECK;
    if (disableAlphaCheck) return false;

    // Reads the header type from the stream, borrowing buffers from the decoder's arrayPool.
    WebpHeaders.ImageType imageType = WebpHeaders.getType(stream, decoder.arrayPool);
    return WebpHeaders.isWebp(imageType) && imageType != WebpHeaders.ImageType.WEBP_SIMPLE;
  }

  @Override
  public ResourceRef decode(
      Object source,
      int width,
      int height,
      LoadOptions options
  ) throws IOException {
    InputStream stream = (InputStream) source;
    // The decode format is always WebpDecoder.DECODE_FORMAT; a source that is not an InputStream
    // fails the cast with ClassCastException.
    return decoder.decode(stream, width, height, options, WebpDecoder.DECODE_FORMAT);
  }
}
