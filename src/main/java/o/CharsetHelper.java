/*
 * Sets up its lookup state in the static initializer, then builds the DEFAULT_CHARSET name from a
 * byte array and looks it up with Charset.forName. The name is built by decode, which walks an
 * input array backwards. Each element, shifted by an offset, indexes the table, and keyShift is
 * then subtracted from the char found there. Every decode call holds DecodeState.LOCK because its
 * loop counters live in DecodeState, so initKeys must run before the first decode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

import java.nio.charset.Charset;
import common.DecodeState;

public final class CharsetHelper {
    /**
     * Picks the byte-array branch of decode and is checked before useCharIndices, so it takes
     * priority.
     */
    private static boolean useByteIndices;
    /**
     * The characters that decode indexes into with the shifted input values.
     */
    private static char[] table;
    public static final Charset DEFAULT_CHARSET;
    /**
     * Subtracted from each looked-up table char to give the output char.
     */
    private static int keyShift;
    private static int checkSeed;
    private static int checkState = 1;
    private static boolean useCharIndices;

    private CharsetHelper() {
    }

    static {
        new CharsetHelper();
        // Must come before decode, because decode reads table, keyShift and both flags, and a null
        // table would throw.
        initKeys();
        // The default charset name is decoded from the lookup table.
        byte[] encoded = new byte[]{-123, -124, -125, -126, -127};
        // Color.alpha extracts the top eight bits of a colour int, and the result is added to each
        // byte in decode.
        int key = Color.alpha(0) + 127;
        Object[] result = new Object[1];
        decode(key, (int[]) null, (char[]) null, encoded, result);
        // Charset.forName throws if the name is illegal or unsupported, so initializing the class
        // would fail.
        Charset charset = Charset.forName(((String) result[0]).intern());
        Intrinsics.checkNotNullExpressionValue(charset, "");
        DEFAULT_CHARSET = charset;
        Charset utf16 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(utf16, "");
        Charset utf16Be = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(utf16Be, "");
        Charset utf16Le = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(utf16Le, "");
        Charset usAscii = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(usAscii, "");
        Charset latin1 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(latin1, "");
        // Opaque check; with the initial values the branch is not taken.
        int check = checkSeed + 61;
        checkState = check % 128;
        if (check % 2 == 0) {
            ((CharsetHelper) null).superHashCode();
        }
    }

    static void initKeys() {
        useCharIndices = true;
        table = new char[]{'\u00d3', '\u00d2', '\u00c4', '\u00ab', '\u00b6'};
        useByteIndices = true;
        keyShift = 126;
    }

    /**
     * Output char i comes from input element length-1-i. The offset is added for bytes but
     * subtracted for chars and ints. An index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void decode(int offset, int[] ints, char[] chars, byte[] bytes, Object[] out) {
        String str;
        Object lock = DecodeState.LOCK;
        // DecodeState.length and index are shared across calls, so the whole walk runs under the
        // lock to keep two threads from overwriting each other's position.
        synchronized (lock) {
            char[] lookup = table;
            int step = 1;
            int shift = keyShift;
            char[] decoded;
            if (useByteIndices) {
                DecodeState.length = bytes.length;
                decoded = new char[DecodeState.length];
                DecodeState.index = 0;
                // This guard skips the loop for an empty array, which yields an empty string.
                if (DecodeState.index < DecodeState.length) {
                    while (true) {
                        // For a five-element array, index 0 reads element 4 and index 4 reads
                        // element 0. Java bytes are signed, so the sum of a byte and the offset
                        // must still land within the table.
                        decoded[DecodeState.index] = (char) ((lookup[bytes[(DecodeState.length - step) - DecodeState.index] + offset] - shift));
                        DecodeState.index++;
                        if (DecodeState.index >= DecodeState.length) {
                            break;
                        } else {
                            step = 1;
                        }
                    }
                }
                str = new String(decoded);
            } else if (useCharIndices) {
                DecodeState.length = chars.length;
                decoded = new char[DecodeState.length];
                DecodeState.index = 0;
                if (DecodeState.index < DecodeState.length) {
                    while (true) {
                        decoded[DecodeState.index] = (char) ((lookup[chars[(DecodeState.length - step) - DecodeState.index] - offset] - shift));
                        DecodeState.index++;
                        if (DecodeState.index >= DecodeState.length) {
                            break;
                        } else {
                            step = 1;
                        }
                    }
                }
                str = new String(decoded);
            } else {
                DecodeState.length = ints.length;
                decoded = new char[DecodeState.length];
                DecodeState.index = 0;
                if (DecodeState.index < DecodeState.length) {
                    while (true) {
                        decoded[DecodeState.index] = (char) ((lookup[ints[(DecodeState.length - step) - DecodeState.index] - offset] - shift));
                        DecodeState.index++;
                        if (DecodeState.index >= DecodeState.length) {
                            break;
                        } else {
                            step = 1;
                        }
                    }
                }
                str = new String(decoded);
            }
            // The method returns void, so the string goes back to the caller through the first
            // slot of out.
            out[0] = str;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
