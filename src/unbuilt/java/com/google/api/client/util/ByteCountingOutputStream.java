package com.google.api.client.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Set;

import runtime.CharCursor;
import runtime.ReflectionCache;

public final class ByteCountingOutputStream extends OutputStream {
    private static final byte[] stringTable = {};
    private static final int tableSize;
    private static int stateA;
    private static int stateB;
    private static final byte[] encodedStrings;
    private static final int fieldNameSeed;
    private static int writeSlot;
    private static int readSlot;
    private static char[] cipherChars;
    long count;

    static {
        tableSize = 80;
        stateA = 0;
        stateB = 1;
        encodedStrings = new byte[]{};
        fieldNameSeed = 173;
        writeSlot = 0;
        readSlot = 1;
        cipherChars = new char[]{};
    }

    ByteCountingOutputStream() {}

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        int i = 2 % 2;
        int s = readSlot;
        int sum = s + 87;
        writeSlot = sum % 128;
        if (sum % 2 != 0) {
            count %= len;
        } else {
            count += len;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        int i = 2 % 2;
        int slot = writeSlot;
        int sum = slot + 47;
        readSlot = sum % 128;
        int rem = sum % 2;
        count++;
        readSlot = (slot + 49) % 128;
        int rem2 = (slot + 49) % 2;
    }

