/*
 * Holds a JSON model with two DateTime values, "end" and "start", read and written through getters
 * and chainable setters, plus clone and set overrides that narrow the superclass result to this
 * type. Each accessor also advances the static counters guardA and guardB, and the parity of those
 * counters picks which branch runs. The static read method returns a four-slot result at once when
 * no context is given. Given a context, it resolves class and member names at run time through
 * decodeName and decryptString, walks an array reached from that context, parses each element's
 * bytes and compares one derived value with two expected objects. unpackString builds names for
 * MethodCache.resolve, and sneakyThrow lets the private helpers pass any throwable upward.
 */
package com.google.api.services.calendar.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.KeyCursor;
import runtime.MethodCache;

/**
 * Obfuscated implementation of {@link GenericJson}.
 */
public final class TimePeriod extends GenericJson {

    /**
     * Byte steps read by unpackString: after the first char, each char of a built string is the
     * previous value plus the next entry of this table. read also negates entry 3 to form an
     * unpackString argument.
     */
    private static final byte[] xorTable = {

    };
    /**
     * Combined with small constants (3, 0x15, 0x17, 0x18) to form unpackString's first argument.
     * Every one of those constants is below 128, so mask & k equals k for each of them.
     */
    private static final int mask = 127;
    /**
     * Advanced only by decryptString and decodeName. Each update adds an odd number to the other
     * counter and keeps the result below 128 with % 128. Starting from 0 and 1, stateA therefore
     * stays even and stateB stays odd, and the stateB + 5 check in decodeName always yields an
     * even value.
     */
    private static int stateA = 0;
    /**
     * Starts odd. Odd plus odd is even and even plus odd is odd, and subtracting 128 never changes
     * parity, so each update keeps this pairing.
     */
    private static int stateB = 1;
    // Branch counters: guardA always stays even and guardB odd, so the parity checks on them never change.
    private static int guardA = 0;
    /**
     * Starts odd. Every update in this class sets guardB to guardA plus an odd step, modulo 128,
     * so it stays odd.
     */
    private static int guardB = 1;
    /**
     * Only read inside decodeName's output formula. There it is XORed with a long constant, and
     * the whole expression is narrowed to char, so only its low 16 bits reach a decoded char. It
     * is not reassigned anywhere in this class.
     */
    private static long seed = 6556482615709493748L;
    /**
     * Used like seed. It is XORed with the same long constant, narrowed to int and combined into
     * decodeName's output, where only the low 16 bits survive the final char cast.
     */
    private static int keyA = 26221336;
    /**
     * XORed with the same constant as keyA and cast to char in decodeName. The char cast keeps 16
     * bits, so this contributes a fixed mask to every decoded char.
     */
    private static char keyB = '\u1b18';
    /**
     * Used in the second half of each decryptString round. XORed with a long constant and cut to a
     * char, it is added to the shifted right half before the XOR with the sum term.
     */
    private static char keyC = '\u84e4';
    /**
     * Passed as the fourth argument of the second reflected call in every decryptString round.
     */
    private static char keyD = '\u2f7b';
    /**
     * First-half counterpart of keyC in decryptString. It is reduced to a char the same way before
     * being added to the shifted left half.
     */
    private static char keyE = '\udbec';
    /**
     * Fourth argument of the first reflected call in every decryptString round, paired with keyD
     * in the second half.
     */
    private static char keyF = '\udf76';
    @Key
    private DateTime end;
    /**
     * Binds to the JSON key "start" the same way. Both fields start as null until parsing or a
     * setter assigns them.
     */
    @Key
    private DateTime start;

    /**
     * Returns a TimePeriod by narrowing GenericJson.clone. The cast holds because the superclass
     * clone keeps the runtime class of this object.
     */
    @Override
    public final TimePeriod clone() {
        int i = 2 % 2;
        // Worked case with guardB = 1: 1 + 79 = 80, so guardA becomes 80. Then 1 + 23 = 24 is
        // even, so the i3 % 2 != 0 branch is skipped and the clone is returned.
        int i1 = guardB + 79;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        TimePeriod period = (TimePeriod) super.clone();
        int i3 = guardB + 23;
        guardA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return period;
    }

