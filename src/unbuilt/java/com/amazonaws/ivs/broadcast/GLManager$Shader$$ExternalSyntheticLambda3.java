/*
 * Implements Predicate; the static initializer sets fixed offsets, counters, a seed and a
 * 1959-char table, and any failure during setup is passed to rethrowUnchecked and thrown.
 */
package com.amazonaws.ivs.broadcast;

import java.nio.ByteBuffer;

public final class GLManager$Shader$$ExternalSyntheticLambda3 implements Predicate {
    private static final byte[] secondaryKeyBytes = {};
    private static final int secondaryKeyOffset;
    /**
     * Mutable static state, so every caller in the process shares these counters.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static final byte[] primaryKeyBytes;
    private static final int primaryKeyOffset;
    private static int callCounter;
    private static int callStep;
    private static char[] encodedChars;
    private static long decodeSeed;

    static {
        try {
            secondaryKeyOffset = 133;
            decodeCounter = 0;
            decodeStep = 1;
            primaryKeyBytes = new byte[]{};
            primaryKeyOffset = 15;
            callCounter = 0;
            callStep = 1;
            // Load the encoded character table from its ISO-8859-1 byte form.
            char[] chars = new char[1959];
            // The char view reads two bytes per char in big-endian order by default, so 1959 chars
            // take 3918 bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1959);
            encodedChars = chars;
            decodeSeed = -1179351353164955052L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
