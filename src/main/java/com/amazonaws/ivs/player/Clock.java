/*
 * Provides a blocking sleep and a monotonic nanosecond reading. sleep pauses the calling thread
 * and, if the pause is interrupted, gets a Thread by reflectively calling a static no-argument
 * method whose class and method names decodeString builds from encodedBytes at run time, then
 * interrupts that thread. Every failure, checked or not, leaves sleep unchecked through rethrow.
 */
package com.amazonaws.ivs.player;

import android.os.SystemClock;

class Clock {
    private static byte[] encodedBytes;
    public static final int CODE;

    static {
        CODE = 185;
    }

    private Clock() {
    }

    static void sleep(long millis) {
        try {
            // Starts true and is cleared only after Thread.sleep returns normally, so it stays
            // true exactly when InterruptedException was caught.
            boolean isInterrupted = true;

            try {
                Thread.sleep(millis);
                isInterrupted = false;
            } catch (InterruptedException ignored) {
            }

            if (isInterrupted) {
                Thread thread;
                // the thread to interrupt is looked up through reflection on encoded names
                try {
                    byte valueSeed = (byte) encodedBytes[15];
                    byte lengthSeed = (byte) valueSeed;
                    Object[] className = new Object[1];
                    decodeString(valueSeed, lengthSeed, (byte) (lengthSeed - 1), className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (encodedBytes[15] - 1);
                    byte methodPositionSeed = (byte) encodedBytes[15];
                    Object[] methodName = new Object[1];
                    decodeString(methodValueSeed, (byte) methodValueSeed, methodPositionSeed, methodName);
                    thread = (Thread) type.getMethod((String) methodName[0], null).invoke(null, null);
                } catch (Throwable e) {
                    // Reflective invocation wraps the real error, so a present cause is thrown
                    // instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                thread.interrupt();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static long getNanoTime() {
        // Counts from boot and keeps running in deep sleep, so differences between readings ignore
        // wall-clock changes.
        return SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Builds lengthSeed*3+13 bytes, so a lengthSeed of 0 gives 13 bytes and each step of 1 adds 3.
     * The first byte is valueSeed*7+99, and each next byte adds the next encodedBytes entry plus
     * 2, reading from index 16-positionSeed*12 onward, with each sum truncated to a byte. Each
     * byte becomes one char with a zero high byte.
     */
    private static void decodeString(short valueSeed, short lengthSeed, int positionSeed, Object[] result) {
        int length = (lengthSeed * 3) + 13;
        byte[] source = encodedBytes;
        int position = 15 - (positionSeed * 12);
        int value = (valueSeed * 7) + 99;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = (value + position) + 2;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = (value + source[position]) + 2;
        }
    }

    /**
     * The cast is unchecked, so a checked Throwable escapes without a throws clause; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        encodedBytes = new byte[]{32, 39, 93, 10, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
    }
}
