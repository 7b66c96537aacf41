/*
 * Contract for testing whether a T source is decodable and decoding it into a Z resource.
 */
package o;

import java.io.IOException;

public interface ValueDecoder<T, Z> {
    boolean canDecode(T t, DecodeOptions options) throws IOException;

    DecodedResource<Z> decode(T t, int i, int i2, DecodeOptions options) throws IOException;
}
