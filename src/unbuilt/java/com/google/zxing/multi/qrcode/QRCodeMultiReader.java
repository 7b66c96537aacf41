/*
 * Detects several QR codes in one binary image, decodes each, and merges the ones that carry
 * structured-append metadata into one result. decodeMultiple passes each MultiDetector hit to the
 * inherited decoder, wraps each success in a Result with metadata, and hands the list to
 * processStructuredAppend. That method sorts the structured-append results with SAComparator. Its
 * raw compare(Object, Object) first loads or rebuilds a time-stamped state array through
 * reflection, and only when two entries of that array agree does it forward to the sequence-number
 * comparison.
 */
package com.google.zxing.multi.qrcode;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.multi.qrcode.detector.MultiDetector;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import runtime.DecodeBuffer;
import runtime.DecodeState;
import runtime.ReflectionBridge;

/**
 * This implementation can detect and decode multiple QR Codes in an image.
 */
@SuppressWarnings({"static-method", "unchecked"})
public final class QRCodeMultiReader extends QRCodeReader implements MultipleBarcodeReader {

    // Shared zero-length array. It is returned when nothing decodes and serves as the type
    // argument to toArray.
    private static final Result[] EMPTY_RESULT_ARRAY = new Result[0];
    // Corner points for a merged structured-append result, which spans several symbols and so has
    // no single location.
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * Utility class to sort structured append barcodes.
     */
    static final class SAComparator implements Serializable, Comparator {
        /**
         * Selects the char[] argument in decodeIndexed, but only when useByteInput is false. Both
         * flags are assigned only in initAlphabet.
         */
        private static boolean useCharInput;
        /**
         * decodeIndexed tests this flag first, so while it is true the byte[] argument is the one
         * read and the char[] and int[] arguments are ignored.
         */
        private static boolean useByteInput;
        /**
         * Lookup table for decodeIndexed, indexed by each input value plus or minus the shift.
         * When non-null, each entry is first passed through a reflected mapping into a new array,
         * and that array is what gets indexed.
         */
        private static char[] alphabet;
        /**
         * Passed to a reflected int method in decodeIndexed. The value that method returns is
         * subtracted from every looked-up table entry.
         */
        private static int alphabetKey;
        /**
         * Source of the per-character increments in decodeMethodName. decodeIndexed also uses its
         * length as a seed when it builds a method name.
         */
        private static final byte[] methodNameData = {};
        private static final int methodNameSeed;
        /**
         * decodeTick and decodeTock form a counter pair: each update adds a small constant to one
         * and stores the sum modulo 128 in the other. Since they start at 0 and 1 and only
         * positive constants are added, both stay within 0..127.
         */
        private static int decodeTick;
        private static int decodeTock;
        /**
         * Read by decodeCheckName. compare uses its element at index 3 to seed both the check
         * class name and the check method name.
         */
        private static final byte[] checkNameData;
        private static final int checkNameSeed;
        /**
         * Read by decodeFieldName. Every read or write of the state field takes that field's name
         * from this array's element at index 2.
         */
        private static final byte[] fieldNameData;
        private static final int fieldNameSeed;
        /**
         * Same modulo-128 pairing as decodeTick and decodeTock. Both compare methods update these
         * two.
         */
        private static int compareTick;
        private static int compareTock;
        /**
         * XOR mask applied, together with a second fixed constant, to every long produced in
         * decodeChars.
         */
        private static long charKey;

        static {
            // Seeds and counters are assigned here rather than at their declarations. initAlphabet
            // runs before any helper can read alphabet, alphabetKey or the two input flags.
            methodNameSeed = 104;
            decodeTick = 0;
            decodeTock = 1;
            checkNameData = new byte[]{};
            checkNameSeed = 59;
            fieldNameData = new byte[]{};
            fieldNameSeed = 254;
            compareTick = 0;
            compareTock = 1;
            initAlphabet();
            charKey = 7643030015629794524L;
            int tick = compareTick + 75;
            compareTock = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
        }

