package com.amazonaws.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.DecodeCursor;
import runtime.ReflectionCache;

public class ValidationUtils {

    private static final int seedA = 123;

    private static final byte[] dataBytes = new byte[]{};

    private static final int tableSeed = 21;

    private static int stateA = 0;
    private static int stateB = 1;

    private static final byte[] tableBytes = new byte[]{};

    private static int tickA = 0;
    private static int tickB = 1;
    private static long keyLong = -7379640153700536205L;
    private static int keyInt = 343437427;
    private static char keyChar = '\ub7c8';
    private static char[] validationCharTable = new char[]{};
    private static int charTableSeed = -860733792;
    private static boolean flagBase = true;
    private static boolean flagApi26 = true;

    // Throws IllegalArgumentException with the given message when the value is null.
    public static void checkArgument(Object obj, String message) {
            int zero = 2 % 2;
            int next = tickB + 117;
            tickA = next % 128;
            int parity = next % 2;
            if (obj == null) {
                throw new IllegalArgumentException(message);
            }
            int after = tickA + 5;
            tickB = after % 128;
            int afterParity = after % 2;
    }

    // Decodes a string through a key schedule whose steps are looked up reflectively.
    private static void decodeChars(char[] keyChars, char[] input, char[] seedChars, int offset, char mask, Object[] result) {
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= mask;
            key[2] += (char) offset;
            int outLength = input.length;
            char[] output = new char[outLength];
            state.index = 0;
            while (state.index < outLength) {
                int tick = stateA + 99;
                stateB = tick % 128;
                int tickParity = tick % 2;
                Throwable error;
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] indexArgs = {state};
                        Object keyIndexMethod = ReflectionCache.methodCache.get(1760952050);
                        if (keyIndexMethod == null) {
                            keyIndexMethod = ((Class) ReflectionCache.loadClass((char) (27179
                                    - (ViewConfiguration.getTouchSlop() >> 8)), 188 - KeyEvent.keyCodeFromString(""),
                                    26 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1760952050, keyIndexMethod);
                        }
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, indexArgs);
                        Object[] seedArgs = {state};
                        Object seedIndexMethod = ReflectionCache.methodCache.get(1493511300);
                        if (seedIndexMethod == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey,
                                    778 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            seedIndexMethod = owner.getMethod(decodeLiteral(nameStart, nameShift, (byte) (nameShift | 0x14)), Object.class);
                            ReflectionCache.methodCache.put(1493511300, seedIndexMethod);
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int scrambled = seed[state.index % 4] * 32718;
                    char keyEntry = key[keyIndex];
                    try {
                        Object[] stepArgs = new Object[3];
                        stepArgs[2] = (int) keyEntry;
                        stepArgs[1] = scrambled;
                        stepArgs[0] = state;
                        Object stepMethod = ReflectionCache.methodCache.get(-359792238);
                        if (stepMethod == null) {
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            int classIndex = 1126 - ExpandableListView.getPackedPositionType(0L);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                    21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            stepMethod = owner.getMethod(decodeLiteral(nameStart, nameShift, (byte) (nameShift | 0x11)), Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-359792238, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int mixed = seed[seedIndex] * 32718;
                    char keyValue = key[keyIndex];
                    char nextKey;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) keyValue;
                        mixArgs[0] = mixed;
                        Object mixMethod = ReflectionCache.methodCache.get(571048619);
                        if (mixMethod == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (63492
                                    - (ViewConfiguration.getTouchSlop() >> 8)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1535,
                                    16 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            mixMethod = owner.getMethod(decodeLiteral(nameStart, nameShift, (byte) (nameShift | 0xf)), int.class, int.class);
                            ReflectionCache.methodCache.put(571048619, mixMethod);
                        }
                        nextKey = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    key[seedIndex] = nextKey;
                    seed[seedIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (keyLong ^ 0x9996406114787073L)
                            ^ (int) (keyInt ^ 0x9996406114787073L)
                            ^ (char) (int) (keyChar ^ 0x9996406114787073L));
                    state.index++;
                    int tickAfter = stateA + 19;
                    stateB = tickAfter % 128;
                    int tickAfterParity = tickAfter % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string by mapping reversed input indices through the character table.
    private static void decodeString(byte[] byteInput, char[] charInput, int offset, int[] intInput, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = validationCharTable;
            Throwable error;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] entryArgs = {(int) entry};
                            Object entryMethod = ReflectionCache.methodCache.get(1404222550);
                            if (entryMethod == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (42405
                                        - View.resolveSizeAndState(0, 0, 0)), TextUtils.indexOf("", "", 0, 0) + 1175,
                                        -16777186 - Color.rgb(0, 0, 0));
                                byte nameStart = (byte) 0;
                                entryMethod = owner.getMethod(decodeLiteral(nameStart, (byte) nameStart, (byte) dataBytes.length), int.class);
                                ReflectionCache.methodCache.put(1404222550, entryMethod);
                            }
                            decodedEntry = (Character) ((Method) entryMethod).invoke(null, entryArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                int seed = charTableSeed;
                int shift;
                try {
                    Object[] shiftArgs = {seed};
                    Object shiftMethod = ReflectionCache.methodCache.get(2058135508);
                    if (shiftMethod == null) {
                        char classKey = (char) (59365 - TextUtils.lastIndexOf("", '0', 0, 0));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        shiftMethod = ((Class) ReflectionCache.loadClass(classKey,
                                254 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getTapTimeout() >> 16) + 17)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(2058135508, shiftMethod);
                    }
                    shift = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                if (flagApi26) {
                    int tick = stateA + 81;
                    stateB = tick % 128;
                    int tickParity = tick % 2;
                    cursor.length = byteInput.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int loopTick = stateB + 87;
                        stateA = loopTick % 128;
                        int loopParity = loopTick % 2;
                        output[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position]
                                + offset] - shift);
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(1909609065);
                            if (advanceMethod == null) {
                                char classKey = (char) Color.argb(0, 0, 0, 0);
                                int classIndex = Color.blue(0) + 1693;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14);
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                advanceMethod = owner.getMethod(decodeLiteral(nameStart, nameShift, (byte) nameShift), Object.class, Object.class);
                                ReflectionCache.methodCache.put(1909609065, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int tickAfter = stateA + 37;
                        stateB = tickAfter % 128;
                        int tickAfterParity = tickAfter % 2;
                    }
                    result[0] = new String(output);
                    return;
                }
                if (flagBase) {
                    int tick = stateA + 67;
                    stateB = tick % 128;
                    int tickParity = tick % 2;
                    cursor.length = charInput.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        output[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position]
                                - offset] - shift);
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = ReflectionCache.methodCache.get(1909609065);
                            if (advanceMethod == null) {
                                char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1692,
                                        13 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                advanceMethod = owner.getMethod(decodeLiteral(nameStart, nameShift, (byte) nameShift), Object.class, Object.class);
                                ReflectionCache.methodCache.put(1909609065, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                cursor.length = intInput.length;
                char[] output = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    output[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - offset]
                            - shift);
                    cursor.position++;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Compares the expected values with those read through the context and returns the key
    // pair together with a derived code; falls back to the unmodified key on any mismatch or failure.
    public static Object[] resolveObjects(Context context, int key, int extra) {
        try {
            int zero = 2 % 2;
            int counter = tickA;
            int entryTick = (counter & 0x53) + (counter | 0x53);
            int entryValue = entryTick % 128;
            tickB = entryValue;
            int entryParity = entryTick % 2;
            Throwable error;
            failed: {
                if (context == null) {
                    entryValue += 17;
                    tickA = entryValue % 128;
                    int nullParity = entryValue % 2;
                    Object[] output = new Object[4];
                    int[] first = (int[]) (output[0] = new int[1]);
                    int[] second = (int[]) (output[1] = new int[1]);
                    output[3] = new int[1];
                    first[0] = key;
                    second[0] = key;
                    output[2] = null;
                    int notKey = ~key;
                    int mixedKey = 1211818703 + (~(0x3559ef7b | notKey) | 0x4080320) * 220
                            + (~(notKey | 0x35180b60) | 0x449e73b) * -440 + (key | 0x3559ef7b) * 220;
                    int code;
                    try {
                        Object[] codeArgs = new Object[3];
                        codeArgs[2] = mixedKey;
                        codeArgs[1] = 0;
                        codeArgs[0] = extra;
                        Object codeMethod = ReflectionCache.methodCache.get(1972978083);
                        if (codeMethod == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 63493),
                                    Drawable.resolveOpacity(0, 0) + 1535, ImageFormat.getBitsPerPixel(0) + 17);
                            byte nameStart = (byte) (tableBytes[5] - 1);
                            byte nameShift = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeShortLiteral(nameStart, nameShift, (byte) nameShift, name);
                            codeMethod = owner.getMethod((String) name[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(1972978083, codeMethod);
                        }
                        code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((int[]) output[3])[0] = code;
                    int returnCounter = tickA;
                    int returnTick = (returnCounter ^ 0x31) + ((returnCounter & 0x31) << 1);
                    tickB = returnTick % 128;
                    if (returnTick % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return output;
                }
                checkFailed: {
                    int notKey;
                    char[] nameKey;
                    char[] nameInput;
                    char[] nameSeed;
                    int nameOffset;
                    int resolveSize;
                    Object[] expected;
                    Throwable failure;
                    try {
                        Object[] typeName = new Object[1];
                        decodeChars(new char[]{},
                                new char[]{},
                                new char[]{},
                                ViewConfiguration.getKeyRepeatDelay() >> 16,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), typeName);
                        expected = (Object[]) Array.newInstance(Class.forName((String) typeName[0]), 2);
                        byte[] firstBytes = {};
                        int firstOffset = 126 - ~-(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] firstValue = new Object[1];
                        decodeString(firstBytes, null, firstOffset, null, firstValue);
                        String firstText = (String) firstValue[0];
                        Object firstExpected;
                        try {
                            Object[] firstArgs = {firstText};
                            char[] firstKey = {};
                            char[] firstInput = {};
                            char[] firstSeed = {};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int zoomSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                            notKey = ~key;
                            int zoomTerm = zoomSign * 758 + 756 - ~((zoomSign ^ notKey | zoomSign & notKey) * -757) - 1;
                            int zoomKeyTerm = -(-(~(zoomSign ^ key | zoomSign & key) * 1514));
                            int zoomNotKey = ~~zoomSign | ~notKey;
                            int zoomAll = ~zoomSign | zoomSign;
                            int clearedZoomKey = ~(zoomAll & key | zoomAll ^ key);
                            char firstMask = (char) TextUtils.getTrimmedLength("");
                            Object[] firstType = new Object[1];
                            decodeChars(firstKey, firstInput, firstSeed, (zoomTerm & zoomKeyTerm) + (zoomKeyTerm | zoomTerm)
                                    + (zoomNotKey & clearedZoomKey | zoomNotKey ^ clearedZoomKey) * 757, firstMask, firstType);
                            firstExpected = Class.forName((String) firstType[0]).getDeclaredConstructor(String.class).newInstance(firstArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        expected[0] = firstExpected;
                        nameKey = new char[]{};
                        nameInput = new char[]{};
                        nameSeed = new char[]{};
                        nameOffset = (byte) KeyEvent.getModifierMetaStateMask() + 341530512;
                        resolveSize = View.resolveSize(0, 0);
                    } catch (Throwable e) {
                        failure = e;
                        break checkFailed;
                    }
                    int negSize = -resolveSize;
                    int sizeCounter = tickA;
                    int sizeTick = ((sizeCounter | 0x7d) << 1) - (sizeCounter ^ 0x7d);
                    tickB = sizeTick % 128;
                    int sizeParity = sizeTick % 2;
                    Throwable lookupFailure;
                    lookupFailed: {
                        Class contextClass;
                        char[] methodKey;
                        char[] methodInput;
                        char[] methodSeed;
                        int windowTouchSlop;
                        try {
                            int sizeProduct = negSize * 303;
                            int sizeBase = (sizeProduct & ~0x7611ce) + (sizeProduct | 0xff89ee31);
                            int notSize = ~negSize;
                            int notSizeOrNotKey = notSize ^ notKey | notSize & notKey;
                            int clearedSizeKey = ~(notSizeOrNotKey ^ 0x646b | notSizeOrNotKey & 0x646b);
                            int sizeWithMask = negSize | 0x646b;
                            int clearedSizeMaskKey = ~(sizeWithMask ^ key | sizeWithMask & key);
                            int sizeTerm = (clearedSizeKey ^ clearedSizeMaskKey | clearedSizeKey & clearedSizeMaskKey) * -302;
                            int notSizeWithMask = notSize ^ 0x646b | notSize & 0x646b;
                            int invertedSizeMask = ~(~0x646b & negSize | 0xffff9b94 ^ negSize);
                            int clearedKeyMask = ~(key ^ 0x646b | key & 0x646b);
                            Object[] secondName = new Object[1];
                            decodeChars(nameKey, nameInput, nameSeed, nameOffset,
                                    (char) (((sizeBase | sizeTerm) << 1) - (sizeBase ^ sizeTerm) + ~(notSizeWithMask & key | notSizeWithMask ^ key) * -604
                                    - ~((invertedSizeMask & clearedKeyMask | invertedSizeMask ^ clearedKeyMask) * 302) - 1), secondName);
                            String secondText = (String) secondName[0];
                            Object secondExpected;
                            try {
                                Object[] secondArgs = {secondText};
                                char[] secondKey = {};
                                char[] secondInput = {};
                                char[] secondSeed = {};
                                int secondOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                                char secondMask = (char) ExpandableListView.getPackedPositionType(0L);
                                Object[] secondType = new Object[1];
                                decodeChars(secondKey, secondInput, secondSeed, secondOffset, secondMask, secondType);
                                secondExpected = Class.forName((String) secondType[0]).getDeclaredConstructor(String.class)
                                        .newInstance(secondArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            expected[1] = secondExpected;
                            try {
                                byte[] classBytes = {};
                                int markerIndex = -TextUtils.indexOf("", '0');
                                int markerProduct = markerIndex * 303;
                                int notMarker = ~markerIndex;
                                int notMarkerOrNotKey = notMarker | notKey;
                                int clearedMarkerKey = ~(notMarkerOrNotKey & 0x7e | notMarkerOrNotKey ^ 0x7e);
                                int markerWithMask = markerIndex ^ 0x7e | markerIndex & 0x7e;
                                int clearedMarkerMaskKey = ~(markerWithMask & key | markerWithMask ^ key);
                                int notMarkerWithMask = notMarker & 0x7e | notMarker ^ 0x7e;
                                int markerSum = ((markerProduct | 0xffff6bda) << 1) - (markerProduct ^ 0xffff6bda)
                                        - ~((clearedMarkerKey & clearedMarkerMaskKey | clearedMarkerKey ^ clearedMarkerMaskKey) * -302) - 1
                                        + ~(notMarkerWithMask & key | notMarkerWithMask ^ key) * -604;
                                int invertedMarkerMask = ~(markerIndex & ~0x7e | 0xffffff81 ^ markerIndex);
                                int clearedKeyMarker = ~(key ^ 0x7e | key & 0x7e);
                                int markerTerm = (invertedMarkerMask & clearedKeyMarker | invertedMarkerMask ^ clearedKeyMarker) * 302;
                                Object[] className = new Object[1];
                                decodeString(classBytes, null, ((markerSum | markerTerm) << 1) - (markerTerm ^ markerSum), null, className);
                                contextClass = Class.forName((String) className[0]);
                                methodKey = new char[]{};
                                methodInput = new char[]{};
                                methodSeed = new char[]{};
                                windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                            } catch (Throwable e) {
                                lookupFailure = e;
                                break lookupFailed;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break checkFailed;
                        }
                        int slopShift = -(windowTouchSlop >> 8);
                        int slopProduct = slopShift * -167;
                        int notSlop = ~slopShift;
                        int clearedSlopMask = ~(notSlop ^ 0xb1113cd | notSlop & 0xb1113cd);
                        int clearedMaskKey = ~(0xb1113cd ^ key | 0xb1113cd & key);
                        int slopBase = (slopProduct ^ 0x3823eb62) + ((slopProduct & 0x3823eb62) << 1)
                                - ~((clearedSlopMask ^ clearedMaskKey | clearedSlopMask & clearedMaskKey) * 336) - 1;
                        int clearedSlopHigh = ~(0xf4eeec32 & slopShift | slopShift ^ 0xf4eeec32);
                        int clearedSlopKey = ~(slopShift ^ key | slopShift & key);
                        int slopTerm = (clearedSlopHigh ^ clearedSlopKey | clearedSlopHigh & clearedSlopKey) * -168;
                        int slopSum = (slopBase & slopTerm) + (slopTerm | slopBase);
                        int clearedSlopNotKey = ~(slopShift & notKey | notKey ^ slopShift);
                        int slopKeyTerm = -(-((clearedSlopNotKey & 0xb1113cd | 0xb1113cd ^ clearedSlopNotKey) * 168));
                        int methodOffset = (slopSum ^ slopKeyTerm) + ((slopKeyTerm & slopSum) << 1);
                        int methodTick = tickA + 15;
                        tickB = methodTick % 128;
                        int methodParity = methodTick % 2;
                        Object provider;
                        try {
                            Method method;
                            if (methodParity == 0) {
                                char methodMask = (char) (5283 - ~-(-(ViewConfiguration.getMinimumFlingVelocity() * 127)));
                                Object[] methodName = new Object[1];
                                decodeChars(methodKey, methodInput, methodSeed, methodOffset, methodMask, methodName);
                                method = contextClass.getMethod((String) methodName[0], null);
                            } else {
                                int flingShift = -(ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] methodName = new Object[1];
                                decodeChars(methodKey, methodInput, methodSeed, methodOffset, (char) ((flingShift & 0x5804) + (flingShift | 0x5804)), methodName);
                                method = contextClass.getMethod((String) methodName[0], null);
                            }
                            provider = method.invoke(context, null);
                        } catch (Throwable e) {
                            lookupFailure = e;
                            break lookupFailed;
                        }
                        Throwable nameFailure;
                        nameFailed: {
                            byte[] nameBytes;
                            int packedGroup;
                            try {
                                nameBytes = new byte[]{};
                                packedGroup = ExpandableListView.getPackedPositionGroup(0L);
                            } catch (Throwable e) {
                                nameFailure = e;
                                break nameFailed;
                            }
                            int groupBase = packedGroup * 483 + 30734;
                            int notGroup = ~packedGroup;
                            int clearedGroupMask = ~(notGroup ^ 0xffffff80 | notGroup & ~0x7f);
                            int groupCounter = tickA;
                            int groupTick = (groupCounter ^ 0x3d) + ((groupCounter & 0x3d) << 1);
                            int groupValue = groupTick % 128;
                            tickB = groupValue;
                            int groupSum;
                            if (groupTick % 2 == 0) {
                                try {
                                    int notGroupInner = ~packedGroup;
                                    int clearedGroupKey = ~(notGroupInner ^ notKey | notGroupInner & notKey);
                                    groupSum = groupBase * (-241 / (clearedGroupMask ^ clearedGroupKey | clearedGroupMask & clearedGroupKey));
                                } catch (Throwable e) {
                                    nameFailure = e;
                                    break nameFailed;
                                }
                            } else {
                                int notGroupInner = ~packedGroup;
                                int notKeyInner = ~key;
                                int clearedGroupKey = ~(notGroupInner ^ notKeyInner | notKeyInner & notGroupInner);
                                int groupTerm = (clearedGroupKey & clearedGroupMask | clearedGroupMask ^ clearedGroupKey) * -241;
                                groupSum = (groupBase ^ groupTerm) + ((groupTerm & groupBase) << 1);
                            }
                            int groupOrTerm = -482 * (packedGroup | 0x7f);
                            int groupOffset = (groupSum ^ groupOrTerm) + ((groupOrTerm & groupSum) << 1);
                            int invertedGroupMask = ~(packedGroup & ~0x7f | 0xffffff80 ^ packedGroup);
                            int classTick = (groupValue & 0x27) + (groupValue | 0x27);
                            tickA = classTick % 128;
                            int classParity = classTick % 2;
                            Object lookupKey;
                            try {
                                Object classNameValue;
                                if (classParity != 0) {
                                    int notGroupOrNotKey = notGroup | notKey;
                                    int clearedGroupNotKey = ~(notGroupOrNotKey & 0x7f | notGroupOrNotKey ^ 0x7f);
                                    int classOffset = groupOffset % (241 / (invertedGroupMask & clearedGroupNotKey | invertedGroupMask ^ clearedGroupNotKey));
                                    Object[] classNameOut = new Object[1];
                                    decodeString(nameBytes, null, classOffset, null, classNameOut);
                                    classNameValue = classNameOut[0];
                                } else {
                                    int clearedGroupNotKey = ~(notGroup | notKey | 0x7f);
                                    Object[] classNameOut = new Object[1];
                                    decodeString(nameBytes, null, groupOffset + (invertedGroupMask & clearedGroupNotKey | invertedGroupMask ^ clearedGroupNotKey) * 241, null, classNameOut);
                                    classNameValue = classNameOut[0];
                                }
                                Class<?> ownerClass = Class.forName((String) classNameValue);
                                byte[] getterBytes = {};
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int timeoutSign = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                Object[] getterName = new Object[1];
                                decodeString(getterBytes, null, (timeoutSign ^ 0x80) + ((timeoutSign & 0x80) << 1), null, getterName);
                                lookupKey = ownerClass.getMethod((String) getterName[0], null).invoke(context, null);
                            } catch (Throwable e) {
                                nameFailure = e;
                                break nameFailed;
                            }
                            Throwable infoFailure;
                            infoFailed: {
                                Object[] infoArgs;
                                byte[] infoClassBytes;
                                int metaMask;
                                try {
                                    infoArgs = new Object[2];
                                    infoArgs[1] = 64;
                                    infoArgs[0] = lookupKey;
                                    infoClassBytes = new byte[]{};
                                    metaMask = KeyEvent.getModifierMetaStateMask();
                                } catch (Throwable e) {
                                    infoFailure = e;
                                    break infoFailed;
                                }
                                byte metaByte = (byte) metaMask;
                                int infoCounter = tickA;
                                int infoTick = ((infoCounter | 0x41) << 1) - (infoCounter ^ 0x41);
                                tickB = infoTick % 128;
                                int infoParity = infoTick % 2;
                                int metaProduct = 471 * metaByte;
                                int metaBase = ((metaProduct | 0xeb80) << 1) - (metaProduct ^ 0xeb80);
                                int metaOrTerm = (metaByte ^ 0x80 | metaByte & 0x80) * -470;
                                int metaSum = ((metaBase | metaOrTerm) << 1) - (metaOrTerm ^ metaBase);
                                int notMeta = ~metaByte;
                                int clearedMetaMask = ~(notMeta & ~0x80 | notMeta ^ 0xffffff7f);
                                int clearedMaskOrKey = ~(0xffffff7f | key);
                                int metaOrNotKey = notKey ^ metaByte | notKey & metaByte;
                                int metaNotKeyMask = metaOrNotKey & 0x80 | metaOrNotKey ^ 0x80;
                                int metaKeyTerm = (clearedMetaMask & clearedMaskOrKey | clearedMetaMask ^ clearedMaskOrKey | ~metaNotKeyMask) * -470;
                                int metaPartial = (metaSum ^ metaKeyTerm) + ((metaKeyTerm & metaSum) << 1);
                                int metaHighMask = metaByte | 0xffffff7f;
                                int clearedMetaHighKey = ~(metaHighMask & key | metaHighMask ^ key);
                                int invertedMetaNotKey = ~metaNotKeyMask;
                                int metaFinalTerm = (clearedMetaHighKey & invertedMetaNotKey | clearedMetaHighKey ^ invertedMetaNotKey) * 470;
                                int infoClassOffset = (metaPartial ^ metaFinalTerm) + ((metaFinalTerm & metaPartial) << 1);
                                Class providerClass;
                                String infoMethodName;
                                Class[] infoParams;
                                Class<Integer> intType;
                                try {
                                    Object[] infoClassName = new Object[1];
                                    decodeString(infoClassBytes, null, infoClassOffset, null, infoClassName);
                                    providerClass = Class.forName((String) infoClassName[0]);
                                    byte[] infoMethodBytes = {};
                                    int infoMethodOffset = View.resolveSizeAndState(0, 0, 0) + 127;
                                    Object[] infoMethodOut = new Object[1];
                                    decodeString(infoMethodBytes, null, infoMethodOffset, null, infoMethodOut);
                                    infoMethodName = (String) infoMethodOut[0];
                                    infoParams = new Class[2];
                                    infoParams[0] = String.class;
                                    intType = int.class;
                                } catch (Throwable e) {
                                    infoFailure = e;
                                    break infoFailed;
                                }
                                int paramsCounter = tickA;
                                int paramsTick = (paramsCounter ^ 0x63) + ((paramsCounter & 0x63) << 1);
                                tickB = paramsTick % 128;
                                int paramsParity = paramsTick % 2;
                                Object info;
                                try {
                                    infoParams[1] = intType;
                                    info = providerClass.getMethod(infoMethodName, infoParams).invoke(provider, infoArgs);
                                } catch (Throwable e) {
                                    infoFailure = e;
                                    break infoFailed;
                                }
                                char[] fieldKey;
                                char[] fieldInput;
                                char[] fieldSeed;
                                int fieldOffset;
                                float minVolume;
                                try {
                                    fieldKey = new char[]{};
                                    fieldInput = new char[]{};
                                    fieldSeed = new char[]{};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    fieldOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                    minVolume = AudioTrack.getMinVolume();
                                } catch (Throwable e) {
                                    failure = e;
                                    break checkFailed;
                                }
                                int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                int volumeCounter = tickB;
                                int volumeTick = (volumeCounter & 0x35) + (volumeCounter | 0x35);
                                tickA = volumeTick % 128;
                                int volumeParity = volumeTick % 2;
                                int volumeProduct = volumeSign * -500;
                                int volumeBase = (volumeProduct ^ 0xff440300) + ((volumeProduct & ~0xbbfcff) << 1);
                                int clearedVolumeMask = ~(~0x6040 & volumeSign | 0xffff9fbf ^ volumeSign);
                                int notVolume = ~volumeSign;
                                int notVolumeWithMask = notVolume & 0x6040 | notVolume ^ 0x6040;
                                int clearedVolumeKey = ~(notVolumeWithMask & key | notVolumeWithMask ^ key);
                                int volumeKeyTerm = -(-((clearedVolumeMask & clearedVolumeKey | clearedVolumeMask ^ clearedVolumeKey) * 501));
                                int volumeSum = ((volumeBase | volumeKeyTerm) << 1) - (volumeKeyTerm ^ volumeBase);
                                int fieldTick = (volumeCounter & 0x5f) + (volumeCounter | 0x5f);
                                tickA = fieldTick % 128;
                                int fieldParity = fieldTick % 2;
                                Object[] entries;
                                int entryCount;
                                int entryIndex;
                                int invertedKey;
                                try {
                                    int notVolumeInner = ~volumeSign;
                                    int volumeMaskTerm = -(-(1002 * ~(notVolumeInner ^ 0xffff9fbf | notVolumeInner & ~0x6040)));
                                    int volumeTotal = ((volumeSum | volumeMaskTerm) << 1) - (volumeMaskTerm ^ volumeSum);
                                    invertedKey = ~key;
                                    int volumeNotKeyTerm = -(-(~(notVolumeInner | invertedKey | 0x6040) * 501));
                                    Object[] fieldClassName = new Object[1];
                                    decodeChars(fieldKey, fieldInput, fieldSeed, fieldOffset, (char) (((volumeTotal | volumeNotKeyTerm) << 1) - (volumeNotKeyTerm ^ volumeTotal)), fieldClassName);
                                    Class<?> infoClass = Class.forName((String) fieldClassName[0]);
                                    byte[] fieldBytes = {};
                                    int fieldNameOffset = 125 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] fieldName = new Object[1];
                                    decodeString(fieldBytes, null, fieldNameOffset, null, fieldName);
                                    entries = (Object[]) infoClass.getField((String) fieldName[0]).get(info);
                                    entryCount = entries.length;
                                    entryIndex = 0;
                                } catch (Throwable e) {
                                    failure = e;
                                    break checkFailed;
                                }
                                scan: while (true) {
                                    entryDone: {
                                        Object entry;
                                        char[] entryKey;
                                        char[] entryInput;
                                        char[] entrySeed;
                                        int lastIndex;
                                        try {
                                            if (entryIndex >= entryCount) {
                                                break entryDone;
                                            }
                                            entry = entries[entryIndex];
                                            entryKey = new char[]{};
                                            entryInput = new char[]{};
                                            entrySeed = new char[]{};
                                            lastIndex = TextUtils.lastIndexOf("", '0');
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        int indexProduct = lastIndex * 980;
                                        int indexBase = ((indexProduct | 0x27aaa572) << 1) - (indexProduct ^ 0x27aaa572);
                                        int entryCounter = tickB;
                                        int scanTick = (entryCounter & 0x4f) + (entryCounter | 0x4f);
                                        tickA = scanTick % 128;
                                        int scanParity = scanTick % 2;
                                        int keyMaskTerm = -(-(979 * ~(0x4243f850 | invertedKey)));
                                        int indexSum = (indexBase ^ keyMaskTerm) + ((indexBase & keyMaskTerm) << 1)
                                                + (lastIndex ^ key | lastIndex & key) * -979;
                                        int checkTick = (entryCounter & 0x2f) + (entryCounter | 0x2f);
                                        tickA = checkTick % 128;
                                        int checkParity = checkTick % 2;
                                        String factoryArg;
                                        try {
                                            if (checkParity != 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            int clearedHighKey = ~(0x4243f850 | key);
                                            int flippedKey = ~key;
                                            int clearedIndexKey = ~(flippedKey ^ lastIndex | lastIndex & flippedKey);
                                            int indexKeyTerm = 979 * (clearedIndexKey & clearedHighKey | clearedHighKey ^ clearedIndexKey);
                                            int alphaShift = -Color.alpha(0);
                                            Object[] factoryArgOut = new Object[1];
                                            decodeChars(entryKey, entryInput, entrySeed, (indexSum & indexKeyTerm) + (indexKeyTerm | indexSum),
                                                    (char) (((alphaShift | 0x8d7e) << 1) - (alphaShift ^ 0x8d7e)), factoryArgOut);
                                            factoryArg = (String) factoryArgOut[0];
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                        int factoryCounter = tickA;
                                        int factoryTick = (factoryCounter & 0x2d) + (factoryCounter | 0x2d);
                                        tickB = factoryTick % 128;
                                        int factoryParity = factoryTick % 2;
                                        Throwable factoryFailure;
                                        factoryFailed: {
                                            Object[] factoryArgs;
                                            Class factoryClass;
                                            char[] factoryKey;
                                            char[] factoryInput;
                                            char[] factorySeed;
                                            long elapsedRealtime;
                                            try {
                                                factoryArgs = new Object[]{factoryArg};
                                                byte[] factoryBytes = {};
                                                int defaultSize = -(-View.getDefaultSize(0, 0));
                                                Object[] factoryClassName = new Object[1];
                                                decodeString(factoryBytes, null, ((defaultSize | 0x7f) << 1) - (defaultSize ^ 0x7f), null, factoryClassName);
                                                factoryClass = Class.forName((String) factoryClassName[0]);
                                                factoryKey = new char[]{};
                                                factoryInput = new char[]{};
                                                factorySeed = new char[]{};
                                                elapsedRealtime = SystemClock.elapsedRealtime();
                                            } catch (Throwable e) {
                                                factoryFailure = e;
                                                break factoryFailed;
                                            }
                                            int clockSign = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                            int notClock = ~clockSign;
                                            int clearedClockHigh = ~(notClock | 0x8b6d1de4);
                                            int flippedClock = ~clockSign;
                                            int clearedClockKey = ~(flippedClock ^ key | flippedClock & key);
                                            int notClockWithMask = notClock & 0x7492e21b | notClock ^ 0x7492e21b;
                                            int clockSum = clockSign * -751 + 85635787 + (clearedClockHigh ^ clearedClockKey | clearedClockHigh & clearedClockKey) * 1504
                                                    - ~(~(notClockWithMask & key | notClockWithMask ^ key) * -1504) - 1;
                                            int clearedClockMask = ~(flippedClock ^ 0x7492e21b | 0x7492e21b & flippedClock);
                                            int clockWithHigh = 0x8b6d1de4 & clockSign | 0x8b6d1de4 ^ clockSign;
                                            int factoryMethodTick = tickB + 97;
                                            tickA = factoryMethodTick % 128;
                                            int factoryMethodParity = factoryMethodTick % 2;
                                            Object factory;
                                            try {
                                                String factoryMethodName;
                                                Class[] factoryParams;
                                                int paramSlot;
                                                if (factoryMethodParity != 0) {
                                                    int invertedClockHigh = ~clockWithHigh;
                                                    int factoryOffset = clockSum / (751 - ~-(-(clearedClockMask & invertedClockHigh | clearedClockMask ^ invertedClockHigh)));
                                                    char factoryMask = (char) TextUtils.getOffsetBefore("", 1);
                                                    Object[] factoryMethodOut = new Object[1];
                                                    decodeChars(factoryKey, factoryInput, factorySeed, factoryOffset, factoryMask, factoryMethodOut);
                                                    factoryMethodName = (String) factoryMethodOut[0];
                                                    factoryParams = new Class[1];
                                                    paramSlot = 1;
                                                } else {
                                                    int invertedClockHigh = ~clockWithHigh;
                                                    char factoryMask = (char) TextUtils.getOffsetBefore("", 0);
                                                    Object[] factoryMethodOut = new Object[1];
                                                    decodeChars(factoryKey, factoryInput, factorySeed, clockSum + (clearedClockMask & invertedClockHigh | clearedClockMask ^ invertedClockHigh) * 752, factoryMask, factoryMethodOut);
                                                    factoryMethodName = (String) factoryMethodOut[0];
                                                    factoryParams = new Class[1];
                                                    paramSlot = 0;
                                                }
                                                factoryParams[paramSlot] = String.class;
                                                factory = factoryClass.getMethod(factoryMethodName, factoryParams).invoke(null, factoryArgs);
                                            } catch (Throwable e) {
                                                factoryFailure = e;
                                                break factoryFailed;
                                            }
                                            Throwable parseFailure;
                                            parseFailed: {
                                                Object[] parseArgs;
                                                String parserClassName;
                                                try {
                                                    byte[] encoded;
                                                    try {
                                                        char[] encodedClassKey = {};
                                                        char[] encodedClassInput = {};
                                                        char[] encodedClassSeed = {};
                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                        int nanosSign = -(elapsedRealtimeNanos < 0L ? -1
                                                                : elapsedRealtimeNanos == 0L ? 0 : 1);
                                                        int nanosBase = nanosSign * -183 + 185;
                                                        int notNanos = ~nanosSign;
                                                        int notNanosTerm = -(-((notNanos ^ 1 | notNanos & 1) * -368));
                                                        int nanosHigh = nanosSign | 0xfffffffe;
                                                        int clearedNotNanosHigh = ~(notNanos | 0xfffffffe);
                                                        int clearedNanosNotKey = ~(notKey | nanosSign);
                                                        int nanosKeyMix = clearedNotNanosHigh & clearedNanosNotKey | clearedNotNanosHigh ^ clearedNanosNotKey;
                                                        int clearedNanosLow = ~(nanosSign & 1 | nanosSign ^ 1);
                                                        char encodedClassMask = (char) (60009 - ~-(-TextUtils.getOffsetBefore("", 0)));
                                                        Object[] encodedClassName = new Object[1];
                                                        decodeChars(encodedClassKey, encodedClassInput, encodedClassSeed,
                                                                ((nanosBase | notNanosTerm) << 1) - (nanosBase ^ notNanosTerm)
                                                                - ~-(-((nanosHigh & notKey | nanosHigh ^ notKey) * 184)) - 1
                                                                - ~-(-((clearedNanosLow & nanosKeyMix | nanosKeyMix ^ clearedNanosLow) * 184)) - 1, encodedClassMask, encodedClassName);
                                                        Class<?> entryClass = Class.forName((String) encodedClassName[0]);
                                                        char[] encodedMethodKey = {};
                                                        char[] encodedMethodInput = {};
                                                        char[] encodedMethodSeed = {};
                                                        int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                                        int fadeProduct = fadeShift * 881;
                                                        int fadeBase = ((fadeProduct | 0x1f954e8f) << 1) - (fadeProduct ^ 0x1f954e8f);
                                                        int notFade = ~fadeShift;
                                                        int clearedFadeMask = ~(0x41a28e00 & notFade | notFade ^ 0x41a28e00);
                                                        int flippedFade = ~fadeShift;
                                                        int clearedFadeKey = ~(flippedFade ^ key | flippedFade & key);
                                                        int fadeKeyMix = clearedFadeMask ^ clearedFadeKey | clearedFadeMask & clearedFadeKey;
                                                        int clearedMaskKeyFade = ~(0x41a28e00 ^ key | 0x41a28e00 & key);
                                                        int fadeTerm = (fadeKeyMix ^ clearedMaskKeyFade | fadeKeyMix & clearedMaskKeyFade) * -880;
                                                        int clearedFadeNotKey = ~(notFade & notKey | notFade ^ notKey);
                                                        int clearedFadeWithKey = ~(fadeShift & key | fadeShift ^ key);
                                                        int fadeSum = (fadeBase & fadeTerm) + (fadeTerm | fadeBase) - ~((clearedFadeNotKey & 0xbe5d71ff
                                                                | clearedFadeNotKey ^ 0xbe5d71ff | clearedFadeWithKey) * -880) - 1;
                                                        int fadeKeyTerm = -(-(clearedFadeWithKey * 880));
                                                        char encodedMethodMask = (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                >> 16);
                                                        Object[] encodedMethodName = new Object[1];
                                                        decodeChars(encodedMethodKey, encodedMethodInput, encodedMethodSeed, (fadeSum & fadeKeyTerm) + (fadeKeyTerm | fadeSum), encodedMethodMask, encodedMethodName);
                                                        encoded = (byte[]) entryClass.getMethod((String) encodedMethodName[0], null)
                                                                .invoke(entry, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                                                    try {
                                                        parseArgs = new Object[]{stream};
                                                        byte[] parseBytes = {};
                                                        int edgeShift = ViewConfiguration.getEdgeSlop() >> 16;
                                                        Object[] parserClassOut = new Object[1];
                                                        decodeString(parseBytes, null, ((edgeShift | 0x7f) << 1) - (edgeShift ^ 0x7f), null, parserClassOut);
                                                        parserClassName = (String) parserClassOut[0];
                                                    } catch (Throwable e) {
                                                        parseFailure = e;
                                                        break parseFailed;
                                                    }
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                int parseTick = tickA + 43;
                                                tickB = parseTick % 128;
                                                int parseParity = parseTick % 2;
                                                Object parsed;
                                                parsedReady: {
                                                    try {
                                                        Class parserClass;
                                                        byte[] valueBytes;
                                                        int entryGroup;
                                                        int valueBase;
                                                        if (parseParity == 0) {
                                                            parserClass = Class.forName(parserClassName);
                                                            valueBytes = new byte[]{};
                                                            entryGroup = ExpandableListView.getPackedPositionGroup(0L);
                                                            valueBase = 67;
                                                        } else {
                                                            parserClass = Class.forName(parserClassName);
                                                            valueBytes = new byte[]{};
                                                            entryGroup = ExpandableListView.getPackedPositionGroup(0L);
                                                            valueBase = 127;
                                                        }
                                                        int negGroup = -entryGroup;
                                                        int valueOffset = ((valueBase | negGroup) << 1) - (negGroup ^ valueBase);
                                                        Object[] parserMethodOut = new Object[1];
                                                        decodeString(valueBytes, null, valueOffset, null, parserMethodOut);
                                                        String parserMethodName = (String) parserMethodOut[0];
                                                        Class[] parserParams = new Class[1];
                                                        int clearedHighMix = ~(0xe0526759 | key);
                                                        int highMixTerm = (clearedHighMix & 0xec94549 | 0xec94549 ^ clearedHighMix) * -668;
                                                        int highMixBase = (0xb8ae96af ^ highMixTerm) + ((highMixTerm & 0xb8ae96af) << 1);
                                                        int lowMixTerm = -(-((~(0xec94549 & key | 0xec94549 ^ key) | 0xe0526759)
                                                                * 1336));
                                                        int keyWithHigh = 0xe0526759 & key | 0xe0526759 ^ key;
                                                        int clearedMidNotKey = ~(0x64423576 & invertedKey | 0x64423576 ^ invertedKey);
                                                        int midNotKeyTerm = (clearedMidNotKey & 0x9e31a97d | 0x9e31a97d ^ clearedMidNotKey) * -235;
                                                        int midNotKeyBase = (0xa0558b47 & midNotKeyTerm) + (midNotKeyTerm | 0xa0558b47);
                                                        int clearedMidKey = ~(0x64423576 & key | 0x64423576 ^ key);
                                                        int midKeyTerm = -(-((clearedMidKey & 0x9e31a97d | 0x9e31a97d ^ clearedMidKey) * -470));
                                                        int midSum = (midNotKeyBase & midKeyTerm) + (midKeyTerm | midNotKeyBase);
                                                        int clearedTopKey = ~(0xfe73bd7f | key);
                                                        int topKeyTerm = -(-((clearedTopKey & 0x4002174 | 0x4002174 ^ clearedTopKey) * 235));
                                                        if ((highMixBase & lowMixTerm) + (lowMixTerm | highMixBase)
                                                                - ~((keyWithHigh & 0xec94549 | keyWithHigh ^ 0xec94549) * 668) - 1
                                                                <= ((midSum | topKeyTerm) << 1) - (topKeyTerm ^ midSum)) {
                                                            parserParams[0] = InputStream.class;
                                                            parsed = parserClass.getMethod(parserMethodName, parserParams).invoke(factory, parseArgs);
                                                            break parsedReady;
                                                        }
                                                        parserParams[0] = InputStream.class;
                                                        parserClass.getMethod(parserMethodName, parserParams).invoke(factory, parseArgs);
                                                    } catch (Throwable e) {
                                                        parseFailure = e;
                                                        break parseFailed;
                                                    }
                                                    try {
                                                        ((Object) null).hashCode();
                                                        throw null;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break;
                                                    }
                                                }
                                                int slot;
                                                try {
                                                    int expectedCount = expected.length;
                                                    slot = 0;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                while (slot < 2) {
                                                    int slotCounter = tickA;
                                                    int slotTick = (slotCounter ^ 0x45) + ((slotCounter & 0x45) << 1);
                                                    tickB = slotTick % 128;
                                                    int slotParity = slotTick % 2;
                                                    Throwable compareFailure;
                                                    compareFailed: {
                                                        Object expectedValue;
                                                        char[] valueClassKey;
                                                        char[] valueClassInput;
                                                        char[] valueClassSeed;
                                                        int sizeState;
                                                        int capsMode;
                                                        try {
                                                            if (slotParity == 0) {
                                                                expectedValue = expected[slot];
                                                                int divided = 54 / 0;
                                                            } else {
                                                                expectedValue = expected[slot];
                                                            }
                                                            try {
                                                                valueClassKey = new char[]{};
                                                                valueClassInput = new char[]{};
                                                                valueClassSeed = new char[]{};
                                                                sizeState = View.resolveSizeAndState(0, 0, 0);
                                                                capsMode = TextUtils.getCapsMode("", 0, 0);
                                                            } catch (Throwable e) {
                                                                compareFailure = e;
                                                                break compareFailed;
                                                            }
                                                        } catch (Throwable e) {
                                                            failure = e;
                                                            break scan;
                                                        }
                                                        int valueCounter = tickA;
                                                        int valueTick = (valueCounter ^ 0x7d) + ((valueCounter & 0x7d) << 1);
                                                        tickB = valueTick % 128;
                                                        int valueParity = valueTick % 2;
                                                        Class valueClass;
                                                        char[] valueMethodKey;
                                                        char[] valueMethodInput;
                                                        char[] valueMethodSeed;
                                                        try {
                                                            Object[] valueClassName = new Object[1];
                                                            decodeChars(valueClassKey, valueClassInput, valueClassSeed, sizeState, (char) capsMode,
                                                                    valueClassName);
                                                            valueClass = Class.forName((String) valueClassName[0]);
                                                            valueMethodKey = new char[]{};
                                                            valueMethodInput = new char[]{};
                                                            valueMethodSeed = new char[]{};
                                                        } catch (Throwable e) {
                                                            compareFailure = e;
                                                            break compareFailed;
                                                        }
                                                        int bitsCounter = tickA;
                                                        int bitsTick = (bitsCounter & 0x2d) + (bitsCounter | 0x2d);
                                                        tickB = bitsTick % 128;
                                                        int bitsParity = bitsTick % 2;
                                                        int bitsPerPixel;
                                                        try {
                                                            if (bitsParity == 0) {
                                                                bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                                                int divided = 84 / 0;
                                                            } else {
                                                                bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                                            }
                                                        } catch (Throwable e) {
                                                            compareFailure = e;
                                                            break compareFailed;
                                                        }
                                                        int pixelCounter = tickB;
                                                        int pixelTick = pixelCounter + 17;
                                                        tickA = pixelTick % 128;
                                                        int pixelBase;
                                                        int pixelMask;
                                                        if (pixelTick % 2 != 0) {
                                                            try {
                                                                pixelBase = 483 / bitsPerPixel >> 740591872;
                                                                pixelMask = ~bitsPerPixel | 0xd68fb77f;
                                                            } catch (Throwable e) {
                                                                compareFailure = e;
                                                                break compareFailed;
                                                            }
                                                        } else {
                                                            int pixelProduct = 483 * bitsPerPixel;
                                                            pixelBase = (pixelProduct ^ 0x2c248900) + ((0x2c248900 & pixelProduct) << 1);
                                                            int notPixel = ~bitsPerPixel;
                                                            pixelMask = notPixel ^ 0xd68fb77f | notPixel & 0xd68fb77f;
                                                        }
                                                        int invertedPixelMask = ~pixelMask;
                                                        int flippedPixel = ~bitsPerPixel;
                                                        int clearedPixelNotKey = ~(flippedPixel ^ invertedKey | flippedPixel & invertedKey);
                                                        int pixelSum = pixelBase + -241 * (invertedPixelMask ^ clearedPixelNotKey | clearedPixelNotKey & invertedPixelMask)
                                                                + (bitsPerPixel ^ 0x29704880 | bitsPerPixel & 0x29704880)
                                                                * -482;
                                                        int clearedPixelHigh = ~(0xd68fb77f | bitsPerPixel);
                                                        int valueMethodTick = (pixelCounter & 0x59) + (pixelCounter | 0x59);
                                                        tickA = valueMethodTick % 128;
                                                        int valueMethodParity = valueMethodTick % 2;
                                                        Object actualValue;
                                                        try {
                                                            int valueMethodOffset;
                                                            char valueMethodMask;
                                                            if (valueMethodParity != 0) {
                                                                int pixelOrNotKey = flippedPixel | notKey;
                                                                int clearedPixelOrMask = ~(pixelOrNotKey & 0x29704880 | pixelOrNotKey ^ 0x29704880);
                                                                valueMethodMask = (char) View.combineMeasuredStates(1, 1);
                                                                valueMethodOffset = pixelSum << (241 << (clearedPixelOrMask & clearedPixelHigh | clearedPixelHigh ^ clearedPixelOrMask));
                                                            } else {
                                                                int notPixelInner = ~bitsPerPixel;
                                                                int clearedPixelOrMask = ~(notPixelInner & notKey | notPixelInner ^ notKey | 0x29704880);
                                                                valueMethodMask = (char) View.combineMeasuredStates(0, 0);
                                                                valueMethodOffset = pixelSum - ~-(-((clearedPixelOrMask & clearedPixelHigh | clearedPixelHigh ^ clearedPixelOrMask) * 241))
                                                                        - 1;
                                                            }
                                                            Object[] valueMethodName = new Object[1];
                                                            decodeChars(valueMethodKey, valueMethodInput, valueMethodSeed, valueMethodOffset, valueMethodMask, valueMethodName);
                                                            actualValue = valueClass.getMethod((String) valueMethodName[0], null).invoke(parsed, null);
                                                        } catch (Throwable e) {
                                                            compareFailure = e;
                                                            break compareFailed;
                                                        }
                                                        mismatch: {
                                                            Object[] result;
                                                            try {
                                                                if (!expectedValue.equals(actualValue)) {
                                                                    break mismatch;
                                                                }
                                                                result = new Object[4];
                                                                int[] first = (int[]) (result[0] = new int[1]);
                                                                int[] second = (int[]) (result[1] = new int[1]);
                                                                result[3] = new int[1];
                                                                first[0] = key;
                                                                second[0] = key & ~1 | notKey & 1;
                                                                result[2] = null;
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break scan;
                                                            }
                                                            int resultCounter = tickB;
                                                            int resultTick = (resultCounter ^ 0x7b) + ((resultCounter & 0x7b) << 1);
                                                            tickA = resultTick % 128;
                                                            int code;
                                                            int[] codeHolder;
                                                            int codeSlot;
                                                            if (resultTick % 2 != 0) {
                                                                int mixedKey = 285472223
                                                                        + (~(0x1ebfef7b | key) | 0x1aa20320) * -756
                                                                        + (0x1ebfef7b | notKey) * 756;
                                                                try {
                                                                    Object[] codeArgs = new Object[3];
                                                                    codeArgs[2] = mixedKey;
                                                                    codeArgs[1] = 16;
                                                                    codeArgs[0] = extra;
                                                                    Object codeMethod = ReflectionCache.methodCache.get(1972978083);
                                                                    if (codeMethod == null) {
                                                                        Class owner = (Class) ReflectionCache.loadClass((char) (63492
                                                                                - TextUtils.getCapsMode("", 0, 0)),
                                                                                1535 - TextUtils.getCapsMode("", 0, 0),
                                                                                16
                                                                                - (ViewConfiguration.getMinimumFlingVelocity()
                                                                                >> 16));
                                                                        byte nameStart = (byte) (tableBytes[5] - 1);
                                                                        byte nameShift = (byte) nameStart;
                                                                        Object[] name = new Object[1];
                                                                        decodeShortLiteral(nameStart, nameShift, (byte) nameShift, name);
                                                                        codeMethod = owner.getMethod((String) name[0], int.class,
                                                                                int.class, int.class);
                                                                        ReflectionCache.methodCache.put(1972978083,
                                                                                codeMethod);
                                                                    }
                                                                    code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                                                                } catch (Throwable e) {
                                                                    try {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    } catch (Throwable rethrown) {
                                                                        failure = rethrown;
                                                                        break scan;
                                                                    }
                                                                }
                                                                try {
                                                                    codeHolder = (int[]) result[4];
                                                                    codeSlot = 1;
                                                                } catch (Throwable e) {
                                                                    failure = e;
                                                                    break scan;
                                                                }
                                                            } else {
                                                                int mixedKey = -274152853 + (~(0xf5dbebdb | notKey)
                                                                        | ~(0x2f3dde77 | key)) * -272
                                                                        + (~(0xd4db219b | key) | 0x2100ca40) * -272
                                                                        + (~(0x2b24de64 | key) | 0xe3d1437) * 272;
                                                                try {
                                                                    Object[] codeArgs = new Object[3];
                                                                    codeArgs[2] = mixedKey;
                                                                    codeArgs[1] = 16;
                                                                    codeArgs[0] = extra;
                                                                    Object codeMethod = ReflectionCache.methodCache.get(1972978083);
                                                                    if (codeMethod == null) {
                                                                        char classKey = (char) (TextUtils.indexOf("", "", 0)
                                                                                + 63492);
                                                                        int classIndex = 1535
                                                                                - TextUtils.indexOf("", "", 0, 0);
                                                                        long realtime = SystemClock.elapsedRealtime();
                                                                        Class owner = (Class) ReflectionCache.loadClass(classKey,
                                                                                classIndex,
                                                                                17 - (realtime < 0L ? -1
                                                                                : realtime == 0L ? 0 : 1));
                                                                        byte nameStart = (byte) (tableBytes[5] - 1);
                                                                        byte nameShift = (byte) nameStart;
                                                                        Object[] name = new Object[1];
                                                                        decodeShortLiteral(nameStart, nameShift, (byte) nameShift, name);
                                                                        codeMethod = owner.getMethod((String) name[0], int.class,
                                                                                int.class, int.class);
                                                                        ReflectionCache.methodCache.put(1972978083,
                                                                                codeMethod);
                                                                    }
                                                                    code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                                                                } catch (Throwable e) {
                                                                    try {
                                                                        Throwable cause = e.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e;
                                                                    } catch (Throwable rethrown) {
                                                                        failure = rethrown;
                                                                        break scan;
                                                                    }
                                                                }
                                                                try {
                                                                    codeHolder = (int[]) result[3];
                                                                    codeSlot = 0;
                                                                } catch (Throwable e) {
                                                                    failure = e;
                                                                    break scan;
                                                                }
                                                            }
                                                            try {
                                                                codeHolder[codeSlot] = code;
                                                                return result;
                                                            } catch (Throwable e) {
                                                                failure = e;
                                                                break scan;
                                                            }
                                                        }
                                                        slot -= 13;
                                                        slot = ((slot & 0xe) << 1) + (slot ^ 0xe);
                                                        int nextCounter = tickA;
                                                        int nextTick = (nextCounter ^ 0x77) + ((nextCounter & 0x77) << 1);
                                                        tickB = nextTick % 128;
                                                        int nextParity = nextTick % 2;
                                                        continue;
                                                    }
                                                    try {
                                                        Throwable cause = compareFailure.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw compareFailure;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break scan;
                                                    }
                                                }
                                                try {
                                                    entryIndex = ((entryIndex | 1) << 1) - (entryIndex ^ 1);
                                                    continue;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                            }
                                            try {
                                                Throwable cause = parseFailure.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw parseFailure;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                        }
                                        try {
                                            Throwable cause = factoryFailure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw factoryFailure;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break;
                                        }
                                    }
                                    int endCounter = tickB;
                                    int endTick = ((endCounter | 0x4b) << 1) - (endCounter ^ 0x4b);
                                    tickA = endTick % 128;
                                    int endParity = endTick % 2;
                                    break;
                                }
                                break checkFailed;
                            }
                            try {
                                Throwable cause = infoFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw infoFailure;
                            } catch (Throwable e) {
                                failure = e;
                                break checkFailed;
                            }
                        }
                        try {
                            Throwable cause = nameFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw nameFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break checkFailed;
                        }
                    }
                    try {
                        Throwable cause = lookupFailure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw lookupFailure;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Object[] fallback = new Object[4];
                int[] first = (int[]) (fallback[0] = new int[1]);
                int[] second = (int[]) (fallback[1] = new int[1]);
                fallback[3] = new int[1];
                first[0] = key;
                second[0] = key;
                fallback[2] = null;
                int fallbackKey = -463339592 + (~(0xfe701b55 | key) | 0x18204a0) * 345 + (~(0xfe701b55 | ~key) | 0x36500951) * 345
                        + ~(key | 0xfe7dfb5f) * 345;
                int code;
                try {
                    Object[] codeArgs = new Object[3];
                    codeArgs[2] = fallbackKey;
                    codeArgs[1] = 0;
                    codeArgs[0] = extra;
                    Object codeMethod = ReflectionCache.methodCache.get(1972978083);
                    if (codeMethod == null) {
                        char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63492);
                        int classIndex = 1535 - TextUtils.indexOf("", "");
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                        byte nameStart = (byte) (tableBytes[5] - 1);
                        byte nameShift = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeShortLiteral(nameStart, nameShift, (byte) nameShift, name);
                        codeMethod = owner.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1972978083, codeMethod);
                    }
                    code = (Integer) ((Method) codeMethod).invoke(null, codeArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                ((int[]) fallback[3])[0] = code;
                return fallback;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeLiteral(int length, int startPos, byte literalId) {
        int position = 122 - literalId;
        int lastIndex = length * 2;
        byte[] src = dataBytes;
        int litStart = 3 - (startPos * 4);
        byte[] literal = new byte[lastIndex + 1];
        int index = 0;
        if (src == null) {
            position += -lastIndex;
        }

        while (true) {
            litStart++;
            literal[index] = (byte) position;
            if (index == lastIndex) {
                return new String(literal, 0);
            }
            index++;
            position += -src[litStart];
        }
    }

    private static void decodeShortLiteral(int bytesLen, int deltaSeed, short startPos, Object[] result) {
        byte[] src = tableBytes;
        int outLength = bytesLen * 4 + 4;
        int value = startPos * 3 + 114;
        int srcPos = 3 - deltaSeed * 4;
        byte[] out = new byte[outLength];
        int index = 0;
        if (src == null) {
            value = value + outLength - 5;
        }

        while (true) {
            out[index] = (byte) value;
            if (++index == outLength) {
                result[0] = new String(out, 0);
                return;
            }
            srcPos++;
            value = value + src[srcPos] - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
