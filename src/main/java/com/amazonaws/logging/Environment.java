/*
 * Reports whether a name beginning with org.junit. appears among objects reached through three
 * reflective steps. A static no-argument call yields a target object, a no-argument call on that
 * target yields an Object array, and a no-argument call on each element yields a String. The class
 * and method names for these calls are produced at run time by decode from encodedData. MASK and
 * entries of encodedData feed the decode seeds, so changing either changes the names looked up.
 * Any failure is rethrown unchecked through sneakyThrow.
 */
package com.amazonaws.logging;

public final class Environment {
    private static byte[] encodedData;
    public static final int MASK;

    static {
        MASK = 211;
    }

    public static boolean isJUnitTest() {
        try {
            Object target;
            try {
                byte valueSeed = (byte) encodedData[21];
                byte lengthSeed = (byte) encodedData[16];
                Object[] className = new Object[1];
                decode(valueSeed, (byte) (valueSeed | 0x29), lengthSeed, className);
                Class<?> type = Class.forName((String) className[0]);
                byte methodValueSeed = (byte) -encodedData[8];
                byte methodPositionSeed = (byte) (MASK & 0x165);
                byte methodLengthSeed = (byte) -encodedData[15];
                Object[] methodName = new Object[1];
                decode(methodValueSeed, methodPositionSeed, methodLengthSeed, methodName);
                // This result is the receiver of the next reflective call, so this step must come
                // first.
                target = type.getMethod((String) methodName[0], null).invoke(null, null);
            } catch (Throwable e) {
                // Reflective invocation wraps the real error, so a present cause is rethrown in
                // place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] entries;
            try {
                byte valueSeed = (byte) encodedData[21];
                byte lengthSeed = (byte) encodedData[16];
                Object[] className = new Object[1];
                decode(valueSeed, (byte) (valueSeed | 0x29), lengthSeed, className);
                Class<?> type = Class.forName((String) className[0]);
                byte methodValueSeed = (byte) (MASK & 0xf);
                byte methodPositionSeed = (byte) encodedData[31];
                byte methodLengthSeed = (byte) -encodedData[15];
                Object[] methodName = new Object[1];
                decode(methodValueSeed, methodPositionSeed, methodLengthSeed, methodName);
                entries = (Object[]) type.getMethod((String) methodName[0], null).invoke(target, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An empty array skips the loop and gives false; the first matching entry ends the
            // search.
            for (Object entry : entries) {
                String name;
                try {
                    byte valueSeed = (byte) encodedData[21];
                    byte lengthSeed = (byte) encodedData[7];
                    Object[] className = new Object[1];
                    decode(valueSeed, (byte) (valueSeed | 0x1a), lengthSeed, className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (MASK & 0xf);
                    byte methodPositionSeed = (byte) encodedData[21];
                    Object[] methodName = new Object[1];
                    decode(methodValueSeed, methodPositionSeed, (byte) methodPositionSeed, methodName);
                    name = (String) type.getMethod((String) methodName[0], null).invoke(entry, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A prefix test, so any name under org.junit. matches, including deeper packages.
                if (name.startsWith("org.junit.")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds lengthSeed+12 bytes, so a lengthSeed of 0 gives 12 bytes. The first byte is
     * 106-valueSeed. Each next byte subtracts the encodedData entry at the current position,
     * starting at index 69-positionSeed, adds 2 and is truncated to a byte. Each byte becomes one
     * char with a zero high byte.
     */
    private static void decode(byte valueSeed, byte positionSeed, byte lengthSeed, Object[] result) {
        int value = 106 - valueSeed;
        int length = lengthSeed + 12;
        int position = 69 - positionSeed;
        byte[] source = Environment.encodedData;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = position++ + -value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = source[position];
            index++;
            position++;
            value = value + -step + 2;
        }
    }

    /**
     * Lets a checked Throwable leave isJUnitTest without a throws clause; the RuntimeException
     * return type exists only so the caller can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Assigned in the last static initializer, after MASK is set and before any outside caller
        // can run isJUnitTest.
        encodedData = new byte[]{37, -110, 74, -38, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 4, -13, 35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4, 4, -13, 51, -39, 13, -16, 2, 39, -17, -10, 10};
    }
}
