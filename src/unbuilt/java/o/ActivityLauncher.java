/*
 * Opens the link described by an AudioFocusHandler. The handler's string field is used if set.
 * Otherwise the string resource whose id the handler holds is used, and resource text carrying the
 * marker prefix is first turned back into plain text by decode. The text is passed to
 * LinkOpener.open with the handler's read value, and success or any Throwable is passed to
 * CallResult.create rather than thrown.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.nio.charset.StandardCharsets;

public final class ActivityLauncher {
    private static byte key = -46;
    /**
     * Each counter is reduced modulo 128 around each decode, so both stay within 0 to 127.
     */
    private static int sequence = 1;
    private static int tick = 0;

    public static final void launch(Context context, AudioFocusHandler handler) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(handler, "");
        try {
            CallResult.Companion receiver = CallResult.COMPANION;
            String url = handler.MediaBrowserCompat$CustomActionResultReceiver;
            if (url == null) {
                url = context.getString(handler.IconCompatParcelizer);
                // Resource values with this prefix are stored encoded
                if (url.startsWith("#'%")) {
                    int seq = tick + 89;
                    sequence = seq % 128;
                    int parity = seq % 2;
                    Object[] out = new Object[1];
                    // The three-character marker is stripped before decoding, and intern returns
                    // the canonical instance of the decoded string.
                    decode(url.substring(3), out);
                    url = ((String) out[0]).intern();
                    int next = sequence + 11;
                    tick = next % 128;
                    int parity2 = next % 2;
                }
                Intrinsics.checkNotNullExpressionValue(url, "");
            }
            LinkOpener.open(context, url, handler.read);
            CallResult.create(EmptyValue.INSTANCE);
        } catch (Throwable err) {
            CallResult.Companion receiver = CallResult.COMPANION;
            Intrinsics.checkNotNullParameter(err, "");
            // Any failure, such as a missing resource or a malformed Base64 payload, is wrapped as
            // CallResult.Failure.
            CallResult.create(new CallResult.Failure(err));
        }
    }

    // Base64-decodes, then reverses the bytes and XORs each one with the key
    private static void decode(String encoded, Object[] out) {
        byte[] data = android.util.Base64.decode(encoded, 0);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Reading runs from the end, so for three bytes result[0] comes from data[2] and
            // result[2] from data[0].
            result[i] = (byte) (data[data.length - i - 1] ^ key);
        }
        // The bytes are read as UTF-8 text.
        out[0] = new String(result, StandardCharsets.UTF_8);
    }
}
