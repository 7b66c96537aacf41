/*
 * Sets up two charset constants once, when the class loads. One comes from a name literal. The
 * other comes from a name rebuilt out of a five-char table. The static block fills the table
 * before calling decode. Decode reads a slice of it, optionally unfolds it with per-char flags,
 * then rotates, reverses and shifts it. All of this runs under StringDecoderState.lock because the
 * loop index is a shared static field in StringDecoderState.
 */
package com.google.api.client.util;

import java.nio.charset.Charset;

import decoder.StringDecoderState;

public final class Charsets {
    public static final Charset ISO_8859_1;
    public static final Charset UTF_8;
    private static int readCounter;
    private static char[] table;
    private static int writeCounter;

    private Charsets() {
    }

    // Builds a string from a slice of the table and stores it in out[0].
    private static void decode(int[] params, boolean reverse, byte[] flags, Object[] out) {
        String result;
        synchronized (StringDecoderState.lock) {
            // params holds {offset, length, shift, rotation}. offset + length must fit inside
            // table, and flags, when given, needs at least length entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = table;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] unfolded = new char[length];
                StringDecoderState.index = 0;
                char previous = 0;
                // Each output char is twice the input char, plus one where the flag is 1, minus
                // the previous output char. For example, inputs 10 and 7 with flags 1 and 0 give
                // 21, then 14 - 21, which wraps in char arithmetic. This step runs first because
                // each value depends on the one unfolded before it.
                while (StringDecoderState.index < length) {
                    if (flags[StringDecoderState.index] == 1) {
                        unfolded[StringDecoderState.index] = (char) (((chars[StringDecoderState.index] << 1) + 1) - previous);
                    } else {
                        unfolded[StringDecoderState.index] = (char) ((chars[StringDecoderState.index] << 1) - previous);
                    }
                    previous = unfolded[StringDecoderState.index];
                    StringDecoderState.index++;
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the last length - rotation chars to the front. With length 5 and rotation
                // 4, split is 1, so old index 4 lands at 0 and indices 0 to 3 move to 1 to 4.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    reversed[StringDecoderState.index] = chars[(length - StringDecoderState.index) - 1];
                    StringDecoderState.index++;
                }
                chars = reversed;
            }
            // Subtracting params[2] is the same as subtracting shift. With the 151 used below,
            // every char drops by 151 and wraps below zero.
            if (shift > 0) {
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    chars[StringDecoderState.index] = (char) (chars[StringDecoderState.index] - params[2]);
                    StringDecoderState.index++;
                }
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    static {
        writeCounter = 1;
        // The table must be filled before decode copies from it, or the arraycopy would fail on
        // null.
        initTable();
        int[] params = {0, 5, 151, 4};
        byte[] flags = {(byte) 1, (byte) 0, (byte) 1, (byte) 1, (byte) 1};
        Object[] out = new Object[1];
        decode(params, false, flags, out);
        UTF_8 = Charset.forName(((String) out[0]).intern());
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        int counter = readCounter + 49;
        writeCounter = counter % 128;
        if (counter % 2 == 0) {
        }
    }

    static void initTable() {
        table = new char[]{'u', '\u00e4', '\u00d0', '\u00c9', '\u00dd'};
    }
}
