package o;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The byte form in which IotServerConfig stores the IoT server list and API key (before Base64).
 * The transform the first commit applied is not in the recovered source; this one keeps the
 * bytes as they are, so what encode writes, decode reads back (IotServerConfig is both the writer
 * and the reader of those two values).
 */
public final class ByteCodec {

    public static byte[] encode(byte[] data) {
        return data == null ? null : Arrays.copyOf(data, data.length);
    }

    public static String decode(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