    @Override
    public final TimePeriod set(String fieldName, Object value) {
        int i = 2 % 2;
        int i1 = guardB + 47;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        TimePeriod period = (TimePeriod) super.set(fieldName, value);
        // guardB is odd, so guardB + 97 is even, the i3 % 2 != 0 branch is skipped and the
        // narrowed result is returned.
        int i3 = guardB + 97;
        guardA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 50 / 0;
        }
        return period;
    }

    /**
     * Returns the value of the {@code "end"} field.
     *
     * @return value or {@code null} for none
     */
    public final DateTime getEnd() {
        int i = 2 % 2;
        // guardB is read once, so both offsets, 121 and 93, start from the same snapshot. With
        // guardB = 3, for example, 3 + 121 = 124 is stored in guardA, and 3 + 93 = 96 is even, so
        // the field is returned.
        int i1 = guardB;
        int i2 = i1 + 121;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // Returns the current reference, which is null when "end" was never parsed or set.
        DateTime end = this.end;
        int i4 = i1 + 93;
        guardA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return end;
    }

    /**
     * Sets the value of the {@code "end"} field.
     *
     * @param value end or {@code null} for none
     */
    public final TimePeriod setEnd(final DateTime value) {
        int i = 2 % 2;
        // guardA is even, so guardA + 49 is odd. The largest case is 126 + 49 = 175, and 175 % 128
        // = 47 is still odd. i2 is therefore 1 and the i2 == 0 branch is skipped.
        int i1 = guardA + 49;
        guardB = i1 % 128;
        int i2 = i1 % 2;
        // Stores the given reference without validation. Passing null clears "end". Returning this
        // lets calls like setEnd(a).setStart(b) chain.
        this.end = value;
        if (i2 == 0) {
            int i3 = 3 / 0;
        }
        return this;
    }

    /**
     * Returns the value of the {@code "start"} field.
     *
     * @return value or {@code null} for none
     */
    public final DateTime getStart() {
        int i = 2 % 2;
        // Snapshot of guardA, so both offsets use the same base. guardA is even, so i1 + 111 is
        // odd, the i4 % 2 == 0 branch is skipped and the field is returned.
        int i1 = guardA;
        int i2 = i1 + 85;
        guardB = i2 % 128;
        int i3 = i2 % 2;
        // Null when "start" was never parsed or set.
        DateTime start = this.start;
        int i4 = i1 + 111;
        guardB = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return start;
    }

    /**
     * Sets the value of the {@code "start"} field.
     *
     * @param start start or {@code null} for none
     */
    public final TimePeriod setStart(DateTime start) {
        int i = 2 % 2;
        // guardB + 31 is even, so i2 is 0 and the i2 != 0 branch is skipped before this is
        // returned.
        int i1 = guardB + 31;
        guardA = i1 % 128;
        int i2 = i1 % 2;
        // Assigns the parameter, which shadows the field name, so the this. prefix is what reaches
        // the field. null clears it.
        this.start = start;
        if (i2 != 0) {
            int i3 = 4 / 0;
        }
        return this;
    }

    /**
     * Decrypts {@code encrypted} pairwise with a 16-round cipher whose round function is resolved
     * by reflection, and stores the first {@code len} chars in {@code out[0]}.
     */
    private static void decryptString(int len, char[] encrypted, Object[] out) {
        try {
            int i1 = 2 % 2;
            // The cursor's position field selects the current pair of chars. The cursor object
            // itself is passed to the reflected advance call after each pair, so the outer loop
            // sees whatever position that call leaves behind.
            BlockCursor cursor = new BlockCursor();
            // Same length as the input. Only the first len chars become the string at the end, so
            // len must not exceed encrypted.length; otherwise the String constructor throws
            // StringIndexOutOfBoundsException, which is rethrown through sneakyThrow.
            char[] decrypted = new char[encrypted.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int i2 = stateA + 47;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            // Each pass reads position and position + 1. If position ever reaches the last index
            // of an odd-length array, the second read throws ArrayIndexOutOfBoundsException.
            while (cursor.position < encrypted.length) {
                pair[0] = encrypted[cursor.position];
                pair[1] = encrypted[cursor.position + 1];
                int i4 = stateB + 81;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                // The round sum starts at 58224 and drops by 40503 after each round. The sixteenth
                // round therefore uses 58224 - 15 * 40503 = -549321, and the int simply goes
                // negative; no wraparound occurs at these sizes.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        // Runs 16 rounds on the same pair. When round reaches 16, control falls
                        // through to store the pair and advance the cursor.
                        if (round < 16) {
                            int i8 = stateA + 1;
                            stateB = i8 % 128;
                            int i9 = i8 % 2;
                            char c = pair[1];
                            char c1 = pair[0];
                            // Java gives + higher precedence than ^, so this is (c1 + sum) ^ ((c1
                            // << 4) + k), where k is the low 16 bits of keyE XORed with the
                            // constant.
                            int i10 = c1 + sum ^ (c1 << 4)
                                    + (char) (int) (keyE ^ 0x47da96a14a458d21L);
                            // c1 is a char widened to a non-negative int, so >>> 5 gives the same
                            // result as >> 5.
                            int i11 = c1 >>> 5;
                            char c2 = keyF;
                            char charValue;
                            try {
                                // Argument order: [0] the half being replaced, [1] the sum-mixed
                                // term, [2] the shifted term, [3] the key char. The resolved
                                // method takes four ints and its Character result is unboxed into
                                // the new half.
                                Object[] args = new Object[4];
                                args[3] = (int) c2;
                                args[2] = i11;
                                args[1] = i10;
                                args[0] = (int) c;
                                // The cache is queried by numeric id first. resolve is called only
                                // when lookup returns null, with its first three arguments
                                // computed from platform calls, and the result is used as a
                                // reflected Method.
                                Object method = MethodCache.lookup(1838635998);
                                if (method == null) {
                                    // MeasureSpec.getMode(0) is 0, so this argument is 991.
                                    int i12 = View.MeasureSpec.getMode(0) + 991;
                                    char c3 = (char) (6273 - MotionEvent.axisFromString(""));
                                    int i13 = 13 - (android.os.Process.myPid() >> 22);
                                    byte b = (byte) (mask & 3);
                                    byte b1 = (byte) (b - 3);
                                    // unpackString builds the name argument from xorTable. Its
                                    // third parameter is a short, so the byte argument is widened.
                                    method = MethodCache.resolve(i12, c3, i13, 816171800, false, unpackString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The null receiver means a static method. A return value that is
                                // not a Character raises ClassCastException, which is caught below
                                // like any reflection failure.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Captures the failure and leaves the step block. The shared
                                // unwrap code after the block then rethrows it.
                                error = e1;
                                break step;
                            }
                            // pair[1] is replaced before the second half runs, because that half
                            // mixes the new right value into pair[0]. Swapping the order would
                            // change every round's output.
                            pair[1] = charValue;
                            char c3 = pair[0];
                            int i12 = charValue + sum ^ (charValue << 4)
                                    + (char) (int) (keyC ^ 0x47da96a14a458d21L);
                            int i13 = charValue >>> 5;
                            char c4 = keyD;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c4;
                                args[2] = i13;
                                args[1] = i12;
                                args[0] = (int) c3;
                                Object method = MethodCache.lookup(1838635998);
                                if (method == null) {
                                    int i14 = TextUtils.indexOf("", '0') + 992;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // Adds the sign of the CPU time, -1, 0 or 1, to 6273 to form
                                    // the second resolve argument.
                                    char c5 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6273);
                                    int i15 = 13 - TextUtils.indexOf("", "");
                                    byte b = (byte) (mask & 3);
                                    byte b1 = (byte) (b - 3);
                                    // Uses the same cache id as the first half's call, so both
                                    // halves reach whatever method is stored under that id.
                                    method = MethodCache.resolve(i14, c5, i15, 816171800, false, unpackString(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break step;
                            }
                            pair[0] = charValue1;
                            // Lowers the sum only after both halves have used it, so each round's
                            // two halves share one sum value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished pair at the cursor's current position, before the
                        // advance call moves the cursor.
                        decrypted[cursor.position] = pair[0];
                        decrypted[cursor.position + 1] = pair[1];
                        try {
                            // The reflected advance step receives the same cursor in both argument
                            // slots.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1885813928);
                            if (method == null) {
                                int i8 = 907 - (ViewConfiguration.getTapTimeout() >> 16);
                                char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39584);
                                int i9 = 20 - TextUtils.getTrimmedLength("");
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                // This resolution uses zero for both byte arguments of
                                // unpackString.
                                method = MethodCache.resolve(i8, c, i9, -760589410, false, unpackString(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            // Advances the cursor to the next pair.
                            ((Method) method).invoke(null, args);
                            // Reached only when the advance call succeeds. It leaves the round
                            // loop so the outer while can test the new position.
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing the cause when present surfaces the real
                    // error; otherwise the captured throwable itself is thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only len chars are kept, so any trailing chars of the last pair are dropped. For
            // example, a 10-char input with len 9 returns 9 chars.
            out[0] = new String(decrypted, 0, len);
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables out unchanged, even though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes {@code input} against a key and a table that are updated by reflected steps,
     * and stores the result in {@code out[0]}.
     */
    private static void decodeName(char marker, char[] input, char[] key, int shift, char[] table, Object[] out) {
        try {
            int i1 = 2 % 2;
            // The cursor carries position, the index of the input char being decoded, and current,
            // a char that is read after the reflected steps and written into the key.
            KeyCursor cursor = new KeyCursor();
            int length = key.length;
            char[] keyCopy = new char[length];
            int length1 = table.length;
            char[] tableCopy = new char[length1];
            // Both arrays are copied, so the marker and shift edits below, and all per-char
            // updates, touch only the copies and never the caller's arrays.
            System.arraycopy(key, 0, keyCopy, 0, length);
            System.arraycopy(table, 0, tableCopy, 0, length1);
            // key must have at least one element and table at least three. Otherwise these two
            // lines throw ArrayIndexOutOfBoundsException, which is rethrown via sneakyThrow.
            keyCopy[0] ^= marker;
            tableCopy[2] += (char) shift;
            int length2 = input.length;
            char[] decoded = new char[length2];
            cursor.position = 0;
            int i2 = stateB + 5;
            stateA = i2 % 128;
            // stateB is odd, so stateB + 5 is even and this branch is skipped.
            if (i2 % 2 != 0) {
                int i3 = 5 % 5;
            }
            // Produces exactly one output char per input char. The cursor advances by one at the
            // end of each pass, so the loop runs input.length times, and zero times for an empty
            // input.
            while (cursor.position < length2) {
                int i3 = stateA + 83;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                Throwable error;
                step: {
                    int index;
                    int swapIndex;
                    try {
                        Object[] args = {cursor};
                        // The first reflected step returns index, which is used to read tableCopy.
                        // The second returns swapIndex, which addresses both keyCopy and
                        // tableCopy. Each must be within the bounds of the array it indexes.
                        Object method = MethodCache.lookup(-35507786);
                        if (method == null) {
                            int i5 = 374 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int i6 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18;
                            byte b = (byte) (mask & 0x15);
                            byte b1 = (byte) 0;
                            method = MethodCache.resolve(i5, c1, i6, -1596939920, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{Object.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = MethodCache.lookup(-34622059);
                        if (method2 == null) {
                            int i5 = 339 - Color.green(0);
                            char c1 = (char) View.resolveSize(0, 0);
                            int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
                            byte b = (byte) -xorTable[3];
                            byte b1 = (byte) 0;
                            method2 = MethodCache.resolve(i5, c1, i6, -1596119725, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{Object.class});
                        }
                        swapIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // Uses the key char at position % 4, so key chars 0 to 3 cycle. For example,
                    // position 5 reads keyCopy[1]. The key must therefore hold at least four chars
                    // once position reaches 3. The product is plain int arithmetic.
                    int i5 = keyCopy[cursor.position % 4] * 32718;
                    char c1 = tableCopy[index];
                    try {
                        // The third reflected step receives the cursor, the scaled key char and
                        // the table char, and returns nothing. Its effect is seen through the
                        // cursor it was given.
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i5;
                        args[0] = cursor;
                        Object method = MethodCache.lookup(-966279164);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int i6 = 813 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            char c2 = (char) Color.blue(0);
                            int i7 = TextUtils.lastIndexOf("", '0') + 12;
                            byte b = (byte) (mask & 0x17);
                            byte b1 = (byte) 0;
                            method = MethodCache.resolve(i6, c2, i7, -1688907582, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // Reads the key char at swapIndex after the third step, so any change that
                    // step made to the cursor is already in place.
                    int i6 = keyCopy[swapIndex] * 32718;
                    char c2 = tableCopy[index];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i6;
                        Object method = MethodCache.lookup(1697114342);
                        if (method == null) {
                            int i7 = 253 - View.MeasureSpec.getMode(0);
                            char c3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i8 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
                            byte b = (byte) (mask & 0x18);
                            byte b1 = (byte) 0;
                            method = MethodCache.resolve(i7, c3, i8, 940931104, false, unpackString(b, b1, (byte) b1),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // Writes the returned char into the table slot at swapIndex. Later passes that
                    // read this slot see the new value, so each output char depends on earlier
                    // ones.
                    tableCopy[swapIndex] = charValue;
                    // Replaces the key char at swapIndex with cursor.current before that same slot
                    // is used in the output formula just below.
                    keyCopy[swapIndex] = cursor.current;
                    int i7 = cursor.position;
                    char c3 = input[cursor.position];
                    // XOR of the updated key char, the input char and three values from seed, keyA
                    // and keyB. None of those three is reassigned here, so within one call they
                    // form a fixed 16-bit mask. The int and char casts keep the low 16 bits.
                    decoded[i7] = (char) (int) (keyCopy[swapIndex] ^ c3 ^ (seed ^ 0x2ff8db8201901b18L)
                            ^ (int) (keyA ^ 0x2ff8db8201901b18L) ^ (char) (int) (keyB ^ 0x2ff8db8201901b18L));
                    // Advances one char per pass. The reflected steps read the cursor but are not
                    // relied on to move it.
                    cursor.position++;
                    continue;
                }
                // Same unwrapping as in decryptString: an InvocationTargetException's cause is
                // thrown when present, otherwise the captured throwable is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Converts the whole decoded array, so the result has input.length chars.
            String s = new String(decoded);
            int i3 = stateB + 49;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            // Callers pass a one-element array and read the string back from slot 0.
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns four slots: two one-element int arrays, {@code null} and a one-element int array holding a
     * hash. With a context, two objects built by reflection are compared with values parsed from each
     * element of a reflectively fetched array; a match stores {@code seed ^ 1} in the first slot.
     */
    public static Object[] read(Context ctx, int seed, int loopCount) {
        int i2 = 2 % 2;
        int i3 = ~(0xbb0c654e | seed);
        // Throughout this method, (a & b | a ^ b) equals a | b, while (a & b) + (a | b), ((a | b)
        // << 1) - (a ^ b) and (a ^ b) + ((a & b) << 1) all equal a + b. For example, with a = 6
        // and b = 3: (6 & 3) + (6 | 3) = 2 + 7 = 9.
        int i4 = (i3 & 0xee8a1b4f | 0xee8a1b4f ^ i3) * -948;
        // i5 and i7 both hold ~seed. Most later expressions mix seed through one of these two
        // values.
        int i5 = ~seed;
        int i6 = (0x2aa5db3a ^ seed | 0x2aa5db3a & seed | 0xad90b0a0) * -676;
        int i7 = ~seed;
        int i8 = ~(0x2aa5db3a | i7);
        int i9 = (0x6d1e78e5 & i6) + (i6 | 0x6d1e78e5) - ~((i8 & 0x504a0445 | 0x504a0445 ^ i8) * 676) - 1;
        int i10 = ~(0xad90b0a0 & i5 | 0xad90b0a0 ^ i5);
        int i11 = i10 & 0x2254b1a | 0x2254b1a ^ i10;
        int i12 = ~(0x7aefdf7f & seed | 0x7aefdf7f ^ seed);
        int i13 = -(-((i11 & i12 | i11 ^ i12) * 676));
        // The labelled block separates the direct result, built without any reflection, from the
        // lookup path that starts after the block.
        contextCheck: {
            if (((0x3ef7b15 | i4) << 1) - (i4 ^ 0x3ef7b15) + ~(~0x7180b0 & i5 | 0xff8e7f4f ^ i5) * -948 - -1312272536
                    > (i9 & i13) + (i13 | i9)) {
                int i14 = 52 / 0;
                if (ctx != null) {
                    break contextCheck;
                }
            } else if (ctx != null) {
                break contextCheck;
            }
            // Result layout: [0] and [1] are one-element int arrays, [2] is null and [3] is a
            // one-element int array holding the hash. Callers read values through these boxes.
            Object[] result = new Object[4];
            int[] seedBox = (int[]) (result[0] = new int[1]);
            int[] seedCopyBox = (int[]) (result[1] = new int[1]);
            int[] hashBox = (int[]) (result[3] = new int[1]);
            ((int[]) seedCopyBox)[0] = seed;
            ((int[]) seedBox)[0] = seed;
            // Slot 2 is set to null explicitly on each return path, so callers can rely on it
            // being null.
            result[2] = null;
            // i14 depends only on seed. It is then mixed with loopCount into i21 and i25.
            int i14 = (~(0xd41ebf18 | seed) | 0x224100e6) * -283 + 1400382522 + ~(0xf65fbffe | seed) * 283;
            int i15 = i14 * -958;
            int i16 = loopCount * -958;
            int i17 = ~loopCount;
            int i18 = ~i14;
            int i19 = ~(i17 & i7 | i17 ^ i7) | ~(i18 & seed | i18 ^ seed);
            int i20 = ~(i5 | i14);
            int i21 = ((i15 | i16) << 1) - (i15 ^ i16) + (i19 & i20 | i19 ^ i20) * 959
                    - ~-(-(~(i14 ^ loopCount | i14 & loopCount) * -959)) - 1;
            int i22 = ~i14;
            int i23 = ~(i5 & i22 | i22 ^ i5);
            int i24 = ~(~loopCount | seed);
            int i25 = (~(seed & i14 | i14 ^ seed) | (i24 & i23 | i23 ^ i24)) * 959;
            // guardA is even, so guardA + 93 is odd. i26 % 2 == 0 is therefore false, and the hash
            // code after this if is what runs.
            int i26 = guardA + 93;
            guardB = i26 % 128;
            if (i26 % 2 == 0) {
                int i27 = i21 << i25;
                int i28 = i27 * 21;
                int i29 = ~i27 & i28 | ~i28 & i27;
                int i30 = i29 << 53;
                int i31 = ~i29 & i30 | ~i30 & i29;
                int i32 = i31 / 5;
                ((int[]) result[4])[1] = ~i31 & i32 | ~i32 & i31;
                return result;
            }
            // -(-i25) is i25, so i28 is i21 + i25 by the add identity.
            int i27 = -(-i25);
            int i28 = (i21 & i27) + (i27 | i21);
            // These lines apply the 13/17/5 xorshift step to i28. For example, x = 1 gives 1 ^ (1
            // << 13) = 8193; 8193 >>> 17 is 0, so the value stays 8193; then 8193 ^ (8193 << 5) =
            // 270369.
            int i29 = i28 << 13 ^ i28;
            int i30 = i29 >>> 17;
            int i31 = (i29 | i30) & ~(i29 & i30);
            ((int[]) hashBox)[0] = i31 ^ i31 << 5;
            return result;
        }
        // Both ways out of this section end at the shared fallback result: done is left when every
        // entry was checked without a match, and failure is left when any step throws. The
        // throwable kept in e is not rethrown.
        done: {
            failure: {
                Object[] expected;
                int red;
                Throwable e;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char c = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char[] cs = {};
                    char[] cs1 = {};
                    int mode = View.MeasureSpec.getMode(0);
                    char[] cs2 = {};
                    Object[] os1 = new Object[1];
                    // Decodes the element class name for the expected-values array.
                    decodeName(c, cs, cs1, mode, cs2, os1);
                    // Array.newInstance builds a typed array with two slots. Storing an object of
                    // another type there later throws ArrayStoreException, which is caught like
                    // the other failures.
                    expected = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
                    // Color.red(0) is 0, so red contributes nothing to the marker char computed
                    // from seed below.
                    red = Color.red(0);
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                int i14 = red * 141;
                int i15 = ~red;
                int i16 = ~(i15 | 0x80af);
                int i17 = ~(i15 ^ seed | i15 & seed);
                int i18 = (i14 ^ 0xffba20fb) + ((i14 & ~0x45df04) << 1) + (i16 ^ i17 | i16 & i17) * -280;
                int i19 = (~(i15 ^ seed | i15 & seed) | ~(0xffff7f50 | seed)) * 140;
                int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
                int i21 = ~(0xffff7f50 | i15 | seed);
                int i22 = i15 & i5 | i15 ^ i5;
                int i23 = guardA;
                // By the add identity this is guardA + 35, which is odd, so guardB becomes odd.
                // guardB + 53 in the next update is then even.
                int i24 = (i23 & 0x23) + (i23 | 0x23);
                int i25 = i24 % 128;
                guardB = i25;
                int i26 = i24 % 2;
                char c;
                char[] cs;
                try {
                    int i27 = ~(i22 & 0x80af | i22 ^ 0x80af);
                    int i28 = i27 & i21 | i21 ^ i27;
                    int i29 = ~0x80af & i5 | 0xffff7f50 ^ i5;
                    int i30 = ~(red & i29 | i29 ^ red);
                    int i31 = -(-(140 * (i30 & i28 | i28 ^ i30)));
                    c = (char) ((i20 ^ i31) + ((i31 & i20) << 1));
                    cs = new char[]{};
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                int i27 = ((i25 | 0x35) << 1) - (i25 ^ 0x35);
                guardA = i27 % 128;
                int i28 = i27 % 2;
                String name;
                try {
                    Object value;
                    // guardB + 53 is even, so i28 is 0 and the else branch below supplies the
                    // shift.
                    if (i28 != 0) {
                        char[] cs1 = {};
                        int i29 = 1266044881 << (ViewConfiguration.getWindowTouchSlop() >>> 79);
                        char[] cs2 = {};
                        Object[] os1 = new Object[1];
                        decodeName(c, cs, cs1, i29, cs2, os1);
                        value = os1[0];
                    } else {
                        char[] cs1 = {};
                        // ~-x equals x - 1, so this is 1266044881 - (slop >> 8), the same base
                        // constant as in the other branch.
                        int i29 = 1266044880 - ~-(ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] cs2 = {};
                        Object[] os1 = new Object[1];
                        decodeName(c, cs, cs1, i29, cs2, os1);
                        value = os1[0];
                    }
                    name = (String) value;
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                int i29 = guardB + 97;
                guardA = i29 % 128;
                // guardB is odd, so guardB + 97 is even and this branch is skipped.
                if (i29 % 2 != 0) {
                    int i30 = 5 / 4;
                }
                Object firstValue;
                try {
                    Object[] os1 = {name};
                    char c1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] cs1 = {};
                    char[] cs2 = {};
                    int green = Color.green(0);
                    char[] cs3 = {};
                    Object[] os2 = new Object[1];
                    decodeName(c1, cs1, cs2, green, cs3, os2);
                    // Builds the first expected value by calling a one-String constructor, found
                    // by reflection, of a class named at run time, with the decoded name as its
                    // argument.
                    firstValue = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                } catch (Throwable e1) {
                    try {
                        // Constructor.newInstance wraps exceptions thrown by the constructor. The
                        // cause is rethrown so the failure path receives the original error.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break failure;
                    }
                }
                String secondName;
                try {
                    // Fills slot 0 of the typed array. A firstValue of the wrong type fails here
                    // and takes the failure path.
                    expected[0] = firstValue;
                    int i30 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] cs1 = {};
                    Object[] os1 = new Object[1];
                    // The length argument is i30 + 31 by the add identity.
                    decryptString(((i30 | 0x1f) << 1) - (i30 ^ 0x1f), cs1, os1);
                    secondName = (String) os1[0];
                } catch (Throwable e1) {
                    e = e1;
                    break failure;
                }
                // guardA is even, so guardA + 67 is odd and guardB stays odd.
                int i30 = guardA + 67;
                guardB = i30 % 128;
                int i31 = i30 % 2;
                Object secondValue;
                try {
                    Object[] os1 = {secondName};
                    char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    char[] cs1 = {};
                    char[] cs2 = {};
                    int i32 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    char[] cs3 = {};
                    Object[] os2 = new Object[1];
                    decodeName(c1, cs1, cs2, i32, cs3, os2);
                    // Builds the second expected value the same way as the first, but the
                    // constructor argument is the name from decryptString.
                    secondValue = Class.forName((String) os2[0]).getDeclaredConstructor(String.class).newInstance(os1);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Throwable e2) {
                        e = e2;
                        break failure;
                    }
                }
                Throwable e1;
                // afterOwner collects failures from the steps that reach the owner object. They
                // are unwrapped and routed to failure after the block.
                afterOwner: {
                    long currentThreadTimeMillis;
                    try {
                        expected[1] = secondValue;
                        try {
                            currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        } catch (Throwable e2) {
                            e1 = e2;
                            break afterOwner;
                        }
                    } catch (Throwable e2) {
                        e = e2;
                        break failure;
                    }
                    // The sign of the thread time compared with -1 feeds the marker arithmetic
                    // below.
                    int i32 = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int i33 = i32 * 483;
                    int i34 = ~i32;
                    int i35 = guardA;
                    int i36 = (i35 & 0x23) + (i35 | 0x23);
                    int i37 = i36 % 128;
                    // guardA + 35 is odd, so guardB becomes odd here, and guardB + 37 on the next
                    // update is even.
                    guardB = i37;
                    int i38 = i36 % 2;
                    int i39 = ~(i34 ^ 0xfffffffe | i34 & ~1);
                    int i40 = i34 ^ i7 | i34 & i7;
                    int i41 = ~i40;
                    int i42 = ((i33 | 0xf2) << 1) - (i33 ^ 0xf2) - ~(-241 * (i39 ^ i41 | i41 & i39)) - 1
                            + (i32 ^ 1 | i32 & 1) * -482;
                    int i43 = ~(i32 & ~1 | 0xfffffffe ^ i32);
                    int i44 = (i37 ^ 0x25) + ((i37 & 0x25) << 1);
                    guardA = i44 % 128;
                    int i45 = i44 % 2;
                    int i46;
                    int i47;
                    char c1;
                    char[] cs1;
                    char[] cs2;
                    try {
                        // i45 is 0 because i37 + 37 is even, so the else branch sets the marker,
                        // arrays and shift.
                        if (i45 != 0) {
                            int i48 = ~(i40 ^ 1 | i40 & 1);
                            c1 = (char) (i42 << 241 / (i43 & i48 | i43 ^ i48));
                            cs1 = new char[]{};
                            cs2 = new char[]{};
                            i46 = android.os.Process.myPid() >>> 100;
                            i47 = -405 << i46;
                        } else {
                            int i48 = i34 & i5 | i34 ^ i5;
                            int i49 = ~(i48 & 1 | i48 ^ 1);
                            c1 = (char) (i42 + (i43 & i49 | i43 ^ i49) * 241);
                            cs1 = new char[]{};
                            cs2 = new char[]{};
                            // Divides the pid by 2^22, then scales the result by -405. i46 also
                            // feeds the shift arithmetic below.
                            i46 = android.os.Process.myPid() >> 22;
                            i47 = i46 * -405;
                        }
                    } catch (Throwable e2) {
                        e1 = e2;
                        break afterOwner;
                    }
                    int i48 = guardB + 79;
                    guardA = i48 % 128;
                    int i49 = i48 % 2;
                    Object owner;
                    try {
                        int i50;
                        int i51;
                        // guardB is odd, so guardB + 79 is even, i49 is 0 and the else branch
                        // computes i50.
                        if (i49 != 0) {
                            int i52 = i47 >>> 1023375607;
                            int i53 = ~(0xc300889f & seed | 0xc300889f ^ seed);
                            int i54 = ~(i5 ^ i46 | i5 & i46 | 0x3cff7760);
                            int i55 = -407 - ~-(i53 & i54 | i53 ^ i54);
                            i50 = (i52 ^ i55) + ((i52 & i55) << 1);
                            i51 = i7;
                        } else {
                            int i52 = ~(0xc300889f & seed | 0xc300889f ^ seed);
                            int i53 = i7 ^ i46 | i7 & i46;
                            int i54 = ~(i53 & 0x3cff7760 | i53 ^ 0x3cff7760);
                            i50 = (i47 & 0xfa26c9a0) + (0xfa26c9a0 | i47) + (i52 & i54 | i52 ^ i54) * -406;
                            i51 = i5;
                        }
                        int i52 = i51 & 0xc300889f | 0xc300889f ^ i51;
                        int i53 = -406 * ~(i52 & i46 | i52 ^ i46);
                        int i54 = ~i46;
                        int i55 = (i50 ^ i53) + ((i53 & i50) << 1)
                                + (~(0x3cff7760 & i5 | i5 ^ 0x3cff7760) | ~(i54 & seed | i54 ^ seed)) * 406;
                        char[] cs3 = {};
                        Object[] os1 = new Object[1];
                        decodeName(c1, cs1, cs2, i55, cs3, os1);
                        Class<?> type = Class.forName((String) os1[0]);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                        int i56 = lastIndexOf * 624 - 25197842;
                        int i57 = 0xffff61c0 | lastIndexOf;
                        int i58 = ~(i57 & seed | i57 ^ seed) * 623;
                        int i59 = ~lastIndexOf;
                        int i60 = (i56 & i58) + (i56 | i58) - ~((~(i59 ^ 0x9e3f | i59 & 0x9e3f) | i5) * -623) - 1;
                        int i61 = ~(0xffff61c0 | lastIndexOf);
                        int i62 = ~(0xffff61c0 ^ seed | ~0x9e3f & seed);
                        int i63 = -(-((i61 ^ i62 | i61 & i62 | ~(lastIndexOf & seed | lastIndexOf ^ seed)) * 623));
                        char[] cs4 = {};
                        char[] cs5 = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i64 = -(-(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        char[] cs6 = {};
                        Object[] os2 = new Object[1];
                        decodeName((char) ((i60 & i63) + (i63 | i60)), cs4, cs5, (i64 ^ 0x95c68675) + ((i64 & 0x95c68675) << 1),
                                cs6, os2);
                        // getMethod with a null parameter-type array looks up a no-argument public
                        // method. It is invoked on ctx with no arguments, and the result is the
                        // owner object whose method is called further on.
                        owner = type.getMethod((String) os2[0], null).invoke(ctx, null);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break afterOwner;
                    }
                    int i50;
                    Object ownerName;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i51 = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int i52 = i51 * -830;
                        int i53 = ~(0xfffffffe | i5);
                        int i54 = ~(i51 ^ 1 | i51 & 1 | seed);
                        int i55 = ((i52 | 0x340) << 1) - (i52 ^ 0x340) + (i53 & i54 | i53 ^ i54) * -831;
                        int i56 = 0xfffffffe | i51;
                        int i57 = -(-(~(i56 & seed | i56 ^ seed) * -1662));
                        int i58 = ~i51;
                        int i59 = ~(i58 & i7 | i58 ^ i7);
                        int i60 = ~(i51 & seed | i51 ^ seed);
                        // seed ^ 1 flips only the lowest bit, for example 6 becomes 7 and 7
                        // becomes 6. So this value always differs from seed and marks a successful
                        // match in result slot 0.
                        i50 = seed ^ 1;
                        char[] cs3 = {};
                        char[] cs4 = {};
                        int i61 = 1023375200 - ExpandableListView.getPackedPositionGroup(0L);
                        char[] cs5 = {};
                        Object[] os1 = new Object[1];
                        decodeName((char) (((i55 | i57) << 1) - (i57 ^ i55) + (i60 & i59 | i59 ^ i60 | ~(seed & 1 | i50)) * 831),
                                cs3, cs4, i61, cs5, os1);
                        Class<?> type = Class.forName((String) os1[0]);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int i62 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                        int i63 = i62 * 758;
                        int i64 = (i63 ^ 0xffffd6a8) + ((i63 & ~0x2957) << 1) - ~-(-((i62 ^ i5 | i62 & i5) * -757)) - 1;
                        int i65 = 0xfffffff1 ^ i62 | ~0xe & i62;
                        int i66 = -(-(~(i65 & seed | i65 ^ seed) * 1514));
                        int i67 = ~i62;
                        int i68 = ~(i67 & ~0xe | i67 ^ 0xfffffff1);
                        int i69 = ~(0xfffffff1 ^ i5 | ~0xe & i5);
                        int i70 = i68 ^ i69 | i68 & i69;
                        int i71 = ~(i62 & 0xe | i62 ^ 0xe | seed);
                        char[] cs6 = {};
                        Object[] os2 = new Object[1];
                        decryptString((i64 & i66) + (i66 | i64) + (i71 & i70 | i70 ^ i71) * 757, cs6, os2);
                        // A second no-argument method of a run-time named type is called on ctx.
                        // Its result is the first argument of the (String, int) call below.
                        ownerName = type.getMethod((String) os2[0], null).invoke(ctx, null);
                    } catch (Throwable e2) {
                        try {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break failure;
                        }
                    }
                    Throwable e2;
                    afterQuery: {
                        Object[] os1;
                        String className;
                        try {
                            // Argument pair for the reflected call on owner: ownerName in slot 0
                            // and the int 64 in slot 1.
                            os1 = new Object[2];
                            os1[1] = 64;
                            os1[0] = ownerName;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int i51 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char[] cs3 = {};
                            Object[] os2 = new Object[1];
                            decryptString(((i51 | 0x22) << 1) - (i51 ^ 0x22), cs3, os2);
                            className = (String) os2[0];
                        } catch (Throwable e3) {
                            e2 = e3;
                            break afterQuery;
                        }
                        int i51 = guardA;
                        int i52 = ((i51 | 0x3f) << 1) - (i51 ^ 0x3f);
                        guardB = i52 % 128;
                        // guardA + 63 is odd, so i53 is 1 and the else branch chooses the class
                        // and shift inputs.
                        int i53 = i52 % 2;
                        Object info;
                        int i54;
                        resolved: {
                            altResolved: {
                                try {
                                    Class type;
                                    int i55;
                                    int i56;
                                    int i57;
                                    if (i53 == 0) {
                                        type = Class.forName(className);
                                        i55 = ViewConfiguration.getDoubleTapTimeout() * 65;
                                        int i58 = -(-i55);
                                        i56 = (i58 & ~0x3bd) + (i58 | 0xfffffc42);
                                        i57 = 86;
                                    } else {
                                        type = Class.forName(className);
                                        i55 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                        i56 = i55 * -958;
                                        i57 = 14;
                                    }
                                    int i58 = -958 * i57;
                                    int i59 = (i56 & i58) + (i58 | i56);
                                    int i60 = ~i57;
                                    int i61 = ~i55;
                                    int i62 = ~(i60 & i5 | i60 ^ i5) | ~(i61 ^ seed | i61 & seed);
                                    int i63 = ~(i5 | i55);
                                    int i64 = -(-((i62 ^ i63 | i62 & i63) * 959));
                                    int i65 = (i59 & i64) + (i59 | i64);
                                    int i66 = -(-(~(i55 ^ i57 | i55 & i57) * -959));
                                    int i67 = ((i65 | i66) << 1) - (i66 ^ i65);
                                    int i68 = ~i55;
                                    int i69 = ~(i68 & i7 | i68 ^ i7);
                                    int i70 = ~i57;
                                    int i71 = ~(i70 & seed | i70 ^ seed);
                                    int i72 = i69 & i71 | i69 ^ i71;
                                    int i73 = ~(i55 & seed | i55 ^ seed);
                                    int i74 = (i72 & i73 | i72 ^ i73) * 959;
                                    int i75 = (i67 ^ i74) + ((i67 & i74) << 1);
                                    char[] cs3 = {};
                                    Object[] os2 = new Object[1];
                                    decryptString(i75, cs3, os2);
                                    String memberName = (String) os2[0];
                                    int i76 = ~(0x75a40094 & seed | 0x75a40094 ^ seed);
                                    int i77 = ~(0xd0aae1eb & seed | 0xd0aae1eb ^ seed);
                                    int i78 = -(-((~(0x695ffbfc & i7 | 0x695ffbfc ^ i7)
                                            | ~(0x96a474a7 & seed | 0x96a474a7 ^ seed)) * 520));
                                    int i79 = (0xb8fbe49a & i78) + (i78 | 0xb8fbe49a);
                                    int i80 = ~(0x695b8b58 & i5 | 0x695b8b58 ^ i5);
                                    int i81 = ~(0xfef18d53 | seed);
                                    int i82 = (i80 ^ i81 | i81 & i80) * -1040;
                                    int i83 = (i79 & i82) + (i82 | i79);
                                    int i84 = ~(0x10e72ac & i5 | 0x10e72ac ^ i5);
                                    int i85 = i84 ^ 0x470a4 | i84 & 0x470a4;
                                    int i86 = ~(0xfef18d53 & seed | 0xfef18d53 ^ seed);
                                    int i87 = (i85 & i86 | i85 ^ i86) * 520;
                                    if (707821640 - ~-(-((i76 & 0x800ae16b | 0x800ae16b ^ i76) * -140))
                                            + ~(0xf5aee1ff & seed | 0xf5aee1ff ^ seed) * 70
                                            - ~((i77 & 0xa50ee17f | 0xa50ee17f ^ i77) * 70) - 1
                                            <= ((i83 | i87) << 1) - (i87 ^ i83)) {
                                        Class[] cs4 = new Class[2];
                                        cs4[0] = String.class;
                                        cs4[0] = int.class;
                                        info = type.getMethod(memberName, cs4).invoke(owner, os1);
                                        break altResolved;
                                    }
                                    // Looks up a public method taking (String, int) by the
                                    // decrypted name and calls it on owner with ownerName and 64.
                                    // Its result, info, is the object whose field is read next.
                                    info = type.getMethod(memberName, String.class, int.class).invoke(owner, os1);
                                } catch (Throwable e3) {
                                    e2 = e3;
                                    break afterQuery;
                                }
                                try {
                                    // Drawable.resolveOpacity returns its first argument when both
                                    // arguments are equal, so i55 is 0 and i54 is 0x2c4c. Which
                                    // branch ran decides the marker char given to the next
                                    // decodeName.
                                    int i55 = -Drawable.resolveOpacity(0, 0);
                                    i54 = (i55 | 0x2c4c) + (i55 & 0x2c4c);
                                    break resolved;
                                } catch (Throwable e3) {
                                    e = e3;
                                    break failure;
                                }
                            }
                            try {
                                i54 = Drawable.resolveOpacity(0, 1) * 31606;
                            } catch (Throwable e3) {
                                e = e3;
                                break failure;
                            }
                        }
                        Object[] entries;
                        int length;
                        int entryIndex;
                        try {
                            char c2 = (char) i54;
                            char[] cs3 = {};
                            char[] cs4 = {};
                            int i56 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                            char[] cs5 = {};
                            Object[] os3 = new Object[1];
                            // Decodes the class that declares the array field, using i54 narrowed
                            // to char as the marker.
                            decodeName(c2, cs3, cs4, i56, cs5, os3);
                            Class<?> type = Class.forName((String) os3[0]);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i57 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                            char[] cs6 = {};
                            Object[] os4 = new Object[1];
                            decryptString(((i57 | 9) << 1) - (i57 ^ 9), cs6, os4);
                            // Reads a public field of info by a decrypted name and casts it to
                            // Object[]. The loop below walks its entries in order from index 0.
                            entries = (Object[]) type.getField((String) os4[0]).get(info);
                            length = entries.length;
                            entryIndex = 0;
                        } catch (Throwable e3) {
                            e = e3;
                            break failure;
                        }
                        Throwable e3;
                        while (true) {
                            Object entry;
                            Object[] os3;
                            char c2;
                            char[] cs3;
                            char[] cs4;
                            float scrollFriction;
                            try {
                                // All entries were checked without a match. Leaving done skips
                                // failure handling and returns the fallback result with seed in
                                // slot 0.
                                if (entryIndex >= length) {
                                    break done;
                                }
                                entry = entries[entryIndex];
                                int i56 = -(-(android.os.Process.myTid() >> 22));
                                char[] cs5 = {};
                                Object[] os4 = new Object[1];
                                decryptString((i56 & 5) + (i56 | 5), cs5, os4);
                                String memberName = (String) os4[0];
                                try {
                                    // The decrypted name is the only argument of the static
                                    // factory call below.
                                    os3 = new Object[]{memberName};
                                    float minVolume = AudioTrack.getMinVolume();
                                    c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    cs3 = new char[]{};
                                    cs4 = new char[]{};
                                    scrollFriction = ViewConfiguration.getScrollFriction();
                                } catch (Throwable e4) {
                                    // Breaking the entry loop with e3 set routes the error to the
                                    // unwrap code after the loop.
                                    e3 = e4;
                                    break;
                                }
                            } catch (Throwable e4) {
                                e = e4;
                                break failure;
                            }
                            int i56 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                            int i57 = i56 * -958;
                            int i58 = (i57 ^ 0x461d7fd8) + ((i57 & 0x461d7fd8) << 1);
                            int i59 = ~(0xb3a5b593 ^ i7 | 0xb3a5b593 & i7);
                            int i60 = guardA + 93;
                            guardB = i60 % 128;
                            int i61;
                            // guardA + 93 is odd, so the else branch computes i61 by additions.
                            if (i60 % 2 == 0) {
                                int i62 = ~i56;
                                i61 = i58 >> (959 << (~(i62 & seed | i62 ^ seed) | i59 | ~(i7 ^ i56 | i7 & i56)));
                            } else {
                                int i62 = ~i56;
                                int i63 = ~(i62 & seed | i62 ^ seed);
                                int i64 = i63 & i59 | i59 ^ i63;
                                int i65 = ~(i5 ^ i56 | i5 & i56);
                                int i66 = (i64 & i65 | i64 ^ i65) * 959;
                                i61 = ((i58 | i66) << 1) - (i58 ^ i66);
                            }
                            int i62 = -(-(-959 * ~(0x4c5a4a6c & i56 | i56 ^ 0x4c5a4a6c)));
                            int i63 = (i61 & i62) + (i61 | i62);
                            int i64 = ~(~i56 | i7);
                            int i65 = ~(0xb3a5b593 ^ seed | 0xb3a5b593 & seed);
                            int i66 = (i64 ^ i65 | i64 & i65 | ~(i56 ^ seed | i56 & seed)) * 959;
                            int i67 = (i63 & i66) + (i66 | i63);
                            Object factory;
                            try {
                                char[] cs5 = {};
                                Object[] os4 = new Object[1];
                                decodeName(c2, cs3, cs4, i67, cs5, os4);
                                Class<?> type = Class.forName((String) os4[0]);
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                char[] cs6 = {};
                                Object[] os5 = new Object[1];
                                decryptString(((absoluteGravity | 0xb) << 1) - (absoluteGravity ^ 0xb), cs6, os5);
                                // Calls a static method taking one String, with a null receiver,
                                // to obtain the factory object used to parse every entry.
                                factory = type.getMethod((String) os5[0], String.class).invoke(null, os3);
                            } catch (Throwable e4) {
                                e3 = e4;
                                break;
                            }
                            Throwable e4;
                            entryRead: {
                                int lastIndexOf;
                                try {
                                    try {
                                        lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                    } catch (Throwable e5) {
                                        e4 = e5;
                                        break entryRead;
                                    }
                                } catch (Throwable e5) {
                                    e = e5;
                                    break failure;
                                }
                                int i68 = lastIndexOf * -515;
                                int i69 = (i68 ^ 0x3a91) + ((i68 & 0x3a91) << 1);
                                int i70 = guardA;
                                int i71 = ((i70 | 0x49) << 1) - (i70 ^ 0x49);
                                guardB = i71 % 128;
                                // guardA + 73 is odd, so i72 is 1 and the else branch supplies
                                // i74.
                                int i72 = i71 % 2;
                                int i73 = ~(0xffffffe2 | seed);
                                int i74;
                                if (i72 == 0) {
                                    int i75 = ~(i7 ^ lastIndexOf | i7 & lastIndexOf);
                                    int i76 = i73 & i75 | i73 ^ i75;
                                    int i77 = ~(i5 | 0x1d);
                                    i74 = i69 << (i76 & i77 | i76 ^ i77) - 516;
                                } else {
                                    int i75 = ~(i5 ^ lastIndexOf | i5 & lastIndexOf);
                                    int i76 = i73 & i75 | i73 ^ i75;
                                    int i77 = ~(i5 | 0x1d);
                                    i74 = (i76 & i77 | i76 ^ i77) * -516 + i69;
                                }
                                int i75 = ~lastIndexOf | 0xffffffe2;
                                int i76 = ~(i75 & seed | i75 ^ seed);
                                int i77 = ~lastIndexOf;
                                int i78 = i77 & i5 | i77 ^ i5;
                                int i79 = ~(i78 & 0x1d | i78 ^ 0x1d);
                                int i80 = 516 * (i76 & i79 | i76 ^ i79);
                                int i81 = (i74 ^ i80) + ((i74 & i80) << 1);
                                int i82 = ~lastIndexOf;
                                int i83 = ~(i82 & 0x1d | i82 ^ 0x1d);
                                int i84 = ~(i5 ^ 0x1d | i5 & 0x1d);
                                int i85 = -(-((i83 & i84 | i83 ^ i84) * 516));
                                int i86 = ((i81 | i85) << 1) - (i85 ^ i81);
                                byte[] bs;
                                try {
                                    char[] cs5 = {};
                                    Object[] os4 = new Object[1];
                                    // Decrypts the name of the entry's class, which declares the
                                    // byte-reading method.
                                    decryptString(i86, cs5, os4);
                                    Class<?> type = Class.forName((String) os4[0]);
                                    int rgb = Color.rgb(0, 0, 0);
                                    int i87 = rgb * -519;
                                    int i88 = (i87 ^ 0x9000000) + ((i87 & 0x9000000) << 1);
                                    int i89 = ~rgb;
                                    int i90 = ~(i89 ^ 0xfeffffff | i89 & 0xfeffffff | i5);
                                    int i91 = ~(seed ^ 0x1000000 | seed & 0x1000000);
                                    int i92 = -(-((i90 ^ i91 | i91 & i90) * 520));
                                    int i93 = ~(0xfeffffff ^ i5 | 0xfeffffff & i5);
                                    int i94 = ~(rgb | seed);
                                    int i95 = ((i88 | i92) << 1) - (i92 ^ i88) + (i93 ^ i94 | i93 & i94) * -1040;
                                    int i96 = ~rgb;
                                    int i97 = ~(i96 & i5 | i96 ^ i5) | ~(0xfeffffff & rgb | 0xfeffffff ^ rgb);
                                    int i98 = ~(rgb & seed | rgb ^ seed);
                                    int i99 = -(-((i97 & i98 | i97 ^ i98) * 520));
                                    char[] cs6 = {};
                                    char[] cs7 = {};
                                    float minVolume = AudioTrack.getMinVolume();
                                    int i100 = -(-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    char[] cs8 = {};
                                    Object[] os5 = new Object[1];
                                    decodeName((char) (((i95 | i99) << 1) - (i99 ^ i95)), cs6, cs7,
                                            ((i100 | 0x1c372a1) << 1) - (i100 ^ 0x1c372a1), cs8, os5);
                                    // A no-argument method on the current entry returns its bytes.
                                    // A null result makes the stream constructor throw, and the
                                    // failure path is taken.
                                    bs = (byte[]) type.getMethod((String) os5[0], null).invoke(entry, null);
                                } catch (Throwable e5) {
                                    e4 = e5;
                                    break entryRead;
                                }
                                Throwable e5;
                                entryParse: {
                                    Object[] os4;
                                    char c3;
                                    char[] cs5;
                                    char[] cs6;
                                    int defaultSize;
                                    try {
                                        // Wraps the bytes so the parser method, which takes an
                                        // InputStream, can read them.
                                        ByteArrayInputStream stream = new ByteArrayInputStream(bs);
                                        try {
                                            os4 = new Object[]{stream};
                                            c3 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            cs5 = new char[]{};
                                            cs6 = new char[]{};
                                            defaultSize = View.getDefaultSize(0, 0);
                                        } catch (Throwable e6) {
                                            e5 = e6;
                                            break entryParse;
                                        }
                                    } catch (Throwable e6) {
                                        e = e6;
                                        break failure;
                                    }
                                    int i87 = defaultSize * 491;
                                    int i88 = ~defaultSize;
                                    int i89 = ((i87 | 0x2787d5cb) << 1) - (i87 ^ 0x2787d5cb)
                                            - ~-(-((i88 & 0xb3a5b592 | i88 ^ 0xb3a5b592 | i5) * -490)) - 1;
                                    int i90 = ~(0xb3a5b592 | defaultSize);
                                    int i91 = ~(0xb3a5b592 & seed | 0xb3a5b592 ^ seed);
                                    int i92 = (i90 & i91 | i90 ^ i91) * 490;
                                    int i93 = (i89 ^ i92) + ((i92 & i89) << 1);
                                    int i94 = ~defaultSize * 490;
                                    int i95 = guardB;
                                    int i96 = (i95 ^ 0x11) + ((i95 & 0x11) << 1);
                                    guardA = i96 % 128;
                                    // guardB + 17 is even, so guardA stays even.
                                    int i97 = i96 % 2;
                                    int i98 = ((i93 | i94) << 1) - (i94 ^ i93);
                                    Class parserType;
                                    char mirror;
                                    try {
                                        char[] cs7 = {};
                                        Object[] os5 = new Object[1];
                                        decodeName(c3, cs5, cs6, i98, cs7, os5);
                                        parserType = Class.forName((String) os5[0]);
                                        mirror = AndroidCharacter.getMirror('0');
                                    } catch (Throwable e6) {
                                        e5 = e6;
                                        break entryParse;
                                    }
                                    int i99 = mirror * -574 - 12407584;
                                    int i100 = ~mirror;
                                    int i101 = ~(i100 & i5 | i100 ^ i5);
                                    int i102 = ~(~0x5470 & seed | 0xffffab8f ^ seed);
                                    int i103 = (i101 & i102 | i101 ^ i102) * 1150;
                                    int i104 = ((i99 | i103) << 1) - (i99 ^ i103);
                                    int i105 = ~(0xffffab8f | seed);
                                    int i106 = ~(i5 ^ 0x5470 | i5 & 0x5470);
                                    int i107 = (i105 & i106 | i105 ^ i106) * -575;
                                    int i108 = (i104 ^ i107) + ((i107 & i104) << 1);
                                    int i109 = ~mirror;
                                    int i110 = guardA + 33;
                                    guardB = i110 % 128;
                                    int i111 = i110 % 2;
                                    int i112 = 575 * (~(i109 & seed | i109 ^ seed) | ~(mirror | i5));
                                    char c5 = (char) ((i108 & i112) + (i112 | i108));
                                    Object parsed;
                                    try {
                                        char[] cs7 = {};
                                        char[] cs8 = {};
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int i113 = -(-(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                        char[] cs9 = {};
                                        Object[] os5 = new Object[1];
                                        decodeName(c5, cs7, cs8, (i113 ^ 0x916e90c9) + ((0x916e90c9 & i113) << 1), cs9, os5);
                                        // Calls the parser method on the factory with the stream.
                                        // The parsed object is queried once for each expected
                                        // value.
                                        parsed = parserType.getMethod((String) os5[0], InputStream.class).invoke(factory, os4);
                                    } catch (Throwable e6) {
                                        e5 = e6;
                                        break entryParse;
                                    }
                                    int i113;
                                    try {
                                        // The loop below is bounded by the constant 2, which
                                        // matches the two slots created by Array.newInstance.
                                        int length1 = expected.length;
                                        i113 = 0;
                                    } catch (Throwable e6) {
                                        e = e6;
                                        break failure;
                                    }
                                    while (true) {
                                        Object candidate;
                                        try {
                                            if (i113 >= 2) {
                                                break;
                                            }
                                            candidate = expected[i113];
                                        } catch (Throwable e6) {
                                            e = e6;
                                            break failure;
                                        }
                                        // guardA + 93 is odd, so guardB stays odd.
                                        int i114 = guardA;
                                        int i115 = (i114 & 0x5d) + (i114 | 0x5d);
                                        guardB = i115 % 128;
                                        int i116 = i115 % 2;
                                        Object parsedValue;
                                        try {
                                            int i117 = -(-AndroidCharacter.getMirror('0'));
                                            char[] cs7 = {};
                                            char[] cs8 = {};
                                            int i118 = android.os.Process.myTid() >> 22;
                                            char[] cs9 = {};
                                            Object[] os5 = new Object[1];
                                            decodeName((char) ((i117 & ~0x2f) + (i117 | 0xffffffd0)), cs7, cs8, i118, cs9, os5);
                                            Class<?> valueType = Class.forName((String) os5[0]);
                                            int i119 = -(-TextUtils.lastIndexOf("", '0', 0));
                                            char[] cs10 = {};
                                            char[] cs11 = {};
                                            int i120 = -(-(ViewConfiguration.getDoubleTapTimeout() >> 16));
                                            char[] cs12 = {};
                                            Object[] os6 = new Object[1];
                                            decodeName((char) ((i119 & 1) + (i119 | 1)), cs10, cs11,
                                                    (i120 ^ 0x7a8ad8a8) + ((i120 & 0x7a8ad8a8) << 1), cs12, os6);
                                            // Calls a no-argument method on the parsed object. The
                                            // value it returns is compared with the current
                                            // expected candidate.
                                            parsedValue = valueType.getMethod((String) os6[0], null).invoke(parsed, null);
                                        } catch (Throwable e6) {
                                            try {
                                                Throwable cause = e6.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e6;
                                            } catch (Throwable e7) {
                                                e = e7;
                                                break failure;
                                            }
                                        }
                                        match: {
                                            int[] seedBox;
                                            int[] seedCopyBox;
                                            int[] hashBox;
                                            Object[] result;
                                            try {
                                                // equals is called on the expected object, not on
                                                // parsedValue, so a null parsedValue simply fails
                                                // the match and the loop moves to the next
                                                // candidate.
                                                if (!candidate.equals(parsedValue)) {
                                                    break match;
                                                }
                                                // A match builds a fresh result. Slot 0 gets seed ^
                                                // 1, slot 1 gets the original seed and slot 3 gets
                                                // the hash, so a caller can tell a match from the
                                                // fallback by comparing slot 0 with slot 1.
                                                result = new Object[4];
                                                seedBox = (int[]) (result[0] = new int[1]);
                                                seedCopyBox = (int[]) (result[1] = new int[1]);
                                                hashBox = (int[]) (result[3] = new int[1]);
                                            } catch (Throwable e6) {
                                                e = e6;
                                                break failure;
                                            }
                                            // guardA + 9 is odd, so i118 is odd. i118 + 1 and i118
                                            // + 105 below are then even, which keeps guardA even.
                                            int i117 = guardA + 9;
                                            int i118 = i117 % 128;
                                            guardB = i118;
                                            int i119 = i117 % 2;
                                            try {
                                                ((int[]) seedCopyBox)[0] = seed;
                                                ((int[]) seedBox)[0] = i50;
                                                result[2] = null;
                                            } catch (Throwable e6) {
                                                e = e6;
                                                break failure;
                                            }
                                            // i120 mixes only ~seed with constants. The lines
                                            // after it fold in loopCount and seed before hashing.
                                            int i120 = -1251294584 + (0xfeec679b | i5) * 494
                                                    + (~(0x6e646793 | i5) | 0x96ac2609) * 494;
                                            int i121 = (i118 & 1) + (i118 | 1);
                                            guardA = i121 % 128;
                                            int i122 = i121 % 2;
                                            int i123 = i120 * 242;
                                            int i124 = (0x1e30 ^ i123) + ((i123 & 0x1e30) << 1);
                                            int i125 = ~i120;
                                            int i126 = ((i118 | 0x69) << 1) - (i118 ^ 0x69);
                                            guardA = i126 % 128;
                                            int i127 = i126 % 2;
                                            int i128 = -(-(-241
                                                    * (~(~0x10 & i125 | 0xffffffef ^ i125) | ~(i7 | 0xffffffef))));
                                            int i129 = ((i124 | i128) << 1) - (i128 ^ i124);
                                            int i130 = -(-((0x10 ^ i120 | 0x10 & i120) * -482));
                                            int i131 = (i129 ^ i130) + ((i129 & i130) << 1);
                                            int i132 = ~(i125 | 0x10);
                                            int i133 = ~(i120 | (~0x10 & i5 | 0xffffffef ^ i5));
                                            int i134 = (i132 & i133 | i132 ^ i133) * 241;
                                            int i135 = (i131 ^ i134) + ((i134 & i131) << 1);
                                            int i136 = i135 * -300;
                                            int i137 = -(-(loopCount * 302));
                                            int i138 = (i136 ^ i137) + ((i136 & i137) << 1);
                                            int i139 = i135 ^ loopCount | i135 & loopCount;
                                            int i140 = ~(i139 & seed | i139 ^ seed) * -301;
                                            int i141 = (i138 ^ i140) + ((i140 & i138) << 1);
                                            int i142 = ~loopCount;
                                            int i143 = ~(i142 ^ seed | i142 & seed);
                                            int i144 = ~(i5 | i135);
                                            int i145 = (i143 & i144 | i143 ^ i144) * -301;
                                            int i146 = (i141 & i145) + (i141 | i145);
                                            int i147 = ~i135;
                                            int i148 = -(-((i142 | ~(i147 & seed | i147 ^ seed)) * 301));
                                            int i149 = ((i146 | i148) << 1) - (i148 ^ i146);
                                            // The 13/17/5 xorshift step again, here with ~a & b |
                                            // ~b & a written for a ^ b. For example, 8193 becomes
                                            // 270369 after the << 5 step.
                                            int i150 = i149 << 13;
                                            int i151 = i150 & ~i149 | ~i150 & i149;
                                            int i152 = i151 ^ i151 >>> 17;
                                            int i153 = i152 << 5;
                                            int i154 = ~i152 & i153 | ~i153 & i152;
                                            try {
                                                ((int[]) hashBox)[0] = i154;
                                                return result;
                                            } catch (Throwable e6) {
                                                e = e6;
                                                break failure;
                                            }
                                        }
                                        // i117 is i113 + 12. The next line adds (i117 & ~0xa) +
                                        // (i117 | 0xfffffff5), which is i117 + 0xfffffff5, that is
                                        // i117 - 11. So i113 advances by exactly 1, for example 0
                                        // to 1.
                                        int i117 = ((i113 | 0xc) << 1) - (i113 ^ 0xc);
                                        i113 = (i117 & ~0xa) + (i117 | 0xfffffff5);
                                        int i118 = guardA;
                                        int i119 = ((i118 | 0x5b) << 1) - (i118 ^ 0x5b);
                                        guardB = i119 % 128;
                                        // guardA + 91 is odd, so this branch is skipped.
                                        if (i119 % 2 == 0) {
                                            int i120 = 5 / 5;
                                        }
                                    }
                                    // i114 is entryIndex + 115. Adding ((i114 & 0xffffff8e) << 1)
                                    // + (i114 ^ 0xffffff8e) equals i114 + 0xffffff8e, that is i114
                                    // - 114. So entryIndex grows by 1, for example 2 to 3.
                                    int i114 = ((entryIndex | 0x73) << 1) - (entryIndex ^ 0x73);
                                    int i115 = guardA + 45;
                                    guardB = i115 % 128;
                                    int i116 = i115 % 2;
                                    entryIndex = ((i114 & ~0x71) << 1) + (i114 ^ 0xffffff8e);
                                    try {
                                        // Moves to the next entry after both expected values
                                        // failed to match this one.
                                        continue;
                                    } catch (Throwable e6) {
                                        e = e6;
                                        break failure;
                                    }
                                }
                                try {
                                    // Errors from the parsing steps are unwrapped to their cause
                                    // when present and then recorded as the method's failure.
                                    Throwable cause = e5.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e5;
                                } catch (Throwable e6) {
                                    e = e6;
                                    break failure;
                                }
                            }
                            try {
                                // Errors from reading an entry's bytes are unwrapped the same way
                                // before leaving through failure.
                                Throwable cause = e4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e4;
                            } catch (Throwable e5) {
                                e = e5;
                                break failure;
                            }
                        }
                        try {
                            // Errors from the factory lookup or the member-name decryption are
                            // unwrapped and routed to failure.
                            Throwable cause = e3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e3;
                        } catch (Throwable e4) {
                            e = e4;
                            break failure;
                        }
                    }
                    try {
                        // Errors from the (String, int) call on owner are unwrapped and routed to
                        // failure.
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (Throwable e3) {
                        e = e3;
                        break failure;
                    }
                }
                try {
                    // Errors from reaching the owner object end here. They fall out of failure
                    // into the fallback below without being rethrown.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Throwable e2) {
                    e = e2;
                }
            }
        }
        // Fallback result for a failed lookup or a scan without a match. Slots 0 and 1 both hold
        // seed, so slot 0 never equals seed ^ 1 here.
        Object[] result = new Object[4];
        int[] seedBox = (int[]) (result[0] = new int[1]);
        int[] seedCopyBox = (int[]) (result[1] = new int[1]);
        int[] hashBox = (int[]) (result[3] = new int[1]);
        int i14 = guardB;
        int i15 = (i14 ^ 0x19) + ((i14 & 0x19) << 1);
        int i16 = i15 % 128;
        // guardB + 25 is even, so i16 is even. That makes i16 + 125 and i16 + 45 below odd, so the
        // else branches run.
        guardA = i16;
        int i17 = i15 % 2;
        ((int[]) seedCopyBox)[0] = seed;
        ((int[]) seedBox)[0] = seed;
        result[2] = null;
        int i18 = (~(seed | 0x1dcbfc5) | 0x73bf6633) * 56 + 460576248 + (0x1dcbfc5 | ~(0x73bf6633 | i5)) * 56;
        // (i18 << 1) - i18 is i18 itself. For example 5 gives 10 - 5 = 5, and int overflow wraps
        // both terms the same way.
        int i19 = (i18 << 1) - i18;
        int i20 = i19 * 755;
        // -(-x) is x, so i21 is loopCount * -753.
        int i21 = -(-(loopCount * -753));
        int i22 = (i20 ^ i21) + ((i20 & i21) << 1);
        int i23 = ~i19;
        int i24 = i23 ^ loopCount | i23 & loopCount;
        int i25 = ~i24;
        int i26 = ((i16 | 0x7d) << 1) - (i16 ^ 0x7d);
        guardB = i26 % 128;
        int i27;
        if (i26 % 2 == 0) {
            int i28 = ~(i23 ^ seed | i23 & seed);
            i27 = i22 - ~-(-755 - ~-(i28 & i25 | i25 ^ i28 | ~(loopCount ^ seed | loopCount & seed))) - 1;
            int i29 = ~i19;
            i24 = i29 ^ loopCount | i29 & loopCount;
        } else {
            int i28 = ~(i23 | seed) | i25;
            int i29 = ~(loopCount ^ seed | loopCount & seed);
            // Combines loopCount, seed and i19 with -754 weights. The sum at i30 is then hashed.
            i27 = i22 + (i28 & i29 | i28 ^ i29) * -754;
        }
        int i28 = i19 & i5 | i5 ^ i19;
        int i29 = -(-(-754 * (~(seed & i24 | i24 ^ seed) | ~(loopCount & i28 | i28 ^ loopCount))));
        int i30 = (i27 & i29) + (i29 | i27);
        int i31 = ((i16 | 0x2d) << 1) - (i16 ^ 0x2d);
        int i32 = i31 % 128;
        guardB = i32;
        if (i31 % 2 == 0) {
            int i33 = 754 / (i23 | i5);
            int i34 = (i30 ^ i33) + ((i30 & i33) << 1);
            int i35 = i34 * 77;
            int i36 = ~i34 & i35 | ~i35 & i34;
            int i37 = i36 - 107;
            int i38 = ~i36 & i37 | ~i37 & i36;
            int i39 = i38 + 3;
            ((int[]) result[4])[1] = (i38 | i39) & ~(i38 & i39);
        } else {
            int i33 = (i23 | i5) * 754;
            int i34 = ((i30 | i33) << 1) - (i33 ^ i30);
            // The same 13/17/5 xorshift step as on the other paths, so the stored hash depends on
            // seed and loopCount through i34.
            int i35 = i34 << 13;
            int i36 = (i35 | i34) & ~(i34 & i35);
            int i37 = i36 ^ i36 >>> 17;
            ((int[]) hashBox)[0] = i37 ^ i37 << 5;
        }
        int i33 = ((i32 | 0x33) << 1) - (i32 ^ 0x33);
        // i32 is odd, so i32 + 51 is even and guardA stays even for the next caller.
        guardA = i33 % 128;
        int i34 = i33 % 2;
        return result;
    }

    /**
     * Builds a string from running sums over {@link #xorTable}.
     */
    private static String unpackString(int startIndex, int base, short length) {
        // Reads the static table once. Chars are built from a running value that starts at 121 -
        // startIndex.
        byte[] table = xorTable;
        int value = 121 - startIndex;
        // tableIndex is incremented before each read, so the first step uses table[4 - 4 * base].
        int tableIndex = 3 - base * 4;
        int scaled = length * 4;
        // length must be zero or negative. The result has 1 - 4 * length chars, for example 5 when
        // length is -1, and any positive length makes the array size negative, which throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        // xorTable is assigned an array, so the else path runs. Only with length 0 does the loop
        // end before reading the table at all.
        if (table == null) {
            value += tableIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            tableIndex++;
            int next = pos + 1;
            // The check comes after the write, so index last is filled before returning. With
            // length -1 the loop writes indexes 0 to 4 and reads table[4 - 4 * base] through
            // table[7 - 4 * base].
            if (pos == last) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff). With 0 the chars are the bytes read as unsigned values from 0 to
                // 255.
                return new String(bytes, 0);
            }
            value += table[tableIndex];
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is. Callers write
        // throw sneakyThrow(e) so the compiler treats the call site as ending the method; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
