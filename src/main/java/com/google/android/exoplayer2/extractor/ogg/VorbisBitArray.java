/*
 * Reads bits from a byte array through a byte offset and a bit offset, taking bits from least to
 * most significant within each byte. Every cursor move made by skipBits or setPosition ends in
 * assertValidOffset. That method first runs a reflective check, then rejects any position past the
 * data. The check reuses an Object[] held in a static field, or rebuilds it from a Context and a
 * token computed from this instance, and dispatches a ValueChangeEvent when the first elements of
 * its two int arrays differ. The class and member names for that check are built at run time by
 * three table decoders and by decodeCharString, which caches the Method objects it looks up in
 * ClassResolver.methodCache.
 */
package com.google.android.exoplayer2.extractor.ogg;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.exoplayer2.util.Assertions;

import java.lang.reflect.Method;

import common.DecodeCursor;
import o.ClassResolver;
import o.ValueChangeEvent;
import runtime.EventDispatcher;

/**
 * A Vorbis data consumer which allows us to retrieve an arbitrary amount of bits.
 */
final class VorbisBitArray {
    /**
     * Held by reference, so changes the caller makes to the array after construction are seen by
     * later reads.
     */
    private final byte[] data;
    public static final byte[] encodedTableA = new byte[]{};
    private static byte[] encodedTableC = new byte[]{};
    public static final byte[] encodedTableD = new byte[]{};
    /**
     * Source for decodeCharString, which reads length entries starting at its offset argument, so
     * offset plus length must stay within this array.
     */
    private static char[] encodedChars = new char[]{};
    public static final int keyB = 42;
    public static final int keyC = 167;
    public static final int keyE = 213;
    /**
     * Passed unchanged as the long key argument to the per-character mixing helper in
     * decodeCharString.
     */
    private static long keyLong = 3258815660106558767L;
    /**
     * Fixed at data.length. The cursor may equal it only when bitOffset is 0, which marks that
     * every bit has been consumed.
     */
    private final int byteLimit;
    /**
     * Index of the next bit within the current byte, kept in 0..7 by skipBits and setPosition. Bit
     * 0 is the least significant bit.
     */
    private int bitOffset;
    private int byteOffset;

