/*
 * Holds a long ptr, fixed per instance by the constructor, plus static fields that the static
 * initializer fills once when the class loads.
 */
package com.amazonaws.ivs.net;

import java.nio.ByteBuffer;

// Fills the constant and character tables when the class loads.
public class NativeWriteCallback implements WriteCallback {
    static {
        try {
            stepSize = 8;
            currentState = 0;
            nextState = 1;
            emptyData = new byte[]{};
            tableLength = 152;
            index = 0;
            step = 1;
            char[] table = new char[1959];
            // asCharBuffer reads the bytes in big-endian pairs, so each table char comes from two
            // consecutive bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1959);
            chars = table;
            seed = -3396222146719295456L;
        } catch (Throwable undeclared$) {
            // Any failure, including the checked exception getBytes declares for the charset name,
            // goes through rethrow$ and is thrown from the initializer.
            throw rethrow$(undeclared$);
        }
    }
    private static final byte[] emptyBytes = {};
    private static final int stepSize;
    private static int currentState;
    private static int nextState;
    private static final byte[] emptyData;
    private static final int tableLength;
    private static int index;
    private static int step;
    private static char[] chars;
    private static long seed;
    private final long ptr;

    public NativeWriteCallback(long ptr) {
        this.ptr = ptr;
    }
}
