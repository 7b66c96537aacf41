/*
 * Abstract request body with a factory that wraps a byte array in a ByteArrayBody. Subclasses
 * supply the media type and write their bytes to an Okio sink, and contentLength returns -1 unless
 * overridden.
 */
package o;

import okio.BufferedSink;
import java.io.IOException;
import java.util.Objects;

public abstract class ContentBody {
  public static ContentBody create(final ContentType contentType,
      final byte[] content) {
    final int length = content.length;
    Objects.requireNonNull(content, "content == null");
    // Checks that offset 0 and a count equal to the array size fit in the array before the body is
    // built.
    RangeChecks.checkOffsetAndCount(content.length, 0L, length);
    return new ByteArrayBody(contentType, length, content, 0);
  }

  public abstract void writeTo(final BufferedSink sink) throws IOException;

  public abstract ContentType contentType();

  public long contentLength() throws IOException {
    // Callers get -1 from any subclass that does not report a size; ByteArrayBody overrides this
    // with its stored length.
    return -1L;
  }
}