    /**
     * Both offsets start at their default of zero, so the first read returns bit 0 of data[0].
     */
    public VorbisBitArray(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    /**
     * Resets the read offset.
     */
    public final void reset() {
        // Clears the cursor directly and does not call assertValidOffset, so the reflective check
        // does not run here.
        this.byteOffset = 0;
        this.bitOffset = 0;
    }

    /**
     * Reads a bit.
     *
     * @return Whether the bit was set.
     */
    public final boolean readBit() {
        // Shifts the current byte right by bitOffset and keeps the low bit. For example, byte 0x06
        // with bitOffset 1 gives 1. The byte is read before skipBits validates the new position.
        boolean returnValue = (((this.data[this.byteOffset] & 255) >> this.bitOffset) & 1) == 1;
        this.skipBits(1);
        return returnValue;
    }

    /**
     * Reads an arbitrary amount of bits from the array.
     *
     * @param amount: the amount of bits to read
     * @return An integer representation of the bits.
     */
    public final int readBits(int amount) {
        // Worked example: with bitOffset 3 and amount 10, the first byte gives 5 bits, the next
        // byte is shifted in at bit 5, and the mask keeps 10 bits. The cursor then moves to the
        // next byte, bit 5.
        int i = this.byteOffset;
        // Counts the bits still left in the current byte above bitOffset, capped at amount.
        int bitsRead = Math.min(amount, 8 - this.bitOffset);
        // The shift `>>` binds tighter than `&`, so the mask is 255 >> (8 - bitsRead). It keeps
        // only bitsRead bits and places them as the low part of the result.
        int value = (((this.data[i++] & 255) >> this.bitOffset) & 255 >> (8 - bitsRead));

        // Each following whole byte is ORed in at bit position i1, which grows by 8 per byte while
        // i moves to the next byte. Any bits above amount are removed by the mask below.
        for (int i1 = bitsRead; i1 < amount; i++) {
            value |= (this.data[i] & 255) << i1;
            i1 += 8;
        }

        // Keeps the low amount bits. For amount 32 the shift count is 0 and every bit is kept. For
        // amount 10 the mask is 0x3FF.
        value &= -1 >>> (32 - amount);
        // The cursor advances only after the value is assembled, and skipBits then validates the
        // new position.
        this.skipBits(amount);
        return value;
    }

    /**
     * Skips bits from the array.
     *
     * @param amount: The amount of bits to skip.
     */
    public final void skipBits(int amount) {
        // Splits the skip into whole bytes and leftover bits. For example, amount 13 gives 1 byte
        // and 5 bits.
        int numBytes = amount / 8;
        this.byteOffset += numBytes;
        this.bitOffset += amount - numBytes * 8;
        // Carries an overflow into the next byte. With bitOffset 6 and 5 leftover bits, the sum 11
        // becomes byteOffset + 1 with bitOffset 3.
        if (this.bitOffset > 7) {
            ++this.byteOffset;
            this.bitOffset -= 8;
        }

        // Runs after both offsets are updated, so the check sees the final position.
        this.assertValidOffset();
    }

    /**
     * Gets the current read offset in bits.
     *
     * @return The offset in bits.
     */
    public final int getPosition() {
        // For example, byteOffset 2 and bitOffset 3 give position 19.
        return this.byteOffset * 8 + this.bitOffset;
    }

    /**
     * Sets the offset to an arbitrary bit.
     *
     * @param position: The offset in bits.
     */
    public final void setPosition(int position) {
        // Inverse of getPosition: position 19 gives byteOffset 2 and bitOffset 3.
        this.byteOffset = position / 8;
        this.bitOffset = position - this.byteOffset * 8;
        this.assertValidOffset();
    }

    /**
     * Gets the amount of bits that still can be read from the array.
     *
     * @return The amount of bits left.
     */
    public final int bitsLeft() {
        // For example, with byteLimit 4, byteOffset 2 and bitOffset 3, the result is 2 * 8 - 3 =
        // 13 bits.
        return (this.byteLimit - this.byteOffset) * 8 - this.bitOffset;
    }

    /**
     * Runs the reflective value comparison, then checks the cursor against the data bounds.
     */
    private void assertValidOffset() {
        // Every throwable raised here, including those from reflected calls, leaves through
        // sneakyThrow without being wrapped.
        try {
            check: {
                Object[] result;
                resolved: {
                    // Reuses the stored result unless its stamp is -1 or more than 1910 behind the current one.
                    lookup: {
                        try {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // Loads the class that holds both the stored timestamp and the stored
                            // result. Its static fields are named by decodeTableA seed patterns
                            // that are reused below when the fields are written.
                            Class<?> holder = (Class<?>) ClassResolver.loadClass(4
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 843,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 10509));
                            byte low = (byte) (encodedTableA[17] - 1);
                            byte high = encodedTableA[17];
                            Object[] name = new Object[1];
                            decodeTableA(low, low, high, name);
                            // Reads the stamp as a static long field, which is why null is passed
                            // as the receiver.
                            long stamp = holder.getField((String) name[0]).getLong(null);
                            if (stamp == -1L) {
                                break lookup;
                            }
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char clockKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int clockLength = ImageFormat.getBitsPerPixel(0) + 23;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int clockOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                            Object[] clockName = new Object[1];
                            // Builds the names of a class and of its static no-argument method.
                            // That method returns the current value the stamp is compared against.
                            decodeCharString(clockKey, clockLength, clockOffset, clockName);
                            Class<?> clock = Class.forName((String) clockName[0]);
                            char nowKey = (char) (59033 - View.resolveSize(0, 0));
                            int nowLength = 15 - Color.alpha(0);
                            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                            int nowOffset = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 21;
                            Object[] nowName = new Object[1];
                            decodeCharString(nowKey, nowLength, nowOffset, nowName);
                            // Worked example: a stamp of 5000 against a current value of 7000
                            // gives 6910 < 7000, so the result is rebuilt. Against a current value
                            // of 6000 the stored result is reused.
                            if (stamp + 1910L < ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue()) {
                                break lookup;
                            }
                        } catch (Exception e) {
                            // Any reflection failure in the freshness test becomes a bare
                            // RuntimeException with no cause.
                            throw new RuntimeException();
                        }
                        // Thread priorities range from -20 to 19, so priority + 20 >> 6 is 0 and
                        // the first argument is 3. Timeouts and sizes below 2^16 and 2^24 shift to
                        // 0, which leaves 843 and 10509.
                        Class<?> holder = (Class<?>) ClassResolver.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 3, (ViewConfiguration.getJumpTapTimeout() >> 16) + 843,
                                (char) (10509 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                        byte high = encodedTableA[17];
                        Object[] name = new Object[1];
                        decodeTableA(high, high, (byte) (high - 1), name);
                        // The seeds (high, high, high - 1) name the result field, the same field
                        // written after a rebuild.
                        result = (Object[]) holder.getField((String) name[0]).get(null);
                        break resolved;
                    }
                    // Rebuild path, reached when the stamp is -1 or stale: it resolves a static
                    // getter, takes the application context, and computes a fresh result.
                    char ownerKey = (char) (20482 - View.resolveSizeAndState(0, 0, 0));
                    int ownerLength = 25 - android.os.Process.getGidForName("");
                    int ownerOffset = 37 - KeyEvent.normalizeMetaState(0);
                    Object[] ownerName = new Object[1];
                    decodeCharString(ownerKey, ownerLength, ownerOffset, ownerName);
                    Class<?> owner = Class.forName((String) ownerName[0]);
                    char getterKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 49026);
                    int getterLength = TextUtils.getOffsetAfter("", 0) + 18;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int getterOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 64;
                    Object[] getterName = new Object[1];
                    decodeCharString(getterKey, getterLength, getterOffset, getterName);
                    // Invokes a static no-argument getter, so both the receiver and the argument
                    // array are null. The application context is used in place of the returned one
                    // when one exists.
                    Context context = (Context) owner.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context, nothing is stored or compared, and only the bounds check
                    // below runs.
                    if (context == null) {
                        break check;
                    }
                    int token;
                    try {
                        // The helper receives this instance and returns an Integer token, which is
                        // passed on with the context.
                        Object[] args = {this};
                        byte first = encodedTableC[3];
                        byte second = encodedTableC[5];
                        Object[] helperName = new Object[1];
                        decodeBytesString(first, first, second, helperName);
                        Class<?> helper = Class.forName((String) helperName[0]);
                        byte methodFirst = encodedTableC[3];
                        byte methodSecond = encodedTableC[5];
                        byte methodThird = encodedTableC[3];
                        Object[] methodName = new Object[1];
                        decodeBytesString(methodFirst, methodSecond, methodThird, methodName);
                        token = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflected calls wrap failures in InvocationTargetException, so the
                        // underlying cause is rethrown instead when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = token;
                        args[0] = context;
                        // Looks up the (Context, int) method under a fixed cache key, so it is
                        // resolved through reflection at most once per cache lifetime.
                        Object method = ClassResolver.methodCache.get(-2058307667);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> holder = (Class<?>) ClassResolver.loadClass(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    843 - Color.argb(0, 0, 0, 0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10510));
                            byte low = (byte) (encodedTableA[17] - 1);
                            byte high = encodedTableA[17];
                            Object[] name = new Object[1];
                            decodeTableA(low, low, high, name);
                            method = holder.getMethod((String) name[0], Context.class, int.class);
                            ClassResolver.methodCache.put(-2058307667, method);
                        }
                        // The method is static, and its return value is taken as the Object[]
                        // whose two int arrays are compared below.
                        result = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int resultFirst = 3 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int resultSecond = (byte) KeyEvent.getModifierMetaStateMask() + 844;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> resultHolder = (Class<?>) ClassResolver.loadClass(resultFirst, resultSecond,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10509));
                    byte resultHigh = encodedTableA[17];
                    Object[] resultName = new Object[1];
                    decodeTableA(resultHigh, resultHigh, (byte) (resultHigh - 1), resultName);
                    // The result is written before the stamp, so a stamp is stored only after its
                    // result is in place.
                    resultHolder.getField((String) resultName[0]).set(null, result);
                    long now;
                    try {
                        char clockKey = (char) TextUtils.getOffsetAfter("", 0);
                        int clockLength = 22 - ExpandableListView.getPackedPositionGroup(0L);
                        int clockOffset = -1 - MotionEvent.axisFromString("");
                        Object[] clockName = new Object[1];
                        decodeCharString(clockKey, clockLength, clockOffset, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        char nowKey = (char) (Color.green(0) + 59033);
                        int nowLength = View.getDefaultSize(0, 0) + 15;
                        int nowOffset = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] nowName = new Object[1];
                        decodeCharString(nowKey, nowLength, nowOffset, nowName);
                        // Reads a fresh current value to stamp the new result, so a later
                        // freshness test measures from this moment.
                        now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class<?> stampHolder = (Class<?>) ClassResolver.loadClass(3
                            - ExpandableListView.getPackedPositionType(0L), TextUtils.getCapsMode("", 0, 0) + 843,
                            (char) (Color.red(0) + 10509));
                    byte[] table = encodedTableA;
                    byte stampLow = (byte) (table[17] - 1);
                    byte stampHigh = table[17];
                    Object[] stampName = new Object[1];
                    decodeTableA(stampLow, stampLow, stampHigh, stampName);
                    // Writes the stamp into the field named by the (low, low, high) seeds, the
                    // same field the freshness test reads.
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // Element 1 holds the expected value and element 0 the actual value. Only the
                // first entry of each int array is compared.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual != expected) {
                    // A mismatch dispatches an event carrying both values and the constant 128.
                    // The bounds check still runs afterwards.
                    EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 128));
                }
            }
            // A position is valid when byteOffset is in 0..byteLimit-1, or equals byteLimit with
            // bitOffset 0. For example, with byteLimit 4, position (4, 0) passes and (4, 1) fails.
            if (this.byteOffset >= 0) {
                int byteLimit = this.byteLimit;
                if (this.byteOffset < byteLimit || this.byteOffset == byteLimit && this.bitOffset == 0) {
                    return;
                }
            }

