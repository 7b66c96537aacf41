/*
 * Records sleep calls for tests without waiting: sleep bumps a per-instance counter and stores its
 * argument, and getCount and getLastMillis read them back. Before returning the stored value,
 * getLastMillis runs a reflective check, resolving classes, fields and methods at run time with
 * names built by decodeStringB, decodeStringD and the decodeName helpers, and throws unless the
 * check's two result values agree. The check result and a timestamp are kept in static fields of a
 * resolved class, so a recent result can be reused instead of computed again. The static counters
 * are shared by every instance and method and gate branches by the parity of their sums. The
 * static initializer sets decodeKeyB through initDecodeKey and sets decodeKeyD before any decode
 * can run.
 */
package com.google.api.client.testing.util;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.client.util.Sleeper;

import java.lang.reflect.Method;

import guard.ClassResolver;
import guard.CipherState;

/**
 * Fake implementation of {@link Sleeper} that records the sleep time of the last call.
 */
public class MockSleeper
        implements Sleeper {
    /**
     * Key used by decodeStringB. It is assigned only in initDecodeKey, and it is XORed with a
     * fixed mask before being handed to CipherState.prepare.
     */
    private static long decodeKeyB;
    private static final byte[] nameTableG = {};
    private static final int nameTableGSeed;
    /**
     * decodeCounterA starts at 0 and is only ever set to (decodeCounterB + 9) % 128.
     * decodeCounterB is only set to decodeCounterA plus an odd constant, mod 128. So A stays even
     * and B stays odd, and the parity check near the end of decodeStringD never takes its throwing
     * branch.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static final byte[] nameTableC;
    private static final int nameTableCSeed;
    private static final byte[] nameTableA;
    private static final int nameTableASeed;
    /**
     * Shared by the static initializer, sleep, getCount and getLastMillis. flowCounterB starts at
     * 1. Each later write stores flowCounterA plus an odd constant, where flowCounterA has just
     * been set to an even value, so flowCounterB stays odd and none of the guarded throws is
     * reached.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Key used by decodeStringD, set once in the static initializer and XORed with the same mask
     * as decodeKeyB before use.
     */
    private static long decodeKeyD;

    /**
     * The number of times the {@link #sleep(long)} method has been called.
     */
    private int count;

    /**
     * The last value that was passed into {@link #sleep(long)}.
     */
    private long lastMillis;

    static {
        // Tables, seeds and counters are set before initDecodeKey and the parity test, so those
        // steps see their starting values.
        nameTableGSeed = 126;
        decodeCounterA = 0;
        decodeCounterB = 1;
        nameTableC = new byte[]{};
        nameTableCSeed = 12;
        nameTableA = new byte[]{};
        nameTableASeed = 224;
        flowCounterA = 0;
        flowCounterB = 1;
        initDecodeKey();
        decodeKeyD = 1042801379096525017L;
        // With flowCounterB at 1, step is 52, so flowCounterA becomes 52 and the even sum lets
        // class initialization finish.
        int step = flowCounterB + 51;
        flowCounterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Performs no waiting. The count is bumped only when flowCounterB + 29 is even, which holds
     * while flowCounterB is odd. For example, flowCounterB 1 gives 30, so count rises by one, and
     * counter becomes 12, which is even, so no exception follows. lastMillis is overwritten on
     * every call, including zero or negative arguments.
     */
    @Override
    public void sleep(long millis) throws InterruptedException {
        int i = 2 % 2;
        int counter = flowCounterB;
        int step = counter + 29;
        flowCounterA = step % 128;
        count = step % 2 != 0 ? count : count + 1;
        this.lastMillis = millis;
        counter += 11;
        flowCounterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the number of times the {@link #sleep(long)} method has been called.
     */
    public final int getCount() {
        int i = 2 % 2;
        // Worked trace from flowCounterB 1: step 22 sets flowCounterA to 22, nextStep is 105,
        // flowCounterB becomes 105, and because 105 is odd the count is returned. The next call
        // gives 126, then 209, leaving flowCounterB at 81, still odd.
        int step = flowCounterB + 21;
        int next = flowCounterA = step % 128;
        int parity = step % 2;
        int count = this.count;
        int nextStep = next + 83;
        flowCounterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Decodes an obfuscated string with {@link #decodeKeyB} and stores it in {@code result[0]}.
     */
    private static void decodeStringB(int seed, char[] encoded, Object[] result) {
        // The whole decode runs inside one try, so any throwable, checked or not, leaves unchanged
        // through rethrow and the method needs no throws clause.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // The array returned by prepare holds a four-character key block at indices 0 to 3.
            // Every later index is decoded in place, and only that tail becomes the result.
            char[] chars = CipherState.prepare(MockSleeper.decodeKeyB ^ 0xb46f3256edc6f98fL, encoded, seed);
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeCounterA + 45;
                decodeCounterB = step % 128;
                int parity = step % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is first XORed with one of the four leading characters, cycling
                // by position. For example, position 6 uses chars[2] and position 9 uses chars[1].
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = MockSleeper.decodeKeyB;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // The per-character method is resolved once and cached in
                        // ClassResolver.methodCache under a fixed key. decodeStringD uses the same
                        // key, so whichever method runs first fills the entry for both.
                        Object method = ClassResolver.methodCache.get(-1299957449);
                        if (method == null) {
                            Class type = (Class) ClassResolver.resolve((char) TextUtils.getTrimmedLength(""),
                                    870 - ExpandableListView.getPackedPositionChild(0L),
                                    32 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = type.getMethod(decodeNameG(zero, zeroCopy, (byte) (zeroCopy - 1)), long.class, long.class, long.class);
                            ClassResolver.methodCache.put(-1299957449, method);
                        }
                        // The reflected call returns a boxed Character, which replaces the encoded
                        // character at the same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    chars[position] = charValue;
                    try {
                        // The second call receives the state object twice. Nothing else in the
                        // loop changes state.position, so the loop depends on this call to advance
                        // it and to end.
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(1094147732);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 8225), 155 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(1094147732, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int nextStep = decodeCounterA + 109;
                    decodeCounterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Reflection wraps errors from the called method in an InvocationTargetException.
                // Throwing its cause surfaces the original exception; otherwise the throwable
                // itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The key block at indices 0 to 3 is left out, so the string has chars.length - 4
            // characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string with {@link #decodeKeyD} and stores it in {@code result[0]}.
     */
    private static void decodeStringD(int seed, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // Same steps as decodeStringB, but keyed by decodeKeyD, and the class holding the
            // second method is resolved with different arguments.
            char[] chars = CipherState.prepare(decodeKeyD ^ 0xb46f3256edc6f98fL, encoded, seed);
            state.position = 4;
            while (state.position < chars.length) {
                int step = decodeCounterA + 63;
                decodeCounterB = step % 128;
                int parity = step % 2;
                state.offset = state.position - 4;
                int position = state.position;
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKeyD;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        Object method = ClassResolver.methodCache.get(-1299957449);
                        if (method == null) {
                            Class type = (Class) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
                                    871 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = type.getMethod(decodeNameG(zero, zeroCopy, (byte) (zeroCopy - 1)), long.class, long.class, long.class);
                            ClassResolver.methodCache.put(-1299957449, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(1094147732);
                        if (method == null) {
                            char resolveKey = (char) (8225 - Color.argb(0, 0, 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolve(resolveKey,
                                    156 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(1094147732, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int nextStep = decodeCounterA + 95;
                    decodeCounterB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int ignored = 3 / 4;
                    }
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(chars, 4, chars.length - 4);
            // Trace: with decodeCounterA at 0, one loop pass leaves decodeCounterB at 95, step is
            // 104, decodeCounterA becomes 104, and the even sum lets the decoded string be stored
            // in result[0].
            int step = decodeCounterB + 9;
            decodeCounterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the last value that was passed into {@link #sleep(long)}.
     * A reflective integrity check runs first and throws if it fails.
     */
    public final long getLastMillis() {
        // Order of work: read the stored timestamp, reuse the cached result if it is recent,
        // otherwise run the check and cache it when a context exists. Then compare the result's
        // two values, pass the result to a final call, and return lastMillis.
        try {
            int i = 2 % 2;
            char resolverKey = (char) (63470 - (android.os.Process.myTid() >> 22));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class holderClass = (Class) ClassResolver.resolve(resolverKey,
                    1042 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    29 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            byte[] table = nameTableA;
            byte first = table[6];
            byte firstCopy = (byte) first;
            Object[] nameHolder = new Object[1];
            decodeNameA((byte) (first - 1), firstCopy, (byte) (firstCopy - 1), nameHolder);
            // Timestamp of the last stored check, read from a static long field; the value -1
            // means none has been stored.
            long lastCheck = holderClass.getField((String) nameHolder[0]).getLong(null);
            Throwable error;
            failure: {
                Object[] checkResult;
                computed: {
                    // A recent check result is reused from the cache
                    if (lastCheck != -1L) {
                        int red = Color.red(0);
                        char[] encodedClock = {};
                        Object[] clockClassHolder = new Object[1];
                        decodeStringB(red, encodedClock, clockClassHolder);
                        Class<?> clockClass = Class.forName((String) clockClassHolder[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int clockSeed = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] encodedClockMethod = {};
                        Object[] clockMethodHolder = new Object[1];
                        decodeStringB(clockSeed, encodedClockMethod, clockMethodHolder);
                        // Reuse window: the stored timestamp plus 1881 must be at least the clock
                        // method's current reading. For example, a timestamp of 50000 is reused
                        // for readings up to 51881, and a reading of 51882 falls through to a
                        // fresh check.
                        if (lastCheck + 1881L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue()) {
                            char cachedKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63470);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cachedClass = (Class) ClassResolver.resolve(cachedKey,
                                    1043 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    TextUtils.indexOf("", "") + 29);
                            byte second = table[6];
                            byte secondCopy = (byte) second;
                            Object[] cachedNameHolder = new Object[1];
                            decodeNameA(secondCopy, (byte) (secondCopy - 1), (byte) second, cachedNameHolder);
                            // The cached Object[] is passed with 168881677 and 0 through the
                            // method cached under key 1723039078, and its return value becomes
                            // checkResult. Breaking out of the computed block skips the fresh
                            // check and the cache writes.
                            Object cached = cachedClass.getField((String) cachedNameHolder[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 168881677;
                                args[0] = cached;
                                Object method = ClassResolver.methodCache.get(1723039078);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (5424
                                            - (ViewConfiguration.getTouchSlop() >> 8)),
                                            1970 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            15 - View.MeasureSpec.getSize(0)))
                                            .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(1723039078, method);
                                }
                                checkResult = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            int step = flowCounterB + 103;
                            flowCounterA = step % 128;
                            int parity = step % 2;
                            break computed;
                        }
                    }
                    // Reached when no timestamp was stored or the stored one is outside the
                    // window.
                    int contextSeed = TextUtils.lastIndexOf("", '0', 0) + 1;
                    char[] encodedContextClass = {};
                    Object[] contextClassHolder = new Object[1];
                    decodeStringB(contextSeed, encodedContextClass, contextClassHolder);
                    Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                    int argb = Color.argb(0, 0, 0, 0);
                    char[] encodedContextMethod = {};
                    Object[] contextMethodHolder = new Object[1];
                    decodeStringB(argb, encodedContextMethod, contextMethodHolder);
                    // Passing null as the argument array calls the no-argument static method. A
                    // null result is passed along to the check unchanged, and it disables caching
                    // below.
                    Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                    if (context != null) {
                        int step = flowCounterB + 97;
                        flowCounterA = step % 128;
                        int parity = step % 2;
                        context = context.getApplicationContext();
                        int nextStep = flowCounterA + 91;
                        flowCounterB = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int ignored = 5 % 5;
                        }
                    }
                    int green = Color.green(0);
                    char[] encodedIdClass = {};
                    Object[] idClassHolder = new Object[1];
                    decodeStringB(green, encodedIdClass, idClassHolder);
                    Class<?> idClass = Class.forName((String) idClassHolder[0]);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    char[] encodedIdMethod = {};
                    Object[] idMethodHolder = new Object[1];
                    decodeStringB(absoluteGravity, encodedIdMethod, idMethodHolder);
                    // An int obtained from this instance by a static method taking Object; it
                    // becomes the check's second argument.
                    int instanceId = ((Integer) idClass.getMethod((String) idMethodHolder[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[3];
                        args[2] = 168881677;
                        args[1] = instanceId;
                        args[0] = context;
                        byte[] nameTable = nameTableC;
                        byte classSeed = (byte) nameTable[26];
                        byte classSeedLow = (byte) (classSeed - 1);
                        Object[] checkClassHolder = new Object[1];
                        decodeNameC(classSeed, classSeedLow, (byte) classSeedLow, checkClassHolder);
                        Class<?> checkClass = Class.forName((String) checkClassHolder[0]);
                        byte methodSeed = nameTable[26];
                        byte methodSeedCopy = (byte) methodSeed;
                        Object[] checkMethodHolder = new Object[1];
                        decodeNameC((byte) (methodSeed - 1), methodSeedCopy, (byte) methodSeedCopy, checkMethodHolder);
                        String checkMethodName = (String) checkMethodHolder[0];
                        Class[] parameterTypes = new Class[3];
                        int typeSeed = -1 - ExpandableListView.getPackedPositionChild(0L);
                        char[] encodedType = {};
                        Object[] typeHolder = new Object[1];
                        decodeStringD(typeSeed, encodedType, typeHolder);
                        parameterTypes[0] = Class.forName((String) typeHolder[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        // Arguments are (context, instanceId, 168881677), matched to a decoded
                        // first parameter type and two ints. Failures here unwrap the reflective
                        // cause and leave through the outer rethrow rather than the failure label.
                        checkResult = (Object[]) checkClass.getMethod(checkMethodName, parameterTypes).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The result is cached only when a context was obtained: the Object[] goes
                    // into one static field and the current clock reading into the timestamp
                    // field, so a call inside the window reuses it. Without a context, every call
                    // repeats the check.
                    if (context != null) {
                        Class cacheClass = (Class) ClassResolver.resolve((char) (63469 - TextUtils.lastIndexOf("", '0', 0)),
                                1042 - View.resolveSizeAndState(0, 0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                        byte cacheSeed = table[6];
                        byte cacheSeedCopy = (byte) cacheSeed;
                        Object[] cacheNameHolder = new Object[1];
                        decodeNameA(cacheSeedCopy, (byte) (cacheSeedCopy - 1), (byte) cacheSeed, cacheNameHolder);
                        cacheClass.getField((String) cacheNameHolder[0]).set(null, checkResult);
                        long now;
                        try {
                            int clockSeed = KeyEvent.getMaxKeyCode() >> 16;
                            char[] encodedClock = {};
                            Object[] clockClassHolder = new Object[1];
                            decodeStringB(clockSeed, encodedClock, clockClassHolder);
                            Class<?> clockClass = Class.forName((String) clockClassHolder[0]);
                            int alpha = Color.alpha(0);
                            char[] encodedClockMethod = {};
                            Object[] clockMethodHolder = new Object[1];
                            decodeStringB(alpha, encodedClockMethod, clockMethodHolder);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodHolder[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            // Any failure reading the clock becomes a RuntimeException with no
                            // message and no cause.
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        Class timeClass = (Class) ClassResolver.resolve((char) (63470
                                - ExpandableListView.getPackedPositionType(0L)),
                                1042 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                29 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte timeSeed = table[6];
                        byte timeSeedCopy = (byte) timeSeed;
                        Object[] timeNameHolder = new Object[1];
                        decodeNameA((byte) (timeSeed - 1), timeSeedCopy, (byte) (timeSeedCopy - 1), timeNameHolder);
                        timeClass.getField((String) timeNameHolder[0]).set(null, checkTime);
                    }
                }
                // checkResult must hold at least three int[] elements. The first int of element 1
                // is the expected value and that of element 0 the actual value, and a mismatch
                // throws with the actual value as the message.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
                // The first int of element 2 goes as the second argument, with checkResult and 0,
                // to the same cached method used on the reuse path. Both paths therefore share one
                // lookup under key 1723039078.
                int length = ((int[]) checkResult[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = length;
                    args[0] = checkResult;
                    Object method = ClassResolver.methodCache.get(1723039078);
                    if (method == null) {
                        char resolveKey = (char) (5424 - (android.os.Process.myPid() >> 22));
                        int resolveIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1971;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassResolver.resolve(resolveKey, resolveIndex,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(1723039078, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failure;
                }
                // Reached only when both values match and the final call returns normally. The
                // value is 0 if sleep was never called.
                return lastMillis;
            }
            // Errors from the failure label are unwrapped the same way as in decodeStringB before
            // rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeStringB reads decodeKeyB; the static initializer calls it before
     * assigning decodeKeyD.
     */
    static void initDecodeKey() {
        decodeKeyB = 2904648618743244793L;
    }

    /**
     * Builds a name from {@link #nameTableG}.
     */
    private static String decodeNameG(short length, short start, short offset) {
        // Output length is 1 - 3 * length and the first byte is 99 - 3 * start. index starts at
        // offset + 4 and is incremented before each read, so deltas come from table[offset + 5]
        // onward, each added to the previous byte. nameTableG is assigned a non-null array, so the
        // null branch is not taken. The hibyte String constructor with 0 maps each byte b to char
        // b & 0xff.
        int size = 1 - length * 3;
        int current = 99 - start * 3;
        byte[] table = nameTableG;
        int index = offset + 4;
        byte[] out = new byte[size];
        int pos;
        if (table == null) {
            current = size + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) current;
            if (next == size) {
                return new String(out, 0);
            }
            current += table[index];
            pos = next;
        }
    }

    /**
     * Builds a name from {@link #nameTableA} and stores it in {@code result[0]}.
     */
    private static void decodeNameA(byte length, short start, byte offset, Object[] result) {
        // Output has 8 * length + 20 bytes, and the first byte is 9 * offset + 73. Each later byte
        // is the previous one minus table[index], starting at index 23 - 19 * start. For example,
        // length 0 gives 20 bytes built from 19 deltas. nameTableA is non-null, so the null branch
        // is skipped.
        int index = 23 - start * 19;
        int current = offset * 9 + 73;
        int scaled = length * 8;
        byte[] table = nameTableA;
        byte[] out = new byte[scaled + 20];
        int last = scaled + 19;
        int pos = -1;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = -1;
            current = -index + last;
            index = nextIndex;
        }
        while (true) {
            pos++;
            out[pos] = (byte) current;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current = -delta + current;
        }
    }

    /**
     * Builds a name from {@link #nameTableC} and stores it in {@code result[0]}.
     */
    private static void decodeNameC(short start, int length, short offset, Object[] result) {
        // Output has 17 * length + 14 bytes, and the first byte is 111 - 46 * offset. index starts
        // at 16 - 13 * start and is incremented before each read, and each later byte is the
        // previous one minus the delta minus 6. For example, length 0 gives 14 bytes using deltas
        // from table[17 - 13 * start] onward.
        int scaled = length * 17;
        byte[] table = nameTableC;
        int index = 16 - start * 13;
        int current = 111 - offset * 46;
        byte[] out = new byte[scaled + 14];
        int last = scaled + 13;
        int pos;
        if (table == null) {
            pos = 0;
            current = last + -index - 6;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) current;
            int next = pos + 1;
            index++;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            current = current + -delta - 6;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked and does nothing at run time, so a
        // checked throwable escapes without being declared. The method never returns; its
        // RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
