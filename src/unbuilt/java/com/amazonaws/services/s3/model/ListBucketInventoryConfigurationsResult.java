/*
 * Packs an input integer and values derived from it into single-element int arrays held in an
 * Object array, and carries a public list of inventory configurations. computeValues looks up its
 * helper classes and methods through ClassResolver, keeping each Method in
 * ClassResolver.methodCache under an integer key so a later call with the same key reuses it, and
 * gets method and field names from decodeString. Two static counters, flowState and flowPhase, are
 * rewritten at almost every step with a value reduced mod 128, and the parity of those steps picks
 * between branches. Failures inside the reflective calls are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package com.amazonaws.services.s3.model;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.services.s3.model.inventory.InventoryConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

import support.ClassResolver;

public class ListBucketInventoryConfigurationsResult implements Serializable {
    /**
     * Byte source for decodeString; every name lookup in computeValues reads element 5 as the seed
     * for decoding.
     */
    private static final byte[] ENCODED = {};
    private static final int SEED;
    /**
     * Shared mutable counters; each update stores a step value mod 128, so for non-negative steps
     * they stay in 0..127 and persist across calls.
     */
    private static int flowState;
    private static int flowPhase;
    /**
     * Public field with no accessors in this class, so callers read and write the list directly.
     */
    public List<InventoryConfiguration> inventoryConfigurations;

    static {
        SEED = 81;
        flowState = 0;
        // With flowPhase starting at 1, the first parity check in computeValues sees an even step
        // and goes on.
        flowPhase = 1;
    }

    // Looks up helper methods by reflection and returns int slots holding the input and derived values.
    public static Object[] computeValues(Context context, int input, int argument) {
        try {
            int unusedMod = 2 % 2;
            int phase = flowPhase;
            // The expression ((a | b) << 1) - (a ^ b) equals a + b, so this is phase + 27; from
            // the initial phase 1 it gives 28, which is stored in flowState and is even.
            int step = ((phase | 0x1b) << 1) - (phase ^ 0x1b);
            flowState = step % 128;
            // An odd step ends the call with a NullPointerException from throw null, which the
            // outer catch passes to sneakyThrow.
            if (step % 2 != 0) {
                throw null;
            }
            Throwable failure;
            outer: {
                // With no context, the result holds three slots; input is copied into slot 1, and
                // also into slot 0 when phase + 53 is even.
                if (context == null) {
                    // Same add identity as above: this is phase + 5.
                    int nullStep = ((phase | 5) << 1) - (phase ^ 5);
                    flowState = nullStep % 128;
                    Object[] result;
                    if (nullStep % 2 != 0) {
                        result = new Object[3];
                        result[0] = new int[1];
                        result[1] = new int[1];
                    } else {
                        result = new Object[3];
                        result[0] = new int[1];
                        result[1] = new int[1];
                    }
                    phase += 53;
                    int nextState = phase % 128;
                    flowState = nextState;
                    Object target;
                    if (phase % 2 != 0) {
                        result[2] = new int[0];
                        target = result[1];
                    } else {
                        result[2] = new int[1];
                        target = result[0];
                    }
                    ((int[]) target)[0] = input;
                    ((int[]) result[1])[0] = input;
                    // nextState + 47, stored mod 128 in flowPhase; its parity picks which of the
                    // two argument sets below is built.
                    int nextPhase = ((nextState | 0x2f) << 1) - (nextState ^ 0x2f);
                    flowPhase = nextPhase % 128;
                    int parity = nextPhase % 2;
                    int computed;
                    Object slot;
                    resolved: {
                        try {
                            if (parity == 0) {
                                int inverted = ~input;
                                Object[] args = new Object[3];
                                // The third argument is derived from input through bitwise masks;
                                // the second argument is 1 on this path and 0 on the other, and
                                // argument is passed through unchanged.
                                args[2] = 291432936 + (~(0xeaaffeb7 | input) | ~(inverted | 0xb7ff3dfd)) * 497
                                        + (~(0xb7ff3dfd | input) | (~(0xe882da37 | inverted) | 0x22d2480)) * 497;
                                args[1] = 1;
                                args[0] = argument;
                                // Key 1972978083 is shared by every three-int helper call in this
                                // method; on a miss, the class is loaded, its method name is
                                // decoded, and the Method is stored for later calls.
                                Object method = ClassResolver.methodCache.get(1972978083);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.loadClass((char) (View.getDefaultSize(0, 0)
                                            + 63492), 1534 - ExpandableListView.getPackedPositionChild(0L),
                                            16 - TextUtils.indexOf("", "", 0));
                                    byte nameByte = ENCODED[5];
                                    byte nameLength = (byte) nameByte;
                                    Object[] name = new Object[1];
                                    decodeString((byte) (nameByte - 1), nameLength, (byte) nameLength, name);
                                    // Requires a public method taking (int, int, int) on the
                                    // loaded class; invoke with a null receiver means it must be
                                    // static, and its boxed Integer result is unboxed into
                                    // computed.
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(1972978083, method);
                                }
                                computed = (Integer) ((Method) method).invoke(null, args);
                                break resolved;
                            }
                            int inverted = ~input;
                            int term = ~(0xc5e4cd8f | inverted) | 0x90050 | ~(0x3ab2b6a2 | inverted);
                            Object[] args = new Object[3];
                            args[2] = 396049878 + (~(input | 0xff5f7b7d) | term) * 590 + term * -1180
                                    + (~(0xc54d495d | inverted) | ~(inverted | 0x3a1b3270)) * 590;
                            args[1] = 0;
                            args[0] = argument;
                            Object method = ClassResolver.methodCache.get(1972978083);
                            if (method == null) {
                                Class type = (Class) ClassResolver.loadClass((char) (63492
                                        - View.MeasureSpec.getMode(0)),
                                        1535 - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) + 16);
                                byte nameByte = ENCODED[5];
                                byte nameLength = (byte) nameByte;
                                Object[] name = new Object[1];
                                decodeString((byte) (nameByte - 1), nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(1972978083, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps an exception from the helper in an
                            // InvocationTargetException; it is kept in failure and unwrapped after
                            // the outer block.
                            failure = thrown;
                            break outer;
                        }
                        slot = result[2];
                        ((int[]) slot)[0] = computed;
                        return result;
                    }
                    slot = result[3];
                    ((int[]) slot)[0] = computed;
                    return result;
                }
                // Mixing in the current wall-clock milliseconds makes the mask change between
                // calls.
                int timeMask = (int) System.currentTimeMillis() ^ 0x1476e95c;
                int state = flowState;
                int stateStep = (state & 0x79) + (state | 0x79);
                flowPhase = stateStep % 128;
                int stateParity = stateStep % 2;
                int inverted;
                long timestamp;
                try {
                    inverted = ~input;
                    Object[] args = new Object[2];
                    args[1] = new int[]{};
                    // The form ~m & x | m & ~x is x XOR m, so the helper receives input XOR
                    // timeMask rather than the raw input.
                    args[0] = ~timeMask & input | timeMask & inverted;
                    Object method = ClassResolver.methodCache.get(-2080586552);
                    if (method == null) {
                        char typeKey = (char) (63470 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ClassResolver.loadClass(typeKey,
                                1042 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                30 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte nameByte = (byte) ENCODED[5];
                        byte nameLength = (byte) (nameByte - 1);
                        Object[] name = new Object[1];
                        decodeString(nameByte, nameLength, (byte) nameLength, name);
                        // This helper has a different signature, (int, int[]), so it is cached
                        // under its own key, -2080586552, and returns a Long.
                        method = type.getMethod((String) name[0], int.class, int[].class);
                        ClassResolver.methodCache.put(-2080586552, method);
                    }
                    timestamp = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break outer;
                }
                long constant = 261876623;
                long mask = -1;
                long invertedConstant = constant ^ mask;
                long invertedTimestamp = timestamp ^ mask;
                long factor = -318;
                long wideInput = input;
                // Combines a fixed constant, the helper's timestamp and the input into one long;
                // its high and low halves are then split out and masked separately.
                long mixed = -317 * constant + 319 * timestamp
                        + ((invertedConstant | invertedTimestamp | wideInput) ^ mask
                        | (wideInput ^ mask | constant | timestamp) ^ mask) * factor
                        + ((invertedTimestamp | constant) ^ mask | (constant | wideInput) ^ mask) * factor
                        + 318 * (invertedTimestamp | mask ^ (invertedConstant | wideInput)) + -1030668045;
                int high = (int) (mixed >> 32) & -1153123274 + (0xee6e5ad5 | inverted) * 1444
                        + (~(0xb29dfd4a | input) | 0x4c620295 | ~(0xa30c5860 | input)) * -1444 - 1933324172;
                int low = (int) mixed & (~(0xfdf238de | inverted) | ~(0xa847e334 | input)) * 959 + 1577376065
                        + (~(0xfdf238de | input) | ~(0xa847e334 | inverted)) * 959;
                // The form high & low | high ^ low equals high | low.
                int combined = high & low | high ^ low;
                // The form (c | m) & ~(c & m) is c XOR m, so timeMask is removed again and decoded
                // can be compared with input.
                int decoded = (combined | timeMask) & ~(combined & timeMask);
                // On a mismatch the result is slot 0 = input, slot 1 = decoded and slot 2 = the
                // helper result; a match falls through to the flag-driven path below.
                if (decoded != input) {
                    int current = flowState;
                    int mismatchStep = (current ^ 0x4b) + ((current & 0x4b) << 1);
                    flowPhase = mismatchStep % 128;
                    int unusedParity = mismatchStep % 2;
                    Object[] result = {new int[1], new int[1], new int[1]};
                    int nextStep = (current & 0x57) + (current | 0x57);
                    int nextPhase = flowPhase = nextStep % 128;
                    int nextParity = nextStep % 2;
                    ((int[]) result[0])[0] = input;
                    ((int[]) result[1])[0] = decoded;
                    int branchStep = nextPhase + 57;
                    flowState = branchStep % 128;
                    int branchParity = branchStep % 2;
                    int computed;
                    Object slot;
                    mismatch: {
                        try {
                            // The parity of branchStep picks between two derivations of the third
                            // argument; the second argument is 16 either way.
                            if (branchParity != 0) {
                                Object[] args = new Object[3];
                                args[2] = -230892126 + ~(0x3bbbb6ef | inverted) * 52
                                        + (~(0x3932322f | inverted) | (~(0xc464491c | inverted) | 0x28984c0)) * -52
                                        + (~(0xc6cdcdd0 | inverted) | 0x20000c) * 52;
                                args[1] = 16;
                                args[0] = argument;
                                Object method = ClassResolver.methodCache.get(1972978083);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.loadClass((char) (63492
                                            - TextUtils.getOffsetBefore("", 0)), TextUtils.getOffsetAfter("", 0) + 1535,
                                            ExpandableListView.getPackedPositionGroup(0L) + 16);
                                    byte nameByte = ENCODED[5];
                                    byte nameLength = (byte) nameByte;
                                    Object[] name = new Object[1];
                                    decodeString((byte) (nameByte - 1), nameLength, (byte) nameLength, name);
                                    method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassResolver.methodCache.put(1972978083, method);
                                }
                                computed = (Integer) ((Method) method).invoke(null, args);
                                break mismatch;
                            }
                            Object[] args = new Object[3];
                            args[2] = 1103732290 + ~(0x73cbd6cf | inverted) * 52
                                    + (~(0x138212cb | inverted) | (~(0x9eb429b8 | inverted) | 0x6049c404)) * -52
                                    + (~(0xec7ded34 | inverted) | 0x12800088) * 52;
                            args[1] = 16;
                            args[0] = argument;
                            Object method = ClassResolver.methodCache.get(1972978083);
                            if (method == null) {
                                Class type = (Class) ClassResolver.loadClass((char) (63492
                                        - TextUtils.getOffsetAfter("", 0)), View.resolveSizeAndState(0, 0, 0) + 1535,
                                        ExpandableListView.getPackedPositionType(0L) + 16);
                                byte nameByte = ENCODED[5];
                                byte nameLength = (byte) nameByte;
                                Object[] name = new Object[1];
                                decodeString((byte) (nameByte - 1), nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.methodCache.put(1972978083, method);
                            }
                            computed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break outer;
                        }
                        slot = result[2];
                        ((int[]) slot)[0] = computed;
                        return result;
                    }
                    slot = result[4];
                    ((int[]) slot)[0] = computed;
                    return result;
                }
                // Loads a class and reads a static int field whose name is decoded from ENCODED; a
                // non-zero value makes adjusted equal input XOR 9. For example, input 5 (0101)
                // gives 12 (1100).
                Class flagType = (Class) ClassResolver.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 297,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11);
                byte[] encoded = ENCODED;
                byte nameByte = encoded[5];
                byte nameLength = (byte) nameByte;
                Object[] name = new Object[1];
                decodeString((byte) (nameByte - 1), nameLength, (byte) nameLength, name);
                int adjusted;
                if (flagType.getField((String) name[0]).getInt(null) != 0) {
                    adjusted = input ^ 9;
                    int current = flowState;
                    int currentStep = (current & 0x37) + (current | 0x37);
                    flowPhase = currentStep % 128;
                    if (currentStep % 2 == 0) {
                        int unusedQuotient = 3 / 5;
                    }
                } else {
                    int currentStep = flowState + 85;
                    flowPhase = currentStep % 128;
                    int unusedParity = currentStep % 2;
                    adjusted = input;
                }
                // A second static int field chooses the mode passed to the helper: when it is
                // non-zero, mode is 122 if flowPhase + 121 is odd and 16 if it is even; when it is
                // zero, mode is 0. For example, flowPhase 6 gives 127, which is odd, so mode is
                // 122.
                Class secondFlagType = (Class) ClassResolver.loadClass((char) KeyEvent.normalizeMetaState(0),
                        297 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                byte secondNameByte = encoded[5];
                byte secondNameLength = (byte) secondNameByte;
                Object[] secondName = new Object[1];
                decodeString((byte) (secondNameByte - 1), secondNameLength, (byte) secondNameLength, secondName);
                int mode;
                if (secondFlagType.getField((String) secondName[0]).getInt(null) != 0) {
                    int modeStep = flowPhase + 121;
                    flowState = modeStep % 128;
                    mode = modeStep % 2 != 0 ? 122 : 16;
                } else {
                    int current = flowPhase;
                    int modeStep = (current ^ 0x15) + ((current & 0x15) << 1);
                    flowState = modeStep % 128;
                    if (modeStep % 2 != 0) {
                        int unusedQuotient = 2 / 2;
                    }
                    mode = 0;
                }
                // On this path the output holds input in slot 0, the flag-adjusted input in slot 1
                // and the helper's result for the chosen mode in slot 2.
                Object[] output = new Object[3];
                output[0] = new int[1];
                int maskA = ~(0x19e88742 | input);
                int termA = (maskA & 0x19888300 | maskA ^ 0x19888300) * -502;
                int maskB = ~(0x3d8afb05 & input | 0x3d8afb05 ^ input);
                int maskC = ~(0x91ddb40e | inverted);
                int termC = maskC & 0x10c19408 | 0x10c19408 ^ maskC;
                if (((0x891b7e19 | termA) << 1) - (termA ^ 0x891b7e19)
                        + ~(0x19e88742 ^ inverted | 0x19e88742 & inverted | 0xc27504fa) * -502
                        + (0x19e88742 & maskB | 0x19e88742 ^ maskB) * 502 > 2064319301
                        - ~-(-((0x93ffb70f & inverted | 0x93ffb70f ^ inverted) * 184))
                        + (termC & 0x2220301 | termC ^ 0x2220301) * 184) {
                    output[0] = new int[1];
                    output[4] = new int[0];
                } else {
                    output[1] = new int[1];
                    output[2] = new int[1];
                }
                ((int[]) output[0])[0] = input;
                int finalState = flowState;
                int finalStep = (finalState & 0x79) + (finalState | 0x79);
                flowPhase = finalStep % 128;
                int finalParity = finalStep % 2;
                ((int[]) output[1])[0] = adjusted;
                int computed;
                try {
                    Object[] args = new Object[3];
                    // The third argument is derived from input, the second is the mode chosen
                    // above, and the first is argument unchanged.
                    args[2] = -166601802 + (~(0xa1398952 | inverted) | 0x16067225) * 446
                            + (~(input | 0xb73ffb77) | 0x10040) * 446 + 1597693046;
                    args[1] = mode;
                    args[0] = argument;
                    Object method = ClassResolver.methodCache.get(1972978083);
                    if (method == null) {
                        Class methodType = (Class) ClassResolver.loadClass((char) (63492 - Color.argb(0, 0, 0, 0)),
                                1535 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                View.MeasureSpec.getMode(0) + 16);
                        byte methodNameByte = encoded[5];
                        byte methodNameLength = (byte) methodNameByte;
                        Object[] methodName = new Object[1];
                        decodeString((byte) (methodNameByte - 1), methodNameLength, (byte) methodNameLength, methodName);
                        method = methodType.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ClassResolver.methodCache.put(1972978083, method);
                    }
                    computed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break outer;
                }
                ((int[]) output[2])[0] = computed;
                return output;
            }
            // For an InvocationTargetException, the cause is the helper's own exception, so
            // callers see that instead of the reflective wrapper; a failure with no cause is
            // thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw is never reached; writing it lets the
            // compiler accept the method as ending here while checked throwables escape
            // undeclared.
            throw sneakyThrow(error);
        }
    }

    // Decodes a string from ENCODED into out[0].
    private static void decodeString(int valueSeed, int lengthSeed, short indexSeed, Object[] out) {
        // Decoding runs as a running sum: each output byte is the current value, then value grows
        // by data[index] - 5 and index moves one forward.
        byte[] data = ENCODED;
        // Output length is lengthSeed + 3; for example, a lengthSeed of 2 gives five bytes.
        int size = lengthSeed + 3;
        // The start position moves back three bytes per unit of indexSeed; an indexSeed of 1
        // starts reading at index 4.
        int index = 7 - indexSeed * 3;
        // The first output byte is 114 - 17 * valueSeed, truncated to a byte; a valueSeed of 2
        // gives 80.
        int value = 114 - valueSeed * 17;
        byte[] decoded = new byte[size];
        int position;
        if (data == null) {
            value = index + value - 5;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // The check comes after the store, so exactly size bytes are written and the table is
            // read size - 1 times.
            if (++position == size) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff); with hibyte 0, each byte maps straight to a char in 0..255 with no
                // charset.
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + data[index] - 5;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // while T is inferred as an unchecked type at the call site, so nothing has to be
        // declared; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
