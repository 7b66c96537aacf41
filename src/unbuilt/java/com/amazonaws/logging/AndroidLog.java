package com.amazonaws.logging;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * A simple {@link Log} implementation wrapping Android's {@link android.util.Log} class.
 */
public class AndroidLog implements Log {

    /*
     * IMPORTANT NOTE:
     * Android log level constants are ordered *backwards*! DEBUG
     * level (3) < INFO (4) < WARN (5) etc. etc.
     */

    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED;
    private static int cipherCounter;
    private static int cipherFlag;
    private static final byte[] CLASS_NAME_BYTES;
    private static final int CLASS_NAME_SEED;
    private static final byte[] FIELD_NAME_BYTES;
    private static final int FIELD_NAME_SEED;
    private static int flowCounter;
    private static int flowFlag;
    private static long cipherKey;
    private LogFactory.Level level = null;
    private final String tag;

    static {
        METHOD_NAME_SEED = 214;
        cipherCounter = 0;
        cipherFlag = 1;
        CLASS_NAME_BYTES = new byte[]{};
        CLASS_NAME_SEED = 72;
        FIELD_NAME_BYTES = new byte[]{};
        FIELD_NAME_SEED = 12;
        flowCounter = 0;
        flowFlag = 1;
        cipherKey = -2426713810385770550L;
    }

    // Picks one of the two message handlers from the mixed arguments.
    public static Object dispatch(Object[] args, int first, int second, int identity) {
        int notFirst = ~first;
        int mixed = ~(~identity | notFirst);
        return first * -337 + second * 339 + (~(~second | first) | mixed | ~(first | identity)) * -338
                + ~(notFirst | second) * 338
                + (~(first | second | identity) | mixed) * 338 != 1 ? logMessage(args) : logMessageWithThrowable(args);
    }

    /**
     * Creates a log for the given tag.
     *
     * @param tag a string TAG with which the log will identify itself
     */
    public AndroidLog(String tag) {
        this.tag = tag;
    }

    /**
     * @return whether an appropriate log priority has been set for our tag
     */
    @Override
    public final boolean isDebugEnabled() {
        int zero = 2 % 2;
        boolean loggable = android.util.Log.isLoggable(tag, android.util.Log.DEBUG);
        boolean enabled = true;
        if (!loggable) {
            enabled = false;
        } else {
            int step = flowFlag + 103;
            flowCounter = step % 128;
            int parity = step % 2;
            LogFactory.write();
            int laterStep = flowFlag + 25;
            flowCounter = laterStep % 128;
            int laterParity = laterStep % 2;
        }
        return enabled;
    }

    /**
     * @return whether an appropriate log priority has been set for our tag
     */
    @Override
    public final boolean isErrorEnabled() {
        int zero = 2 % 2;
        int step = flowFlag + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean loggable = android.util.Log.isLoggable(tag, android.util.Log.ERROR);
        boolean enabled = true;
        if (!loggable) {
            int laterStep = flowCounter + 87;
            flowFlag = laterStep % 128;
            int laterParity = laterStep % 2;
            enabled = false;
        } else {
            LogFactory.write();
        }
        return enabled;
    }