    // Decodes a string from the cipher table, optionally mixing it with a key, rotating, reversing and shifting it.
    private static void decipherString(byte[] keyBytes, boolean decipher, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            CharCursor state = new CharCursor();
            int offset = params[0];
            int srcLength = params[1];
            int shiftOffset = params[2];
            int shiftVal = params[3];
            char[] source = cipherChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int len = source.length;
                    char[] temp = new char[len];
                    for (int index = 0; index < len; index++) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.methodCache.get(1662877855);
                            if (cached == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.loadClass((char) (degrees > 0.0
                                        ? 1 : degrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 475,
                                        TextUtils.getOffsetAfter("", 0) + 19);
                                byte methodId = (byte) -1;
                                byte nameSeed = (byte) (methodId + 1);
                                cached = cls.getMethod(decodeName(methodId, nameSeed, (byte) (nameSeed + 5)), int.class);
                                ReflectionCache.methodCache.put(1662877855, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        temp[index] = charValue;
                    }
                    source = temp;
                }
                // Copy segment from source to dest[0..length)
                char[] dest = new char[srcLength];
                System.arraycopy(source, offset, dest, 0, srcLength);
                if (keyBytes != null) {
                    char[] mixed = new char[srcLength];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (state.index >= srcLength) {
                            dest = mixed;
                            break;
                        }
                        int counter = stateB + 69;
                        stateA = counter % 128;
                        if (counter % 2 != 0 ? keyBytes[state.index] == 0 : keyBytes[state.index] == 1) {
                            int position = state.index;
                            char current = dest[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.methodCache.get(-829737367);
                                if (cached == null) {
                                    char classSeed = (char) (Color.green(0) + 63470);
                                    int classOffset = 1041 - TextUtils.indexOf("", '0');
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class cls = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                            30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                    byte methodId = (byte) -1;
                                    byte nameSeed = (byte) (methodId + 1);
                                    cached = cls.getMethod(decodeName(methodId, nameSeed, (byte) (nameSeed + 2)), int.class, int.class);
                                    ReflectionCache.methodCache.put(-829737367, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = dest[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.methodCache.get(39518822);
                                if (cached == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                            TextUtils.indexOf("", "", 0, 0) + 1567,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                                    byte methodId = (byte) -1;
                                    byte nameSeed = (byte) (methodId + 1);
                                    cached = cls.getMethod(decodeName(methodId, nameSeed, (byte) (nameSeed + 1)), int.class, int.class);
                                    ReflectionCache.methodCache.put(39518822, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mixed[position] = charValue;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methodCache.get(645844401);
                            if (cached == null) {
                                char classSeed = (char) KeyEvent.keyCodeFromString("");
                                int classOffset = View.getDefaultSize(0, 0) + 308;
                                float friction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                        14 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                                byte methodId = (byte) -1;
                                byte nameSeed = (byte) (methodId + 1);
                                cached = cls.getMethod(decodeName(methodId, nameSeed, (byte) nameSeed), Object.class, Object.class);
                                ReflectionCache.methodCache.put(645844401, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                if (shiftVal > 0) {
                    char[] intermediate3 = new char[srcLength];
                    System.arraycopy(dest, 0, intermediate3, 0, srcLength);
                    int remainingLength = srcLength - shiftVal;
                    System.arraycopy(intermediate3, 0, dest, remainingLength, shiftVal);
                    System.arraycopy(intermediate3, shiftVal, dest, 0, remainingLength);
                }
                if (decipher) {
                    int counter = stateB + 25;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    char[] reversed = new char[srcLength];
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= srcLength) {
                            break;
                        }
                        reversed[state.index] = dest[srcLength - state.index - 1];
                        next = state.index + 1;
                    }
                    dest = reversed;
                }
                if (shiftOffset > 0) {
                    int counter = stateA + 109;
                    stateB = counter % 128;
                    if (counter % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < srcLength) {
                        int loopCounter = stateB + 89;
                        stateA = loopCounter % 128;
                        int next;
                        if (loopCounter % 2 != 0) {
                            dest[state.index] = (char) (dest[state.index] - params[2]);
                            next = state.index;
                        } else {
                            dest[state.index] = (char) (dest[state.index] - params[2]);
                            next = state.index + 1;
                        }
                        state.index = next;
                    }
                }
                out[0] = new String(dest);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Runs the environment checks and returns four slots: the flags, the checked flags, null and a computed value.
    public static Object[] read(Context context, int flags, int extra) {
        try {
            int i = 2 % 2;
            int writeCopy = writeSlot;
            int counter = (writeCopy & 0x5f) + (writeCopy | 0x5f);
            readSlot = counter % 128;
            Throwable failure;
            check: {
                withContext: {
                    if (counter % 2 == 0) {
                        int unused = 72 / 0;
                        if (context != null) {
                            break withContext;
                        }
                    } else if (context != null) {
                        break withContext;
                    }
                    Object[] result = new Object[4];
                    int[] flagsSlot = (int[]) (result[0] = new int[1]);
                    int[] checkedSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    flagsSlot[0] = flags;
                    checkedSlot[0] = flags;
                    result[2] = null;
                    int key = ~(0xcf765abc | flags) * 521 + 438170800 + (~(~flags | 0xcf765abc) | 0x6104810) * 521;
                    int value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 0;
                        args[0] = extra;
                        Object cached = ReflectionCache.methodCache.get(1972978083);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (63492
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)), Color.alpha(0) + 1535,
                                    16 - TextUtils.getCapsMode("", 0, 0));
                            byte nameSeed = (byte) encodedStrings[31];
                            Object[] name = new Object[1];
                            unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                            cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                    ((int[]) result[3])[0] = value;
                    int exitCounter = readSlot + 109;
                    writeSlot = exitCounter % 128;
                    int exitParity = exitCounter % 2;
                    return result;
                }
                Object reflected;
                try {
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decipherString(null, true, classParams, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    byte[] methodKey = {};
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decipherString(methodKey, false, methodParams, methodName);
                    reflected = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                byte[] ownerKey = {};
                int readCopy = readSlot;
                int ownerCounter = (readCopy & 0x57) + (readCopy | 0x57);
                writeSlot = ownerCounter % 128;
                int ownerParity = ownerCounter % 2;
                int[] ownerParams = {};
                Object[] ownerName = new Object[1];
                decipherString(ownerKey, false, ownerParams, ownerName);
                Class<?> ownerClass = Class.forName((String) ownerName[0]);
                int[] fieldParams = {};
                Object[] fieldName = new Object[1];
                decipherString(null, true, fieldParams, fieldName);
                Object[] result;
                if ((ownerClass.getField((String) fieldName[0]).getInt(reflected) & 2) != 0) {
                    int branchCounter = readSlot + 17;
                    writeSlot = branchCounter % 128;
                    int branchParity = branchCounter % 2;
                    result = new Object[4];
                    int[] flagsSlot = (int[]) (result[0] = new int[1]);
                    int[] checkedSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    flagsSlot[0] = flags;
                    checkedSlot[0] = ~(flags & 1) & (flags | 1);
                    result[2] = null;
                    int inverted = ~flags;
                    int mask = ~(0x89dfd75 | inverted);
                    int key = -358979651 + (~(0x30c3f526 | inverted) | 0x81c0851) * -1188
                            + (~(0xcf3c0ad9 | flags) | 0x81c0851 | mask) * 594 + (~(inverted | 0xcf3c0ad9) | 0x30420002 | mask) * 594;
                    int value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = extra;
                        Object cached = ReflectionCache.methodCache.get(1972978083);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0)
                                    + 63492), Gravity.getAbsoluteGravity(0, 0) + 1535, 16 - Color.red(0));
                            byte nameSeed = (byte) encodedStrings[31];
                            Object[] name = new Object[1];
                            unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                            cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                    ((int[]) result[3])[0] = value;
                    int tailCounter = writeSlot + 23;
                    readSlot = tailCounter % 128;
                    if (tailCounter % 2 == 0) {
                        int unused = 3 / 2;
                    }
                } else {
                    result = new Object[4];
                    int[] flagsSlot = (int[]) (result[0] = new int[1]);
                    int[] checkedSlot = (int[]) (result[1] = new int[1]);
                    result[3] = new int[1];
                    flagsSlot[0] = flags;
                    checkedSlot[0] = flags;
                    result[2] = null;
                    int inverted = ~flags;
                    int mask = ~(0x393df27b | flags);
                    int key = 2147103067 + (~(0xdfdb3f8e | inverted) | 0x240020 | mask) * -502 + (~(inverted | 0xdfff3fae) | mask) * 502;
                    int value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 0;
                        args[0] = extra;
                        Object cached = ReflectionCache.methodCache.get(1972978083);
                        if (cached == null) {
                            Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 63492), Color.red(0) + 1535, Color.alpha(0) + 16);
                            byte nameSeed = (byte) encodedStrings[31];
                            Object[] name = new Object[1];
                            unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                            cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                    ((int[]) result[3])[0] = value;
                }
                if (((int[]) result[1])[0] != flags) {
                    int returnCounter = readSlot + 121;
                    writeSlot = returnCounter % 128;
                    int returnParity = returnCounter % 2;
                    return result;
                }
                Set set;
                try {
                    Object cached = ReflectionCache.methodCache.get(1735649076);
                    if (cached == null) {
                        Class cls = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1098 - TextUtils.getOffsetAfter("", 0),
                                ExpandableListView.getPackedPositionChild(0L) + 11);
                        byte nameSeed = (byte) encodedStrings[31];
                        Object[] name = new Object[1];
                        unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                        cached = cls.getMethod((String) name[0], null);
                        ReflectionCache.methodCache.put(1735649076, cached);
                    }
                    set = (Set) ((Method) cached).invoke(null, null);
                } catch (Throwable t) {
                    failure = t;
                    break check;
                }
                float minVolume = AudioTrack.getMinVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        1099 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (android.os.Process.myTid() >> 22) + 10);
                byte fieldSeed = (byte) (fieldNameSeed & 0x7b);
                byte[] table = encodedStrings;
                byte fieldLength = (byte) table[15];
                Object[] firstField = new Object[1];
                unpackString(fieldSeed, (byte) (fieldSeed >>> 1), fieldLength, firstField);
                sdkCheck: {
                    if (!set.contains(holderClass.getField((String) firstField[0]).get(null))) {
                        Class otherHolder = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                1098 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10);
                        byte seedA = (byte) -table[12];
                        byte seedB = (byte) table[21];
                        byte seedC = (byte) table[31];
                        Object[] secondField = new Object[1];
                        unpackString(seedA, seedB, seedC, secondField);
                        if (!set.contains(otherHolder.getField((String) secondField[0]).get(null))) {
                            break sdkCheck;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        Object[] sdkResult = new Object[4];
                        int[] flagsSlot = (int[]) (sdkResult[0] = new int[1]);
                        int[] checkedSlot = (int[]) (sdkResult[1] = new int[1]);
                        sdkResult[3] = new int[1];
                        flagsSlot[0] = flags;
                        checkedSlot[0] = flags;
                        sdkResult[2] = null;
                        int key = (~(0xebaa2a14 | flags) | 0x3159c95b) * 398 - 2015638809
                                + (~(~flags | 0xebaa2a14) | 0x3159c95b) * 398;
                        int value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = 0;
                            args[0] = extra;
                            Object cached = ReflectionCache.methodCache.get(1972978083);
                            if (cached == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass((char) ((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 63492), 1535 - Color.green(0), Color.alpha(0) + 16);
                                byte nameSeed = (byte) table[31];
                                Object[] name = new Object[1];
                                unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                                cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(1972978083, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break check;
                        }
                        ((int[]) sdkResult[3])[0] = value;
                        return sdkResult;
                    }
                }
                fallback: {
                    matched: {
                        boolean equals;
                        propertyCheck: {
                            long longValue;
                            try {
                                if (Build.VERSION.SDK_INT <= 33) {
                                    byte[] propertyKey = {};
                                    int[] propertyParams = {};
                                    Object[] propertyName = new Object[1];
                                    decipherString(propertyKey, false, propertyParams, propertyName);
                                    String name = (String) propertyName[0];
                                    Object propertyValue;
                                    try {
                                        Object[] args = {name};
                                        Object cached = ReflectionCache.methodCache.get(-1616434207);
                                        if (cached == null) {
                                            Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("",
                                                    0, 0), 1108 - KeyEvent.normalizeMetaState(0),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18);
                                            byte seedA = (byte) table[2];
                                            byte seedB = (byte) table[56];
                                            Object[] methodName = new Object[1];
                                            unpackString(seedA, seedB, (byte) (seedB | 0x1c), methodName);
                                            cached = cls.getMethod((String) methodName[0], String.class);
                                            ReflectionCache.methodCache.put(-1616434207, cached);
                                        }
                                        propertyValue = ((Method) cached).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    byte[] expectedKey = {1};
                                    int[] expectedParams = {};
                                    Object[] expected = new Object[1];
                                    decipherString(expectedKey, true, expectedParams, expected);
                                    equals = propertyValue.equals((String) expected[0]);
                                    break propertyCheck;
                                }
                                byte[] propertyKey = {0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1,
                                        1, 0, 1};
                                int[] propertyParams = {};
                                Object[] propertyName = new Object[1];
                                decipherString(propertyKey, true, propertyParams, propertyName);
                                String name = (String) propertyName[0];
                                try {
                                    Object[] args = {name};
                                    Object cached = ReflectionCache.methodCache.get(-1619756983);
                                    if (cached == null) {
                                        Class cls = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                                + 1), 987 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                19 - Color.green(0));
                                        byte seedA = (byte) table[19];
                                        byte seedB = (byte) table[31];
                                        Object[] methodName = new Object[1];
                                        unpackString(seedA, seedB, (byte) (seedB | 0x1c), methodName);
                                        cached = cls.getMethod((String) methodName[0], String.class);
                                        ReflectionCache.methodCache.put(-1619756983, cached);
                                    }
                                    longValue = (Long) ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } catch (Exception ignored) {
                                break fallback;
                            }
                            int writeCopy1 = writeSlot;
                            int mixCounter = ((writeCopy1 | 0x23) << 1) - (writeCopy1 ^ 0x23);
                            int mixSlot = mixCounter % 128;
                            readSlot = mixSlot;
                            long mixed;
                            int high;
                            int mask;
                            if (mixCounter % 2 == 0) {
                                long constant = 1121479586;
                                long flagsLong = flags;
                                long allOnes = -1;
                                long invertedValue = longValue ^ allOnes;
                                long factor = 676;
                                long invertedFlags = flagsLong ^ allOnes;
                                mixed = 677 * constant + -675 * longValue + -676 * (constant | flagsLong | invertedValue)
                                        + ((invertedValue | constant) ^ allOnes | (invertedFlags | constant) ^ allOnes) * factor
                                        + factor * ((constant ^ allOnes | invertedValue) ^ allOnes | (invertedValue | invertedFlags) ^ allOnes
                                        | (constant | longValue | flagsLong) ^ allOnes)
                                        + -2076838322;
                                high = (int) (mixed >> 70);
                                int inverted = ~flags;
                                mask = -1436592109 + (~(0xa79a575 | inverted) | 0x9fdc04df) * -983
                                        + (~(inverted | 0x9fdc04df) | 0x21a120) * 983;
                            } else {
                                long constant = 1063615912;
                                long factor = 886;
                                long allOnes = -1;
                                long invertedValue = longValue ^ allOnes;
                                long flagsLong = flags;
                                long invertedFlags = flagsLong ^ allOnes;
                                long combined = invertedFlags | constant;
                                mixed = 1773 * constant + -885 * longValue
                                        + ((constant ^ allOnes | invertedValue) ^ allOnes | (invertedValue | flagsLong) ^ allOnes
                                        | (combined | longValue) ^ allOnes) * factor
                                        + -1772 * ((invertedFlags | longValue) ^ allOnes | constant) + factor * (combined ^ allOnes)
                                        + -2018974648;
                                high = (int) (mixed >> 32);
                                int inverted = ~flags;
                                mask = 1754752898 + (~(0xf599d5aa | inverted) | 0x60108000) * -828 + (inverted | 0xf599d5aa) * -828
                                        - 1569658132;
                            }
                            int highMasked = high & mask;
                            int low = (int) mixed & 547026014 + ~(0x9ff5a655 | flags) * -301
                                    + (~(0xe40b7bee | flags) | ~(~flags | 0x8e612644)) * -301
                                    + (0xe40b7bee | ~(0x719ed9bb | flags)) * 301;
                            if ((highMasked & low | highMasked ^ low) == 1) {
                                int matchCounter = (mixSlot ^ 0xb) + ((mixSlot & 0xb) << 1);
                                writeSlot = matchCounter % 128;
                                int matchParity = matchCounter % 2;
                                break matched;
                            }
                            break fallback;
                        }
                        int equalsCounter = readSlot + 43;
                        writeSlot = equalsCounter % 128;
                        int equalsParity = equalsCounter % 2;
                        if (!equals) {
                            break fallback;
                        }
                    }
                    int readCopy1 = readSlot;
                    int matchedCounter = (readCopy1 & 0x6f) + (readCopy1 | 0x6f);
                    writeSlot = matchedCounter % 128;
                    int matchedParity = matchedCounter % 2;
                    int toggled = ~(flags & 0xa) & (flags | 0xa);
                    Object[] flagged = new Object[4];
                    int[] flagsSlot = (int[]) (flagged[0] = new int[1]);
                    int[] checkedSlot = (int[]) (flagged[1] = new int[1]);
                    int firstStep = readCopy1 + 1;
                    int firstSlot = firstStep % 128;
                    writeSlot = firstSlot;
                    int firstParity = firstStep % 2;
                    flagged[3] = new int[1];
                    int secondStep = firstSlot + 93;
                    readSlot = secondStep % 128;
                    int secondParity = secondStep % 2;
                    flagsSlot[0] = flags;
                    int thirdStep = ((firstSlot | 0x33) << 1) - (firstSlot ^ 0x33);
                    readSlot = thirdStep % 128;
                    int thirdParity = thirdStep % 2;
                    checkedSlot[0] = toggled;
                    flagged[2] = null;
                    int inverted = ~flags;
                    int key = 250804543 + (flags | 0x29c7ec48) * 140 + (~(0x29c7ec48 | inverted) | 0x6180213) * -280
                            + (~(0xf9a0653 | inverted) | 0x2045e808 | ~(flags | 0xf9e7fdec)) * 140;
                    int value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = 16;
                        args[0] = extra;
                        Object cached = ReflectionCache.methodCache.get(1972978083);
                        if (cached == null) {
                            char classSeed = (char) (63491 - (byte) KeyEvent.getModifierMetaStateMask());
                            int classOffset = TextUtils.indexOf("", '0') + 1536;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                    16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte nameSeed = (byte) table[31];
                            Object[] name = new Object[1];
                            unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                            cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break check;
                    }
                    int readCopy2 = readSlot;
                    int finalCounter = ((readCopy2 | 0x55) << 1) - (readCopy2 ^ 0x55);
                    writeSlot = finalCounter % 128;
                    if (finalCounter % 2 != 0) {
                        ((int[]) flagged[3])[0] = value;
                    } else {
                        ((int[]) flagged[3])[0] = value;
                    }
                    readCopy2 += 25;
                    writeSlot = readCopy2 % 128;
                    if (readCopy2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return flagged;
                }
                Object[] fallbackResult = new Object[4];
                int[] flagsSlot = (int[]) (fallbackResult[0] = new int[1]);
                int[] checkedSlot = (int[]) (fallbackResult[1] = new int[1]);
                fallbackResult[3] = new int[1];
                flagsSlot[0] = flags;
                checkedSlot[0] = flags;
                fallbackResult[2] = null;
                int inverted = ~flags;
                int key = 1513718291 + (~(0xe858e321 | inverted) | 0x21bad5bd) * -602
                        + (~(flags | 0xe858e321) | 0x1a2149c | ~(0x37bfddff | inverted)) * -301 + ~(inverted | 0x21bad5bd) * 301;
                int value;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = 0;
                    args[0] = extra;
                    Object cached = ReflectionCache.methodCache.get(1972978083);
                    if (cached == null) {
                        char classSeed = (char) (android.os.Process.getGidForName("") + 63493);
                        int classOffset = 1535 - TextUtils.getCapsMode("", 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.loadClass(classSeed, classOffset,
                                16
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte nameSeed = (byte) encodedStrings[31];
                        Object[] name = new Object[1];
                        unpackString(nameSeed, (byte) (nameSeed | 0x35), (byte) 27, name);
                        cached = cls.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1972978083, cached);
                    }
                    value = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break check;
                }
                ((int[]) fallbackResult[3])[0] = value;
                int writeCopy2 = writeSlot;
                int endCounter = (writeCopy2 & 0x1f) + (writeCopy2 | 0x1f);
                readSlot = endCounter % 128;
                if (endCounter % 2 == 0) {
                    int unused = 44 / 0;
                }
                return fallbackResult;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table, starting at the given seeds.
    private static String decodeName(int offsetSeed, short lengthSeed, byte valueSeed) {
        int value = 113 - valueSeed;
        int scaledLength = lengthSeed * 3;
        byte[] table = stringTable;
        int position = offsetSeed + 4;
        byte[] decoded = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        if (table == null) {
            value = lastIndex + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                return new String(decoded, 0);
            }
            value += table[position];
            index = next;
        }
    }

    // Builds a member name from the encoded byte table and stores it in out[0].
    private static void unpackString(byte valueSeed, byte positionSeed, byte lengthSeed, Object[] out) {
        int position = 57 - positionSeed;
        byte[] table = encodedStrings;
        int value = 114 - valueSeed;
        byte[] decoded = new byte[31 - lengthSeed];
        int lastIndex = 30 - lengthSeed;
        int index;
        if (table == null) {
            int adjusted = lastIndex + -position;
            position++;
            value = adjusted + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = value + -delta + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