            // Reached for any position outside the valid range.
            Assertions.checkState(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length characters from encodedChars starting at offset. Each character
     * goes through two cached reflective helpers, and the result is left in result[0].
     */
    private static void decodeCharString(char key, int length, int offset, Object[] result) {
        try {
            // The counter is an object, not a local int, because the advance helper receives it
            // and updates its value field in place.
            DecodeCursor counter = new DecodeCursor();
            long[] decoded = new long[length];
            counter.value = 0;

            while (counter.value < length) {
                int index = counter.value;
                char encoded = encodedChars[offset + counter.value];
                long expanded;
                try {
                    // Passes the encoded character as an int to a helper that expands it to a
                    // long.
                    Object[] args = {(int) encoded};
                    Object method = ClassResolver.methodCache.get(-241695531);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ClassResolver.loadClass(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                692 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeTableD(zero, zero, (byte) (zero + 1), name);
                        method = helper.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(-241695531, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.value;
                long mixKey = keyLong;
                long mixed;
                try {
                    // The mixing helper takes, in order, the expanded value, the character
                    // position, keyLong and key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mixKey;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ClassResolver.methodCache.get(805454602);
                    if (method == null) {
                        int first = TextUtils.indexOf("", "") + 3;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> helper = (Class<?>) ClassResolver.loadClass(first,
                                911 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeTableD(zero, zero, (byte) (zero + 2), name);
                        method = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(805454602, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the mixed value at the position captured before the helper calls.
                decoded[index] = mixed;
                // Advances the counter through a reflectively resolved helper.
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ClassResolver.methodCache.get(1914215707);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> helper = (Class<?>) ClassResolver.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 20, 822 - android.os.Process.getGidForName(""),
                                (char) (31099 - Color.alpha(0)));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeTableD(zero, zero, zero, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1914215707, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Second pass: each long is narrowed to its low 16 bits, so 0x10041 becomes the char
            // 0x0041.
            char[] c1 = new char[length];
            counter.value = 0;

            while (counter.value < length) {
                c1[counter.value] = (char) ((int) decoded[counter.value]);
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Uses the same cache key as the first pass, so the method stored there is
                    // normally reused here.
                    Object method = ClassResolver.methodCache.get(1914215707);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> helper = (Class<?>) ClassResolver.loadClass(20
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                823 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (View.combineMeasuredStates(0, 0) + 31099));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeTableD(zero, zero, zero, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1914215707, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Stores the string in the caller's one-element array, which serves as the return
            // channel.
            result[0] = new String(c1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes length = lengthSeed * 24 + 4 bytes, starting at valueSeed * 32 + 82. Each later byte
     * subtracts the next table entry, beginning at index 7 - indexSeed * 3. For example, seeds (0,
     * 0, 0) start at 82, write 4 bytes and read entries 7 to 9.
     */
    private static void decodeTableA(byte indexSeed, short valueSeed, int lengthSeed, Object[] result) {
        int current = valueSeed * 32 + 82;
        int length = lengthSeed * 24 + 4;
        int index = 6 - indexSeed * 3;
        byte[] table = encodedTableA;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            current = -index + last;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) current;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each character
                // is its byte taken as an unsigned value from 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            current = -table[index] + current;
        }
    }

    /**
     * Writes length = 16 - lengthSeed * 4 bytes, starting at valueSeed + 105. Each later byte
     * equals the previous one minus the next table entry plus 2, with entries read from 19 -
     * indexSeed * 15. For example, lengthSeed 1 gives 12 bytes.
     */
    private static void decodeBytesString(int lengthSeed, int indexSeed, int valueSeed, Object[] result) {
        int current = valueSeed + 105;
        int index = 19 - indexSeed * 15;
        int length = 16 - lengthSeed * 4;
        byte[] table = encodedTableC;
        byte[] decoded = new byte[length];
        int running = length - 1;
        decode: {
            int delta;
            int position;
            int end;
            if (table == null) {
                delta = index;
                position = 0;
                end = running;
            } else {
                position = 0;
                decoded[position] = (byte) current;
                // A length of 1 stops after the first byte, and no table entry is read.
                if (position == running) {
                    break decode;
                }
                position++;
                delta = table[index];
                end = running;
                running = current;
            }
            while (true) {
                index++;
                // Previous byte minus delta plus 2: from 110 with delta 5, the next byte is 107.
                running = running + -delta + 2;
                decoded[position] = (byte) running;
                if (position == end) {
                    break;
                }
                position++;
                delta = table[index];
            }
        }
        result[0] = new String(decoded, 0);
    }

    /**
     * Writes length = lengthSeed * 3 + 1 bytes, starting at 105 - valueSeed. Each later byte adds
     * the next table entry, beginning at index indexSeed * 3 + 4. With lengthSeed 0, as at every
     * call in this class, the result is one character and the table is not read.
     */
    private static void decodeTableD(byte lengthSeed, short indexSeed, int valueSeed, Object[] result) {
        int index = indexSeed * 3 + 4;
        int current = 105 - valueSeed;
        int length = lengthSeed * 3 + 1;
        byte[] table = encodedTableD;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            index++;
            current = last + current;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) current;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = table[index];
            index++;
            current += delta;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked, and callers infer T as an unchecked
        // type. Any throwable therefore propagates unchanged, and the declared return value lets
        // call sites write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