    // Decodes an encoded char array into a string through reflectively loaded cipher steps.
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int slot = state.index;
                char encodedChar = encoded[state.index];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) encodedChar;
                    Object method = ReflectionCache.methodCache.get(-1213219072);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) (36732 - View.resolveSize(0, 0)),
                                Color.argb(0, 0, 0, 0) + 820, 25 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = METHOD_NAME_BYTES[0];
                        byte second = (byte) first;
                        method = target.getMethod(decodeMethodName((byte) (first + 1), second, (byte) second),
                                int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1213219072, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[slot] = longValue ^ (cipherKey ^ 0xb8937e13ff24cf47L);
                try {
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.methodCache.get(-84448891);
                    if (method == null) {
                        char keyChar = (char) KeyEvent.keyCodeFromString("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class target = (Class) ReflectionCache.loadClass(keyChar,
                                309 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                13 - TextUtils.indexOf("", "", 0, 0));
                        byte first = (byte) METHOD_NAME_BYTES[0];
                        byte second = (byte) first;
                        method = target.getMethod(decodeMethodName(first, second, (byte) second), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-84448891, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = cipherCounter + 111;
                cipherFlag = step % 128;
                int parity = step % 2;
            }
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = cipherFlag + 27;
                cipherCounter = step % 128;
                int parity = step % 2;
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] callArgs = {state, state};
                    Object method = ReflectionCache.methodCache.get(-84448891);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                Color.rgb(0, 0, 0) + 16777524, TextUtils.indexOf("", "", 0, 0) + 13);
                        byte first = (byte) METHOD_NAME_BYTES[0];
                        byte second = (byte) first;
                        method = target.getMethod(decodeMethodName(first, second, (byte) second), Object.class, Object.class);
                        ReflectionCache.methodCache.put(-84448891, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void error(Object message) {
        try {
            int zero = 2 % 2;
            char keyCode = (char) KeyEvent.keyCodeFromString("");
            int classIndex = 458 - KeyEvent.normalizeMetaState(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class holder = (Class) ReflectionCache.loadClass(keyCode, classIndex,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17);
            byte[] fieldBytes = FIELD_NAME_BYTES;
            byte seed = fieldBytes[8];
            byte seedCopy = (byte) seed;
            Object[] fieldName = new Object[1];
            decodeFieldName(seedCopy, (byte) (seedCopy - 1), (byte) seed, fieldName);
            long storedTime = holder.getField((String) fieldName[0]).getLong(null);
            Throwable failure;
            failed: {
                Object[] state;
                stateReady: {
                    // Reuses the stored state while it is recent enough.
                    if (storedTime != -1L) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classKey = 59022 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] className = {};
                        Object[] classOut = new Object[1];
                        decodeChars(classKey, className, classOut);
                        Class<?> timeClass = Class.forName((String) classOut[0]);
                        int methodKey = View.MeasureSpec.getSize(0) + 463;
                        char[] methodName = {};
                        Object[] methodOut = new Object[1];
                        decodeChars(methodKey, methodName, methodOut);
                        if (storedTime + 2030L >= ((Long) timeClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                            int step = flowFlag + 29;
                            flowCounter = step % 128;
                            Object result;
                            if (step % 2 != 0) {
                                Class cacheHolder = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0)
                                        + 1), Color.green(0) + 458, 17 - (ViewConfiguration.getTapTimeout() >> 16));
                                byte stateSeed = fieldBytes[8];
                                byte stateSeedCopy = (byte) stateSeed;
                                Object[] stateField = new Object[1];
                                decodeFieldName((byte) (stateSeed - 1), stateSeedCopy, (byte) (stateSeedCopy - 1), stateField);
                                Object cached = cacheHolder.getField((String) stateField[0]).get(null);
                                try {
                                    Object[] callArgs = new Object[3];
                                    callArgs[2] = 0;
                                    callArgs[1] = 619343224;
                                    callArgs[0] = cached;
                                    Object method = ReflectionCache.methodCache.get(-879817453);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.myPid()
                                                >> 22) + 44290), 1942 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(-879817453, method);
                                    }
                                    result = ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                Class cacheHolder = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        458 - (ViewConfiguration.getEdgeSlop() >> 16), Color.green(0) + 17);
                                byte stateSeed = fieldBytes[8];
                                byte stateSeedCopy = (byte) stateSeed;
                                Object[] stateField = new Object[1];
                                decodeFieldName((byte) (stateSeed - 1), stateSeedCopy, (byte) (stateSeedCopy - 1), stateField);
                                Object cached = cacheHolder.getField((String) stateField[0]).get(null);
                                try {
                                    Object[] callArgs = new Object[3];
                                    callArgs[2] = 0;
                                    callArgs[1] = 619343224;
                                    callArgs[0] = cached;
                                    Object method = ReflectionCache.methodCache.get(-879817453);
                                    if (method == null) {
                                        char keyChar = (char) (44290 - (ViewConfiguration.getTapTimeout() >> 16));
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(keyChar,
                                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                                + 1943, 14 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class,
                                                int.class);
                                        ReflectionCache.methodCache.put(-879817453, method);
                                    }
                                    result = ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                state = (Object[]) result;
                                break stateReady;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    // Builds fresh state and stores it together with the current time.
                    float complexFloat = TypedValue.complexToFloat(0);
                    int lookupKey = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 1931;
                    char[] lookupName = {};
                    Object[] lookupOut = new Object[1];
                    decodeChars(lookupKey, lookupName, lookupOut);
                    Class<?> lookupClass = Class.forName((String) lookupOut[0]);
                    int lookupMethodKey = 17117 - View.MeasureSpec.getMode(0);
                    char[] lookupMethodName = {};
                    Object[] lookupMethodOut = new Object[1];
                    decodeChars(lookupMethodKey, lookupMethodName, lookupMethodOut);
                    int checkValue = ((Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this)).intValue();
                    int step = flowCounter + 87;
                    flowFlag = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 619343224;
                        callArgs[0] = checkValue;
                        byte[] classBytes = CLASS_NAME_BYTES;
                        byte low = (byte) classBytes[16];
                        byte high = (byte) classBytes[28];
                        Object[] builderClassOut = new Object[1];
                        decodeReflectionName(low, high, (byte) high, builderClassOut);
                        Class<?> builderClass = Class.forName((String) builderClassOut[0]);
                        byte swappedLow = (byte) classBytes[28];
                        byte swappedHigh = (byte) classBytes[16];
                        Object[] builderMethodOut = new Object[1];
                        decodeReflectionName(swappedLow, swappedHigh, (byte) swappedHigh, builderMethodOut);
                        state = (Object[]) builderClass.getMethod((String) builderMethodOut[0], int.class, int.class).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class stateHolder = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                            458 - ExpandableListView.getPackedPositionGroup(0L),
                            17 - ExpandableListView.getPackedPositionType(0L));
                    byte stateSeed = fieldBytes[8];
                    byte stateSeedCopy = (byte) stateSeed;
                    Object[] stateField = new Object[1];
                    decodeFieldName((byte) (stateSeed - 1), stateSeedCopy, (byte) (stateSeedCopy - 1), stateField);
                    stateHolder.getField((String) stateField[0]).set(null, state);
                    long longValue;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int timeClassKey = 59022 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] timeClassName = {};
                        Object[] timeClassOut = new Object[1];
                        decodeChars(timeClassKey, timeClassName, timeClassOut);
                        Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                        int timeMethodKey = 463 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] timeMethodName = {};
                        Object[] timeMethodOut = new Object[1];
                        decodeChars(timeMethodKey, timeMethodName, timeMethodOut);
                        longValue = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long now = longValue;
                    Class timeHolder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            458 - KeyEvent.getDeadChar(0, 0), TextUtils.getOffsetBefore("", 0) + 17);
                    byte timeSeed = fieldBytes[8];
                    byte timeSeedCopy = (byte) timeSeed;
                    Object[] timeField = new Object[1];
                    decodeFieldName(timeSeedCopy, (byte) (timeSeedCopy - 1), (byte) timeSeed, timeField);
                    timeHolder.getField((String) timeField[0]).set(null, now);
                    int finalStep = flowCounter + 9;
                    flowFlag = finalStep % 128;
                    int finalParity = finalStep % 2;
                }
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int mode = ((int[]) state[3])[0];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 0;
                        callArgs[1] = mode;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-879817453);
                        if (method == null) {
                            char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 44291);
                            int tableIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1943;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(keyChar, tableIndex,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    new ArrayList<>().add((String) state[2]);
                    int[] marks = new int[actual];
                    int last = actual - 1;
                    marks[last] = 1;
                    Toast.makeText(null, marks[actual * last % 2 - 1], 1).show();
                    int mode = ((int[]) state[3])[0];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = 0;
                        callArgs[1] = mode;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methodCache.get(-879817453);
                        if (method == null) {
                            char keyChar = (char) (AndroidCharacter.getMirror('0') + 44242);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass(keyChar,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1942,
                                    TextUtils.indexOf("", '0', 0, 0) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-879817453, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int closingStep = flowCounter + 79;
                    flowFlag = closingStep % 128;
                    int closingParity = closingStep % 2;
                }
                LogFactory.write();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void warn(Object message) {
        int zero = 2 % 2;
        int step = flowCounter + 1;
        flowFlag = step % 128;
        int parity = step % 2;
        LogFactory.write();
        int laterStep = flowFlag + 113;
        flowCounter = laterStep % 128;
        int laterParity = laterStep % 2;
    }

    private static Object logMessageWithThrowable(Object[] args) {
        AndroidLog log = (AndroidLog) args[0];
        Object message = (Object) args[1];
        Throwable throwable = (Throwable) args[2];
        int zero = 2 % 2;
        int step = flowCounter + 27;
        flowFlag = step % 128;
        int parity = step % 2;
        LogFactory.Level level = log.level;
        LogFactory.write();
        String tag = log.tag;
        int laterStep = flowCounter + 85;
        flowFlag = laterStep % 128;
        if (laterStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final void trace(Object message) {
        int zero = 2 % 2;
        int step = flowCounter + 107;
        flowFlag = step % 128;
        if (step % 2 == 0) {
            LogFactory.write();
            int trap = 38 / 0;
        } else {
            LogFactory.write();
        }
        int laterStep = flowFlag + 75;
        flowCounter = laterStep % 128;
        if (laterStep % 2 != 0) {
            throw null;
        }
    }

    private static Object logMessage(Object[] args) {
        AndroidLog log = (AndroidLog) args[0];
        Object message = (Object) args[1];
        int zero = 2 % 2;
        int step = flowFlag + 93;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            LogFactory.Level level = log.level;
            LogFactory.write();
            String tag = log.tag;
            return null;
        }
        LogFactory.Level level = log.level;
        LogFactory.write();
        String tag = log.tag;
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final void warn(Object message, Throwable throwable) {
        int zero = 2 % 2;
        int step = flowCounter + 7;
        flowFlag = step % 128;
        if (step % 2 == 0) {
            LogFactory.write();
            ((Object) null).hashCode();
            throw null;
        }
        LogFactory.write();
    }

    @Override
    public final void info(Object message) {
        int zero = 2 % 2;
        int step = flowCounter + 41;
        flowFlag = step % 128;
        if (step % 2 == 0) {
            LogFactory.write();
            int trap = 35 / 0;
        } else {
            LogFactory.write();
        }
        int laterStep = flowFlag + 89;
        flowCounter = laterStep % 128;
        if (laterStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void error(Object message, Throwable throwable) {
        int zero = 2 % 2;
        int step = flowFlag + 103;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            LogFactory.write();
            ((Object) null).hashCode();
            throw null;
        }
        LogFactory.write();
        int laterStep = flowCounter + 67;
        flowFlag = laterStep % 128;
        if (laterStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void debug(Object message) {
        dispatch(new Object[]{this, message}, 870562087, -870562087, System.identityHashCode(this));
    }

    @Override
    public final void info(Object message, Throwable throwable) {
        dispatch(new Object[]{this, message, throwable}, -573078987, 573078988, System.identityHashCode(this));
    }

    // Decodes a method name used for reflective lookups.
    private static String decodeMethodName(byte valueSeed, short positionSeed, byte lengthSeed) {
        int value = 69 - valueSeed * 2;
        byte[] data = METHOD_NAME_BYTES;
        int position = 4 - positionSeed * 2;
        int scaled = lengthSeed * 3;
        byte[] output = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                return new String(output, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
            index = nextIndex;
        }
    }

    // Decodes a field name used for reflective lookups.
    private static void decodeFieldName(short valueSeed, byte positionSeed, int lengthSeed, Object[] out) {
        int position = positionSeed * 3 + 4;
        int value = valueSeed * 37 + 77;
        byte[] data = FIELD_NAME_BYTES;
        int scaled = lengthSeed * 26;
        byte[] output = new byte[30 - scaled];
        int lastIndex = 29 - scaled;
        int index;
        if (data == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                out[0] = new String(output, 0);
                return;
            }
            value += -data[position];
            position++;
            index = nextIndex;
        }
    }

    // Decodes a class or method name used for reflective lookups.
    private static void decodeReflectionName(byte valueSeed, byte positionSeed, short lengthSeed, Object[] out) {
        int value = 111 - valueSeed * 29;
        byte[] data = CLASS_NAME_BYTES;
        int running = 44 - positionSeed * 40;
        int length = lengthSeed * 13 + 28;
        byte[] output = new byte[length];
        decode: {
            int cursor;
            int delta;
            int index;
            if (data == null) {
                cursor = running;
                delta = length;
                index = 0;
            } else {
                int slot = 0;
                index = slot + 1;
                output[slot] = (byte) value;
                if (index == length) {
                    break decode;
                }
                delta = data[running];
                cursor = running;
                running = value;
            }
            while (true) {
                cursor++;
                int slot = index;
                running = running + -delta - 1;
                index = slot + 1;
                output[slot] = (byte) running;
                if (index == length) {
                    break;
                }
                delta = data[cursor];
            }
        }
        out[0] = new String(output, 0);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