        // Decodes an encoded char array into a string, one char per reflected helper call.
        private static void decodeChars(int seed, char[] input, Object[] out) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // get the original exception without a throws clause.
            try {
                int unused = 2 % 2;
                // The state object carries the seed and the loop index shared by both passes. In
                // the first pass, only the reflected advance call moves state.index.
                DecodeState state = new DecodeState();
                state.seed = seed;
                int length = input.length;
                // Raw longs are kept for the whole input first, so that the narrowing to char can
                // run as a separate pass over the same indices.
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < input.length) {
                    int tick = decodeTock + 11;
                    decodeTick = tick % 128;
                    int parity = tick % 2;
                    // The slot is captured before the reflected calls, so the store into decoded
                    // uses this character's position no matter what the helpers do to state.index.
                    int index = state.index;
                    char symbol = input[state.index];
                    Throwable error;
                    step: {
                        long longValue;
                        try {
                            // The helper receives the character's code as an int, followed by the
                            // state object twice.
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) symbol;
                            // The Method is resolved once per cache key. On a miss it is found
                            // through ReflectionBridge.lookup, with arguments computed from
                            // platform queries, and stored under the same key so later calls skip
                            // getMethod.
                            Object method = ReflectionBridge.cache.get(-1213219072);
                            if (method == null) {
                                Class type = (Class) ReflectionBridge.lookup((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 36732), TextUtils.lastIndexOf("", '0', 0) + 821,
                                        25 - Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                method = type.getMethod(decodeMethodName((byte) 55, zero, (byte) zero), int.class,
                                        Object.class, Object.class);
                                ReflectionBridge.cache.put(-1213219072, method);
                            }
                            // The target is static, hence the null receiver. Its boxed Long result
                            // is unboxed here to give the raw value for this character.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break step;
                        }
                        // Each raw long is unmasked with charKey XOR a fixed constant; the
                        // combined mask is the same for every character of every call.
                        decoded[index] = longValue ^ (charKey ^ 0xb8937e13ff24cf47L);
                        try {
                            // advances state.index
                            Object[] args = {state, state};
                            Object method = ReflectionBridge.cache.get(-84448891);
                            if (method == null) {
                                Class type = (Class) ReflectionBridge.lookup((char) View.getDefaultSize(0, 0),
                                        308 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                method = type.getMethod(decodeMethodName((byte) 53, zero, (byte) zero), Object.class,
                                        Object.class);
                                ReflectionBridge.cache.put(-84448891, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After a successful advance, control goes back to the loop test. The
                            // code after the labelled block runs only when a throwable was caught.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so the underlying cause is rethrown when there is
                    // one, and otherwise the reflective failure itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Second pass narrows each long to its low 16 bits as a char, reusing state.index
                // after resetting it to zero. For example 0x10041L becomes 'A'.
                char[] result = new char[length];
                state.index = 0;
                int tick = decodeTick + 69;
                decodeTock = tick % 128;
                int parity = tick % 2;
                while (state.index < input.length) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        // Same cached advance method as in the first pass; it is looked up again
                        // only if the cache entry is still empty.
                        Object method = ReflectionBridge.cache.get(-84448891);
                        if (method == null) {
                            Class type = (Class) ReflectionBridge.lookup((char) Color.argb(0, 0, 0, 0),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 308,
                                    13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            method = type.getMethod(decodeMethodName((byte) 53, zero, (byte) zero), Object.class,
                                    Object.class);
                            ReflectionBridge.cache.put(-84448891, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Callers pass a one-element array and read the decoded string back from its first
                // slot.
                out[0] = new String(result);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a string from indices into the alphabet, read backwards from one of the given inputs.
        private static void decodeIndexed(byte[] bytes, char[] chars, int shift, int[] ints, Object[] out) {
            // As in decodeChars, every failure leaves through sneakyThrow with its original type.
            try {
                int unused = 2 % 2;
                // The buffer's index and length drive whichever copy loop is chosen. For byte[]
                // and char[] input a reflected helper moves the index; for int[] input the loop
                // increments it directly.
                DecodeBuffer buffer = new DecodeBuffer();
                char[] table = SAComparator.alphabet;
                Throwable error;
                failure: {
                    // A null alphabet is used as is. Otherwise each entry goes through a reflected
                    // int-to-Character method into a fresh array, leaving the static alphabet
                    // unchanged.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int i = 0; i < length; i++) {
                            char original = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                // Cached the same way as the methods in decodeChars: it is looked
                                // up only when the cache key has no entry.
                                Object method = ReflectionBridge.cache.get(1404222550);
                                if (method == null) {
                                    Class type = (Class) ReflectionBridge.lookup((char) (42405
                                            - View.getDefaultSize(0, 0)),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1175,
                                            29 - TextUtils.lastIndexOf("", '0'));
                                    byte nameSeed = (byte) methodNameData.length;
                                    byte nameOffset = (byte) (nameSeed - 4);
                                    method = type.getMethod(decodeMethodName(nameSeed, nameOffset, (byte) nameOffset),
                                            int.class);
                                    ReflectionBridge.cache.put(1404222550, method);
                                }
                                // Unboxing the Character return gives the remapped table entry for
                                // position i.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            mapped[i] = charValue;
                        }
                        int tick = decodeTick + 5;
                        decodeTock = tick % 128;
                        int parity = tick % 2;
                        table = mapped;
                    }
                    // The delta is computed again on every call by passing alphabetKey to a
                    // reflected int method. Only the Method object is cached, not the delta.
                    int keyValue = SAComparator.alphabetKey;
                    int delta;
                    try {
                        Object[] args = {keyValue};
                        Object method = ReflectionBridge.cache.get(2058135508);
                        if (method == null) {
                            char lookupKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 59366);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionBridge.lookup(lookupKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 253,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17)).getMethod("", int.class);
                            ReflectionBridge.cache.put(2058135508, method);
                        }
                        delta = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Failures in the delta call skip the labelled failure path and are
                        // unwrapped and rethrown at once.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Input priority is byte[], then char[], then int[]. Only the selected array
                    // is dereferenced, so callers may pass null for the others, as compare does.
                    if (useByteInput) {
                        int tick = decodeTick + 59;
                        decodeTock = tick % 128;
                        char[] result;
                        if (tick % 2 == 0) {
                            buffer.length = bytes.length;
                            result = new char[buffer.length];
                            buffer.index = 1;
                        } else {
                            buffer.length = bytes.length;
                            result = new char[buffer.length];
                            buffer.index = 0;
                        }
                        // Input is read from the end: with length 3, result[0] comes from bytes[2]
                        // and result[2] from bytes[0]. This branch adds the shift to each byte
                        // before indexing the table.
                        while (buffer.index < buffer.length) {
                            result[buffer.index] = (char) (table[bytes[buffer.length - 1
                                    - buffer.index] + shift] - delta);
                            try {
                                // advances buffer.index
                                Object[] args = {buffer, buffer};
                                // Cached advance method for the buffer, looked up on a cache miss
                                // with arguments built from platform queries.
                                Object method = ReflectionBridge.cache.get(1909609065);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionBridge.lookup((char) (packedPositionForGroup < 0L
                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            1692 - TextUtils.indexOf("", '0'), 14 - TextUtils.getTrimmedLength(""));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = type.getMethod(decodeMethodName(nameSeed, nameOffset, (byte) nameOffset),
                                            Object.class, Object.class);
                                    ReflectionBridge.cache.put(1909609065, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                        }
                        // Returning here means the char[] and int[] branches never run in a call
                        // that uses byte input.
                        out[0] = new String(result);
                        return;
                    }
                    // Same reversed walk over the char[] input, but here the shift is subtracted
                    // from each value instead of added.
                    if (useCharInput) {
                        buffer.length = chars.length;
                        char[] result = new char[buffer.length];
                        buffer.index = 0;
                        while (buffer.index < buffer.length) {
                            result[buffer.index] = (char) (table[chars[buffer.length - 1
                                    - buffer.index] - shift] - delta);
                            try {
                                // advances buffer.index
                                Object[] args = {buffer, buffer};
                                // Shares cache key 1909609065 with the byte branch, so whichever
                                // branch runs first fills the entry for both.
                                Object method = ReflectionBridge.cache.get(1909609065);
                                if (method == null) {
                                    char lookupKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionBridge.lookup(lookupKey,
                                            1694 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 14);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = type.getMethod(decodeMethodName(nameSeed, nameOffset, (byte) nameOffset),
                                            Object.class, Object.class);
                                    ReflectionBridge.cache.put(1909609065, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Used when neither flag is set: reads the int[] backwards with the shift
                    // subtracted, and steps the index itself instead of through reflection.
                    buffer.length = ints.length;
                    char[] result = new char[buffer.length];
                    buffer.index = 0;
                    while (buffer.index < buffer.length) {
                        result[buffer.index] = (char) (table[ints[buffer.length - 1 - buffer.index]
                                - shift] - delta);
                        buffer.index++;
                    }
                    String decoded = new String(result);
                    int tick = decodeTock + 115;
                    decodeTick = tick % 128;
                    int parity = tick % 2;
                    out[0] = decoded;
                    return;
                }
                // Reached only through break failure, which holds the throwable from a failed
                // reflected call, and unwrapped the same way as in decodeChars.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Private, so within this file instances come only from processStructuredAppend.
         */
        private SAComparator() {
        }

        /**
         * Because SAComparator implements the raw Comparator type, this Object overload is the
         * interface method that Collections.sort calls, and compare(Result, Result) is reached
         * only from here. It reads a stored time stamp and reuses the saved state array while the
         * stamp is recent against a reflected clock call; otherwise it rebuilds the state through
         * a reflected check method and saves both the state and a new stamp. Only when state[0][0]
         * equals state[1][0] does it delegate to the sequence comparison.
         */
        @SuppressWarnings("cast")
        @Override
        public final int compare(Object res1, Object res2) {
            try {
                int unused = 2 % 2;
                int tick = compareTick + 41;
                compareTock = tick % 128;
                int parity = tick % 2;
                // The holder class and the stamp field name are resolved again on every
                // comparison, and the stamp is read as a static long field.
                Class holder = (Class) ReflectionBridge.lookup((char) TextUtils.getOffsetAfter("", 0),
                        475 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 19 - View.MeasureSpec.getMode(0));
                // These three values are kept so that the same stamp field name can be rebuilt
                // later, when the new stamp is written.
                byte stampStart = (byte) -1;
                byte stampLength = (byte) -stampStart;
                byte stampSeed = (byte) stampLength;
                Object[] stampFieldName = new Object[1];
                decodeFieldName(stampStart, stampLength, stampSeed, stampFieldName);
                long lastCheck = holder.getField((String) stampFieldName[0]).getLong(null);
                Throwable error;
                failure: {
                    Object[] state;
                    loaded: {
                        // reuse the stored state while its time stamp is recent enough
                        if (lastCheck != -1L) {
                            int tick2 = compareTick + 81;
                            compareTock = tick2 % 128;
                            int parity2 = tick2 % 2;
                            byte[] clockClassData = {};
                            // The clock class and method names are decoded on each check. The
                            // method is invoked statically with no arguments and its result is
                            // cast to Long.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int clockClassSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                            Object[] clockClassName = new Object[1];
                            decodeIndexed(clockClassData, null, clockClassSeed, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodData = {};
                            int clockMethodSeed = 127 - View.resolveSize(0, 0);
                            Object[] clockMethodName = new Object[1];
                            decodeIndexed(clockMethodData, null, clockMethodSeed, null, clockMethodName);
                            // The saved state is reused while the stored stamp plus 1971 is at
                            // least the clock value. For example, a stamp of 1000 stays valid
                            // while the clock reads 2971 or less. A stamp of -1 skips this test
                            // and forces a rebuild.
                            if (lastCheck + 1971L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null)).longValue()) {
                                // Both parity branches read the same state field and pass it, with
                                // 32418999 and 0, to the same cached read method. They differ only
                                // in how the lookup arguments are computed.
                                int tick3 = compareTick + 35;
                                compareTock = tick3 % 128;
                                Object cached;
                                if (tick3 % 2 == 0) {
                                    Class stateHolder = (Class) ReflectionBridge.lookup((char) View.MeasureSpec
                                            .makeMeasureSpec(0, 0), 474 - TextUtils.indexOf("", '0', 0, 0),
                                            MotionEvent.axisFromString("") + 20);
                                    byte stateStart = (byte) fieldNameData[2];
                                    byte stateLength = (byte) (stateStart - 3);
                                    Object[] stateFieldName = new Object[1];
                                    decodeFieldName(stateStart, stateLength, (byte) stateLength, stateFieldName);
                                    // The saved state is read from a static field. The reflected
                                    // read result, not the raw field value, becomes the reused
                                    // state.
                                    Object stored = stateHolder.getField((String) stateFieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 32418999;
                                        args[0] = stored;
                                        Object method = ReflectionBridge.cache.get(468311387);
                                        if (method == null) {
                                            method = ((Class) ReflectionBridge.lookup((char) (22189
                                                    - Color.argb(0, 0, 0, 0)), 1905 - TextUtils.indexOf("", '0', 0, 0),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12))
                                                    .getMethod("read", Object[].class, int.class, int.class);
                                            ReflectionBridge.cache.put(468311387, method);
                                        }
                                        cached = ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    char holderKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int holderId = 475 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class stateHolder = (Class) ReflectionBridge.lookup(holderKey, holderId,
                                            20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte stateStart = (byte) fieldNameData[2];
                                    byte stateLength = (byte) (stateStart - 3);
                                    Object[] stateFieldName = new Object[1];
                                    decodeFieldName(stateStart, stateLength, (byte) stateLength, stateFieldName);
                                    Object stored = stateHolder.getField((String) stateFieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 32418999;
                                        args[0] = stored;
                                        Object method = ReflectionBridge.cache.get(468311387);
                                        if (method == null) {
                                            method = ((Class) ReflectionBridge.lookup((char) (22189
                                                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                    ExpandableListView.getPackedPositionChild(0L) + 1907,
                                                    11 - android.os.Process.getGidForName("")))
                                                    .getMethod("read", Object[].class, int.class, int.class);
                                            ReflectionBridge.cache.put(468311387, method);
                                        }
                                        cached = ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                }
                                try {
                                    // A read result that is not an Object[] fails this cast and is
                                    // routed to the shared failure handling.
                                    state = (Object[]) cached;
                                    break loaded;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                            }
                        }
                        // Rebuild path. A Context is obtained by invoking a static no-argument
                        // method on a class, with both the class name and the method name decoded
                        // here.
                        byte[] appClassData = {};
                        int appClassSeed = 127 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] appClassName = new Object[1];
                        decodeIndexed(appClassData, null, appClassSeed, null, appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        byte[] appMethodData = {};
                        int appMethodSeed = 127 - TextUtils.indexOf("", "");
                        Object[] appMethodName = new Object[1];
                        decodeIndexed(appMethodData, null, appMethodSeed, null, appMethodName);
                        // invoke(null, null) supplies no arguments, matching the zero-parameter
                        // method looked up just before.
                        Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                        if (context != null) {
                            int tick4 = compareTock + 9;
                            compareTick = tick4 % 128;
                            if (tick4 % 2 != 0) {
                                context.getApplicationContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The check receives the application context rather than the context
                            // returned above; a null context is passed on as null.
                            context = context.getApplicationContext();
                        }
                        byte[] hashClassData = {};
                        int hashClassSeed = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] hashClassName = new Object[1];
                        decodeIndexed(hashClassData, null, hashClassSeed, null, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodData = {};
                        int hashMethodSeed = (android.os.Process.myTid() >> 22) + 127;
                        Object[] hashMethodName = new Object[1];
                        decodeIndexed(hashMethodData, null, hashMethodSeed, null, hashMethodName);
                        // A reflected static method taking one Object is applied to this
                        // comparator, and its int result becomes the second argument to the check
                        // method.
                        int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                                .invoke(null, this)).intValue();
                        try {
                            // The check call receives the context, the identity value, 0 and
                            // 32418999, in that order, and its result is cast to Object[] to
                            // become the new state.
                            Object[] args = new Object[4];
                            args[3] = 32418999;
                            args[2] = 0;
                            args[1] = identity;
                            args[0] = context;
                            byte[] data = checkNameData;
                            byte checkStart = (byte) data[3];
                            byte checkOffset = (byte) checkStart;
                            Object[] checkClassName = new Object[1];
                            // The class name and the method name both come from decodeCheckName
                            // seeded by checkNameData[3], with the count, offset and seed
                            // arguments arranged differently for each.
                            decodeCheckName(checkStart, checkOffset, (byte) (checkOffset - 1), checkClassName);
                            Class<?> checkClass = Class.forName((String) checkClassName[0]);
                            byte nameSeed = data[3];
                            byte nameCount = (byte) (nameSeed - 1);
                            Object[] checkMethodName = new Object[1];
                            decodeCheckName(nameCount, (byte) nameCount, (byte) nameSeed, checkMethodName);
                            String methodName = (String) checkMethodName[0];
                            // The first parameter type is a class named by decodeChars; the other
                            // three are int, matching the boxed Integer arguments.
                            Class[] parameterTypes = new Class[4];
                            int charSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53617;
                            char[] typeData = {};
                            Object[] typeName = new Object[1];
                            decodeChars(charSeed, typeData, typeName);
                            parameterTypes[0] = Class.forName((String) typeName[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            parameterTypes[3] = int.class;
                            state = (Object[]) checkClass.getMethod(methodName, parameterTypes).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unwraps InvocationTargetException so that a failure inside the check
                            // surfaces with its own type.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // store the new state together with the current time stamp
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char holderKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        int holderId = (ViewConfiguration.getPressedStateDuration() >> 16) + 475;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class stateHolder = (Class) ReflectionBridge.lookup(holderKey, holderId,
                                20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        // The state field name is rebuilt from fieldNameData[2] exactly as on the
                        // reuse path, so both paths read and write one field.
                        byte stateStart = (byte) fieldNameData[2];
                        byte stateLength = (byte) (stateStart - 3);
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(stateStart, stateLength, (byte) stateLength, stateFieldName);
                        // The state is written before the stamp, so a failure while reading the
                        // clock leaves a new state paired with the old stamp.
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] clockClassData = {};
                            int clockClassSeed = 127 - View.MeasureSpec.getMode(0);
                            Object[] clockClassName = new Object[1];
                            decodeIndexed(clockClassData, null, clockClassSeed, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodData = {};
                            int clockMethodSeed = 127 - View.MeasureSpec.getMode(0);
                            Object[] clockMethodName = new Object[1];
                            decodeIndexed(clockMethodData, null, clockMethodSeed, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // Any exception from the clock lookup is replaced by a plain
                            // RuntimeException that carries no cause.
                            throw new RuntimeException();
                        }
                        // Field.set unboxes this Long into the static long stamp field; the next
                        // comparison's freshness test compares against this value.
                        Long stamp = now;
                        char stampKey = (char) TextUtils.indexOf("", "");
                        int stampId = (ViewConfiguration.getPressedStateDuration() >> 16) + 475;
                        long uptimeMillisAgain = SystemClock.uptimeMillis();
                        Class stampHolder = (Class) ReflectionBridge.lookup(stampKey, stampId,
                                20 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1));
                        Object[] newStampFieldName = new Object[1];
                        // Reuses the stamp name arguments from the start of the method, so the
                        // field written here is the one read there.
                        decodeFieldName(stampStart, stampLength, stampSeed, newStampFieldName);
                        stampHolder.getField((String) newStampFieldName[0]).set(null, stamp);
                    }
                    // The first elements of state[0] and state[1] must match for the sort to go
                    // ahead. Both entries are cast to int[], and only element 0 of each is used.
                    int expected = ((int[]) state[1])[0];
                    if (((int[]) state[0])[0] == expected) {
                        // state[4][0] is the offset passed, with 0, to the cached read method
                        // before delegating. The value that read returns is not used.
                        int offset = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = offset;
                            args[0] = state;
                            Object method = ReflectionBridge.cache.get(468311387);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.lookup((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 22190), View.MeasureSpec.getMode(0) + 1906,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 12))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionBridge.cache.put(468311387, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        // The casts are unchecked against the raw interface, so a non-Result
                        // argument fails here with ClassCastException.
                        return this.compare((Result) res1, (Result) res2);
                    }
                    // When the check fails, two values are read from the state through two
                    // reflected one-argument methods and collected in a list, and no comparison
                    // result is returned.
                    List details = new ArrayList<>();
                    Object firstDetail;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionBridge.cache.get(231728059);
                        if (method == null) {
                            char lookupKey = (char) (22189 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionBridge.lookup(lookupKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1906,
                                    12 - View.resolveSizeAndState(0, 0, 0))).getMethod("read", Object[].class);
                            ReflectionBridge.cache.put(231728059, method);
                        }
                        firstDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    details.add(firstDetail);
                    Object secondDetail;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionBridge.cache.get(-1881121841);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionBridge.lookup((char) (22190
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    1905 - TextUtils.lastIndexOf("", '0', 0, 0), 11 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionBridge.cache.put(-1881121841, method);
                        }
                        secondDetail = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    details.add(secondDetail);
                    throw null;
                }
                // Common exit for every break failure: the cause of a reflective wrapper is
                // rethrown if present, otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Orders by structured-append sequence number, ascending. For example, sequences 2 and 0
         * give a positive result, so the result with sequence 0 sorts first. Both results must
         * carry STRUCTURED_APPEND_SEQUENCE, since a missing entry unboxes null and throws
         * NullPointerException. processStructuredAppend sorts only results that have it.
         */
        public final int compare(Result res1, Result res2) {
            int unused = 2 % 2;
            int tick = compareTick + 109;
            compareTock = tick % 128;
            int parity = tick % 2;
            int compare = Integer.compare(((Integer) res1.getResultMetadata()
                    .get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)).intValue(),
                    ((Integer) res2.getResultMetadata().get(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE))
                    .intValue());
            int tick2 = compareTick + 79;
            compareTock = tick2 % 128;
            if (tick2 % 2 == 0) {
                int crash = 22 / 0;
            }
            return compare;
        }

        /**
         * Called from the static initializer. It sets the table, the key used to derive the delta,
         * and both input flags; with useByteInput true, decodeIndexed reads its byte[] argument.
         */
        static void initAlphabet() {
            alphabet = new char[]{};
            alphabetKey = -860733706;
            useCharInput = true;
            useByteInput = true;
        }

        // Builds a method name from running sums over methodNameData.
        private static String decodeMethodName(byte seed, short offset, short count) {
            // Data is read from index offset*2+4 onward. The first character is 122 minus seed,
            // and each later character adds the next data byte to the previous value.
            int index = offset * 2 + 4;
            int value = 122 - seed;
            byte[] data = methodNameData;
            // The name has count*3+1 characters. For example, count 2 gives 7 characters built
            // from six data bytes after the first, while count 0 gives a single character and
            // reads no data.
            int length = count * 3 + 1;
            byte[] bytes = new byte[length];
            int position;
            if (data == null) {
                int previous = index;
                index++;
                value += previous;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                // Each value is truncated to a byte when stored. new String(bytes, 0) turns every
                // byte into a char with a zero high byte, so every character lies in 0..255.
                bytes[position] = (byte) value;
                if (++position == length) {
                    return new String(bytes, 0);
                }
                byte next = data[index];
                index++;
                value = next + value;
            }
        }

        // Builds a field name from running differences over fieldNameData.
        private static void decodeFieldName(int start, byte length, short seed, Object[] out) {
            // The index is incremented before each read, so reading starts at start+5. The first
            // character is seed*5+114.
            int index = start + 4;
            int value = seed * 5 + 114;
            byte[] data = fieldNameData;
            // The name has length+4 characters. For example, length 1 gives 5 characters and reads
            // data[start+5] through data[start+8].
            byte[] bytes = new byte[length + 4];
            int last = length + 3;
            int position;
            if (data == null) {
                value = last + -value - 2;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                position++;
                // Each later character is the previous value minus the data byte minus 2,
                // truncated to a byte when stored.
                value = value + -data[index] - 2;
            }
        }

        // Builds a class or method name from running differences over checkNameData.
        private static void decodeCheckName(int count, short offset, int seed, Object[] out) {
            // The first character is seed*8+111 and data is read from index 42-offset*38 onward.
            // Each later character is the previous value minus the data byte minus 4.
            int first = seed * 8 + 111;
            int value = 42 - offset * 38;
            byte[] data = checkNameData;
            int scaled = count * 34;
            // The output has count*34+5 characters: count 0 gives 5 and count 1 gives 39.
            byte[] bytes = new byte[scaled + 5];
            int last = scaled + 4;
            int position = -1;
            build: {
                int step;
                int cursor;
                if (data == null) {
                    step = last;
                    cursor = value;
                } else {
                    position++;
                    bytes[position] = (byte) first;
                    if (position == last) {
                        break build;
                    }
                    step = data[value];
                    cursor = value;
                    value = first;
                }
                while (true) {
                    cursor++;
                    value = value + -step - 4;
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        break;
                    }
                    step = data[cursor];
                }
            }
            // Bytes become chars with a zero high byte, as in the other name builders.
            out[0] = new String(bytes, 0);
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so a checked throwable passes through without
            // a throws clause. The RuntimeException return type lets callers write throw
            // sneakyThrow(t), so the compiler treats that line as ending the path.
            throw (T) thrown;
        }
    }

    // Same as the two-argument form with null hints.
    @Override
    public final Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return this.decodeMultiple(image, null);
    }

    // Decodes every QR code that MultiDetector finds in the image's black matrix. Each detection
    // is decoded on its own, so a ReaderException drops only that code; exceptions raised during
    // detection are outside the try and propagate. Successful results carry byte segments,
    // error-correction level and, when present, structured-append sequence and parity before going
    // through processStructuredAppend.
    @Override
    public final Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        List<Result> results = new ArrayList<>();
        for (DetectorResult detectorResult : new MultiDetector(image.getBlackMatrix())
                .detectMulti(hints)) {
            try {
                // The decoder inherited from QRCodeReader is used, and hints are passed through
                // unchanged, null included.
                DecoderResult decoderResult = super.getDecoder().decode(detectorResult.getBits(),
                        hints);
                ResultPoint[] points = detectorResult.getPoints();
                // If the code was mirrored: swap the bottom-left and the
                // top-right points.
                if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
                    ((QRCodeDecoderMetaData) decoderResult.getOther())
                            .applyMirroredCorrection(points);
                }
                // The points are read after the mirrored correction, so the Result keeps the
                // corrected corner order.
                Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points,
                        BarcodeFormat.QR_CODE);
                List<byte[]> byteSegments = decoderResult.getByteSegments();
                if (byteSegments != null) {
                    result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
                }
                String ecLevel = decoderResult.getECLevel();
                if (ecLevel != null) {
                    result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                // Sequence metadata marks a result for merging in processStructuredAppend and is
                // the key SAComparator sorts on.
                if (decoderResult.hasStructuredAppend()) {
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE,
                            decoderResult.getStructuredAppendSequenceNumber());
                    result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY,
                            decoderResult.getStructuredAppendParity());
                }
                results.add(result);
            } catch (ReaderException re) {
                // ignore and continue
            }
        }
        // An empty list returns the shared empty array without calling processStructuredAppend.
        if (results.isEmpty()) {
            return EMPTY_RESULT_ARRAY;
        } else {
            results = processStructuredAppend(results);
            // The list has at least one element here, so toArray allocates a fresh Result[] of the
            // list's size instead of filling the shared empty array.
            return (Result[]) (results.toArray(EMPTY_RESULT_ARRAY));
        }
    }

    // Splits the results into those with STRUCTURED_APPEND_SEQUENCE and all others, sorts the
    // first group by sequence and concatenates it into one result appended after the others. For
    // example, plain X plus parts with sequence 1 text B and sequence 0 text A yields [X, AB].
    // With no structured-append result, the input list itself is returned. All structured-append
    // results in one list form a single merged result.
    static List<Result> processStructuredAppend(List<Result> results) {
        // first, split the list into SA results and all other results
        List<Result> newResults = new ArrayList<>();
        List<Result> saResults = new ArrayList<>();
        for (Result result : results) {
            if (result.getResultMetadata().containsKey(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE)) {
                saResults.add(result);
            } else {
                newResults.add(result);
            }
        }
        // without any SA result the list stays as it is
        if (saResults.isEmpty()) {
            return results;
        }

        // sort and concatenate the SA list items
        Collections.sort(saResults, new SAComparator());
        StringBuilder newText = new StringBuilder();
        ByteArrayOutputStream newRawBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream newByteSegment = new ByteArrayOutputStream();
        for (Result saResult : saResults) {
            newText.append(saResult.getText());
            // Raw bytes are appended in sequence order, matching the order of the concatenated
            // text.
            byte[] saBytes = saResult.getRawBytes();
            newRawBytes.write(saBytes, 0, saBytes.length);
            // Every part's byte segments are flattened into one stream, so the merged result
            // carries a single combined segment.
            @SuppressWarnings("unchecked")
            Iterable<byte[]> byteSegments = (Iterable<byte[]>) saResult.getResultMetadata()
                    .get(ResultMetadataType.BYTE_SEGMENTS);
            if (byteSegments != null) {
                for (byte[] segment : byteSegments) {
                    newByteSegment.write(segment, 0, segment.length);
                }
            }
        }
        // build the result using the remaining metadata, but dropping SA
        // metadata
        Result newResult = new Result(newText.toString(), 
                newRawBytes.toByteArray(), NO_POINTS, BarcodeFormat.QR_CODE);
        // BYTE_SEGMENTS is added only when at least one part had segments. The merged result gets
        // no other metadata, so the error-correction level and structured-append entries do not
        // carry over.
        if (newByteSegment.size() > 0) {
            newResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS,
                    Collections.singletonList(newByteSegment.toByteArray()));
        }
        // The merged result goes after the results without structured-append metadata, which keep
        // their original order.
        newResults.add(newResult);

        return newResults;
    }

}
