/*
 * Adds each key/value pair it receives to a MetricsTracer, and also holds static helpers that
 * rebuild strings at run time and a reflective check over a Context. accept casts both arguments
 * to String and passes them to the tracer's addAttributes. decodeString and decodeChars build
 * names from the static tables. They do this through methods that ClassResolver.lookup returns by
 * numeric id, with ClassResolver.resolve used when the lookup gives null. verify passes those
 * names to Class.forName and getMethod, calls into the Context, and returns four slots: the value,
 * the value or the value with its low bit flipped, a mixed code, and null. decodeChars,
 * decodeString, verify and accept all advance the shared static counters cursorA to cursorD modulo
 * 128, and the parity of those sums picks between branches.
 */
package com.google.api.gax.tracing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.function.BiConsumer;

import common.GuardKeys;
import common.IndexHolder;
import o.ClassResolver;
import common.DecodeCursor;

/**
 * Implements the raw BiConsumer type, so accept takes plain Objects and depends on casts. The one
 * instance field is set in the constructor, and both branches of accept pass the pair to that
 * tracer.
 */
public final class MetricsTracerAttributeAdder implements BiConsumer {
    /**
     * Read by decodeString only when byteTable is null. Each entry is XORed with the long mask and
     * then narrowed to short, so only the mask's low 16 bits affect it. Its index is offset by
     * readKey.
     */
    private static short[] shortTable;
    /**
     * Delta bytes for decodeLiteral, where each byte after the first is added to a running value.
     * Every call here passes a count of 0, so no entry is read on those calls.
     */
    private static final byte[] dataBytes = {};
    private static final int seedBase = 214;
    /**
     * cursorA to cursorD are shared step counters. Each update adds an odd constant and keeps the
     * result modulo 128, so every update flips the counter's parity. The parity of the sum, taken
     * before the modulo, picks a branch in the methods below.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 0;
    private static int cursorD = 1;
    /**
     * readKey, offsetKey and writeKey are either passed to the resolved helpers as plain ints or
     * XORed with the long mask and narrowed to int. The narrowing keeps only the mask's low 32
     * bits, and decodeString uses the result as an index offset or an addend.
     */
    private static int readKey = -508335517;
    private static int offsetKey = 818146595;
    private static int writeKey = -1978613536;
    /**
     * When byteTable is not null, decodeString reads from it. Each byte is XORed with the long
     * mask and cast to int and then to byte, which drops every bit above the low 8, so only the
     * mask's lowest byte matters.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * decodeChars copies from charTable after passing every char through a resolved one-int
     * method. When the table is null, that mapping step is skipped.
     */
    private static char[] charTable = new char[]{};
    /**
     * The tracer that accept forwards pairs to. It is final and is assigned only by the
     * constructor.
     */
    public final MetricsTracer f$0;

    // Decodes a string from the character table, then optionally masks, rotates, reverses and shifts it.
    private static void decodeChars(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // Every failure leaves through the outer catch, which rethrows it unchanged and undeclared
        // through sneakyThrow. This includes a break out of the decode block as well as any other
        // throw in the body.
        try {
            int zero = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // params holds four ints in a fixed order: the start offset into the table, how many
            // chars to take, a value subtracted from each char at the end, and how far to rotate
            // left. A caller must supply at least four entries, or this read throws
            // ArrayIndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            // The labelled block lets any reflective failure jump straight to the unwrapping code
            // after it, with the throwable held in error. The normal path leaves through the
            // return inside the block.
            decode: {
                // Each table char is mapped into a fresh array, and the later steps work on that
                // array, so the static charTable itself is never changed.
                if (table != null) {
                    int step = cursorA + 81;
                    cursorB = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int loopStep = cursorA + 99;
                        cursorB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                // The Method to call comes from ClassResolver.lookup for a fixed
                                // id. Only when that returns null are key values built from
                                // framework calls and passed to ClassResolver.resolve, together
                                // with the parameter types the invoke below needs.
                                Object method = ClassResolver.lookup(309322586);
                                if (method == null) {
                                    char keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int keyOffset = AndroidCharacter.getMirror('0') + 581;
                                    int keyLength = MotionEvent.axisFromString("") + 45;
                                    byte base = (byte) 0;
                                    byte width = (byte) (base + 2);
                                    method = ClassResolver.resolve(keyChar, keyOffset, keyLength, 1392261140, false,
                                            decodeLiteral(base, width, (byte) (width - 2)), new Class[]{int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = value;
                            index /= 0;
                            continue;
                        }
                        // Odd-step path: the one-int method maps table[index], the result is
                        // stored at the same index of mapped, and the loop moves on to the next
                        // char.
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = ClassResolver.lookup(309322586);
                            if (method == null) {
                                // The key arguments come from framework calls on fixed inputs.
                                // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so keyChar is 0,
                                // and Color.red(0) is 0, so keyOffset is 629.
                                char keyChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int keyOffset = Color.red(0) + 629;
                                int keyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44;
                                byte base = (byte) 0;
                                byte width = (byte) (base + 2);
                                method = ClassResolver.resolve(keyChar, keyOffset, keyLength, 1392261140, false,
                                        decodeLiteral(base, width, (byte) (width - 2)), new Class[]{int.class});
                            }
                            // invoke gets a null receiver, so the resolved method has to be
                            // static. Its result is unboxed as a Character, and any other return
                            // type fails this cast and ends in the error path.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                        index++;
                    }
                    // From here on the mapped copy is used. If charTable is null, table stays
                    // null, System.arraycopy below throws NullPointerException, and that leaves
                    // through sneakyThrow.
                    table = mapped;
                }
                // Takes exactly length chars starting at offset. For example, offset 3 and length
                // 4 take table[3] to table[6]. If offset plus length is larger than the table,
                // arraycopy throws IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // When flags are present, each char is decoded against the char decoded before it,
                // so the output forms a chain. A flag of 1 selects one two-int helper and any
                // other value selects the other. flags must have at least length entries.
                if (flags != null) {
                    int step = cursorB + 105;
                    cursorA = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    int nextStep = cursorA + 125;
                    cursorB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    // previous starts as char 0 for the first position. After that it always holds
                    // the last decoded output, never the raw input char.
                    char previous = '\0';
                    while (cursor.index < length) {
                        // The two branches differ only in the helper they resolve. Both pass the
                        // raw char as args[0] and the previous output as args[1], and both store
                        // the Character result at the same position.
                        if (flags[cursor.index] == 1) {
                            int target = cursor.index;
                            char source = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = ClassResolver.lookup(-1099233663);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char keyChar = (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) - 1);
                                    long threadTime1 = SystemClock.currentThreadTimeMillis();
                                    int keyOffset = 2558 - (threadTime1 < -1L ? -1
                                            : threadTime1 == -1L ? 0 : 1);
                                    int keyLength = 81 - AndroidCharacter.getMirror('0');
                                    byte base = (byte) 0;
                                    byte width = (byte) (base + 1);
                                    method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -18293297, false,
                                            decodeLiteral(base, width, (byte) (width - 1)), new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[target] = value;
                        } else {
                            int target = cursor.index;
                            char source = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = ClassResolver.lookup(729487288);
                                if (method == null) {
                                    // TextUtils.lastIndexOf on the empty string finds nothing and
                                    // returns -1, so keyChar here is -1 - (-1) = 0 and keyLength
                                    // is 57.
                                    char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int keyOffset = 2855 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int keyLength = TextUtils.lastIndexOf("", '0', 0) + 58;
                                    byte base = (byte) 0;
                                    byte width = (byte) (base + 3);
                                    method = ClassResolver.resolve(keyChar, keyOffset, keyLength, 1810418934, false,
                                            decodeLiteral(base, width, (byte) (width - 3)), new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[target] = value;
                        }
                        // The chain moves forward before the cursor does, so the char at the next
                        // position sees this output as its predecessor.
                        previous = decoded[cursor.index];
                        // cursor.index is not incremented anywhere in this loop. The resolved
                        // helper, which is invoked with the same IndexHolder as both arguments, is
                        // the only step that can change it, so whether the loop ends depends on
                        // that helper.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.lookup(747463225);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 14615);
                                int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 1209;
                                int keyLength = 39 - TextUtils.lastIndexOf("", '0', 0);
                                byte base = (byte) 0;
                                byte width = (byte) base;
                                method = ClassResolver.resolve(keyChar, keyOffset, keyLength, 1813952887, false,
                                        decodeLiteral(base, width, (byte) width), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    // The chained output replaces the copied chars for the rotation, reversal and
                    // shift steps that follow.
                    chars = decoded;
                }
                int index;
                // Rotates left by rotation, so the first rotation chars move to the end. For
                // example, with length 5 and rotation 2, copy[0..2) lands at index 3 and
                // copy[2..5) at index 0, turning abcde into cdeab. A rotation larger than length
                // makes split negative, and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                // Reverses into a new array by reading from the far end, reusing cursor.index as
                // the counter. For example, with length 4, output position 0 takes chars[3] and
                // position 3 takes chars[0].
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = index;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        index = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char, with char
                // arithmetic wrapping below zero. For example, shift 3 turns 'd' into 'a'. A shift
                // of zero or less leaves the chars unchanged.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                // The method returns void, so the result goes back through out[0]. Callers
                // allocate a one-slot array and read that slot afterwards.
                out[0] = new String(chars);
                return;
            }
            // Reached only by a break from the decode block. Method.invoke wraps the helper's own
            // exception, so the cause is thrown when there is one and the throwable itself
            // otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not, and never returns. The
            // throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte table or, if that is missing, from the short table.
    private static void decodeString(byte xorKey, short addend, int marker, int seed, int start, Object[] out) {
        // Failures are handled as in decodeChars: a reflective wrapper is replaced by its cause,
        // and everything leaves through sneakyThrow.
        try {
            int zero = 2 % 2;
            DecodeCursor state = new DecodeCursor();
            // builder collects the output one char at a time. state carries the read position, the
            // current and previous chars, and the running count, and it is shared between the loop
            // below and the resolved helper.
            StringBuilder builder = new StringBuilder();
            int offsetValue = offsetKey;
            int count;
            try {
                // The first resolved helper takes marker and offsetKey and returns the char count.
                // A result of -1 is the only one that makes the method read the count from a table
                // instead.
                Object[] args = new Object[2];
                args[1] = offsetValue;
                args[0] = marker;
                Object method = ClassResolver.lookup(-714634685);
                if (method == null) {
                    char keyChar = (char) (TextUtils.indexOf("", "") + 12246);
                    int keyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2189;
                    int keyLength = (android.os.Process.myPid() >> 22) + 11;
                    byte base = (byte) 0;
                    method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -1779150579, false,
                            decodeLiteral(base, (byte) (base | 0x31), base), new Class[]{int.class, int.class});
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int useBytes;
            // Any other count, including zero or a negative value, is used as returned. Only -1
            // selects the table path.
            if (count == -1) {
                int step = cursorA + 103;
                cursorB = step % 128;
                int parity = step % 2;
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            Throwable error;
            decode: {
                // Table path: when the byte table exists, it is first mapped byte by byte through
                // a resolved one-int helper into a new array, so byteTable itself is left
                // unchanged.
                if (useBytes != 0) {
                    int step = cursorA + 41;
                    cursorB = step % 128;
                    byte[] bytes;
                    copy: {
                        if (step % 2 == 0) {
                            bytes = byteTable;
                            int trap = 3 / 0;
                            if (bytes == null) {
                                break copy;
                            }
                        } else {
                            // Odd-step path. A null byteTable leaves the copy block early with
                            // bytes still null, and the count is then read from shortTable below.
                            bytes = byteTable;
                            if (bytes == null) {
                                break copy;
                            }
                        }
                        int byteCount = bytes.length;
                        byte[] mapped = new byte[byteCount];
                        int index = 0;
                        while (true) {
                            if (index < byteCount) {
                                int loopStep = cursorA + 25;
                                cursorB = loopStep % 128;
                                if (loopStep % 2 == 0) {
                                    byte source = bytes[index];
                                    byte value;
                                    try {
                                        Object[] args = {(int) source};
                                        Object method = ClassResolver.lookup(-1793094702);
                                        if (method == null) {
                                            char keyChar = (char) (MotionEvent.axisFromString("") + 54457);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int keyOffset = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 2256;
                                            int keyLength = Color.green(0) + 36;
                                            byte base = (byte) 0;
                                            method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -712224612, false,
                                                    decodeLiteral(base, (byte) (base | 0x32), base), new Class[]{int.class});
                                        }
                                        value = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    mapped[index] = value;
                                    index--;
                                    continue;
                                }
                                // Odd-step mapping: the helper's Byte result is stored at the same
                                // index, and the loop moves on to the next byte.
                                byte source = bytes[index];
                                byte value;
                                try {
                                    Object[] args = {(int) source};
                                    Object method = ClassResolver.lookup(-1793094702);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        char keyChar = (char) (54456 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        int keyOffset = TextUtils.indexOf("", "", 0, 0) + 2257;
                                        int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 36;
                                        byte base = (byte) 0;
                                        method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -712224612, false,
                                                decodeLiteral(base, (byte) (base | 0x32), base), new Class[]{int.class});
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mapped[index] = value;
                                index++;
                                continue;
                            }
                            // bytes is replaced by the mapped array only after every entry has
                            // been processed, so a failure partway through leaves no half-mapped
                            // table in use.
                            bytes = mapped;
                            break;
                        }
                    }
                    // The count comes from a single table entry. A resolved helper turns start and
                    // readKey into an index, and the entry's low-8-bit unmasking plus the narrowed
                    // offsetKey is cast to byte. Because of that cast, a count from this path is
                    // at most 127.
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int readValue = readKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = readValue;
                            args[0] = start;
                            Object method = ClassResolver.lookup(-714634685);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char keyChar = (char) (12247 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int keyOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 2189;
                                int keyLength = View.resolveSizeAndState(0, 0, 0) + 11;
                                byte base = (byte) 0;
                                method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -1779150579, false,
                                        decodeLiteral(base, (byte) (base | 0x31), base), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x57a69aba30c3ed4aL)
                                + (int) (offsetKey ^ 0x57a69aba30c3ed4aL));
                    } else {
                        // Without a byte table, the count is read from shortTable at start plus
                        // the narrowed readKey. It is unmasked with the mask's low 16 bits and
                        // narrowed to short, so it is at most 32767.
                        count = (short) ((short) (int) (shortTable[start
                                + (int) (readKey ^ 0x57a69aba30c3ed4aL)]
                                ^ 0x57a69aba30c3ed4aL) + (int) (offsetKey ^ 0x57a69aba30c3ed4aL));
                    }
                }
                // A count of zero or less skips decoding and leaves the builder empty, so out[0]
                // becomes the empty string.
                if (count > 0) {
                    // The read position starts at the far end of the run and moves backwards, so
                    // the stored entries are read from last to first, and the byte path starts one
                    // entry further along. For example, start 10, count 4 and a narrowed readKey
                    // of r give position 12 + r, or 13 + r on the byte path.
                    int position = start + count - 2
                            + (int) (readKey ^ 0x57a69aba30c3ed4aL);
                    int extra;
                    if (useBytes != 0) {
                        int step = cursorB + 77;
                        cursorA = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = position + extra;
                    int writeValue = writeKey;
                    Object appended;
                    try {
                        // The four-argument helper receives the state, seed, writeKey and the
                        // builder, in that order, and returns the StringBuilder to append to. The
                        // state.current it leaves behind becomes the first output char.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = writeValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassResolver.lookup(-188180990);
                        if (method == null) {
                            char keyChar = (char) (49116 - Color.red(0));
                            int keyOffset = View.resolveSizeAndState(0, 0, 0) + 2395;
                            int keyLength = 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte base = (byte) 0;
                            method = ClassResolver.resolve(keyChar, keyOffset, keyLength, -1269084852, false,
                                    decodeLiteral(base, (byte) (base | 0x2a), base),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each later char is the previous char plus a delta, so previous has to be
                    // updated after every append.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = cursorB + 35;
                        cursorA = step % 128;
                        int byteCount;
                        byte[] unmasked;
                        int index;
                        if (step % 2 != 0) {
                            byteCount = bytes.length;
                            unmasked = new byte[byteCount];
                            index = 1;
                        } else {
                            byteCount = bytes.length;
                            unmasked = new byte[byteCount];
                            index = 0;
                        }
                        for (; index < byteCount; index++) {
                            unmasked[index] = (byte) (int) (bytes[index] ^ 0x57a69aba30c3ed4aL);
                        }
                        bytes = unmasked;
                    }
                    // fromBytes records which table the loop reads from: the byte table whenever
                    // it exists, and shortTable otherwise.
                    int fromBytes;
                    if (bytes != null) {
                        int current = cursorB;
                        int step = current + 117;
                        cursorA = step % 128;
                        int parity = step % 2;
                        int nextStep = current + 55;
                        cursorA = nextStep % 128;
                        int nextParity = nextStep % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    // A count of 1 stands for the char already appended. The loop therefore adds
                    // count - 1 more chars, and the output has count chars in all.
                    state.count = 1;
                    while (state.count < count) {
                        if (fromBytes != 0) {
                            // Reads the entry and moves the position back by one. The delta is the
                            // unmasked entry plus addend, narrowed to a byte and then XORed with
                            // xorKey, and it is added to the previous char. For example, previous
                            // 'a' (97) and a delta of 1 give 'b' (98).
                            byte masked = (byte) (int) (byteTable[state.position--]
                                    ^ 0x57a69aba30c3ed4aL);
                            state.current = (char) (state.previous + ((byte) (masked + addend) ^ xorKey));
                        } else {
                            // The short table follows the same rule with 16-bit narrowing, so
                            // deltas can range from -32768 to 32767. Adding a delta to a char
                            // wraps around at the char limits.
                            short masked = (short) (int) (shortTable[state.position--]
                                    ^ 0x57a69aba30c3ed4aL);
                            state.current = (char) (state.previous + ((short) (masked + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is written through out[0], as in decodeChars. A count of 1 yields
                // only the char produced by the helper.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Compares the entries read through reflection from the context with the expected values
    // and returns the value arrays together with a derived code.
    public static Object[] verify(Context context, int value, int seed) {
        int zero = 2 % 2;
        // A null context skips all reflection, but the result still has the shape every path
        // returns. Slots 0 and 1 each hold a one-int array containing value, slot 2 holds a
        // one-int array with a code mixed from seed and value, and slot 3 is null.
        if (context == null) {
            int counter = cursorC;
            // ((a | b) << 1) - (a ^ b) equals a + b, because a | b is a ^ b plus a & b, so this is
            // counter + 49. For example, counter 5 gives (53 << 1) - 52 = 54.
            int t3 = ((counter | 0x31) << 1) - (counter ^ 0x31);
            int t4 = cursorD = t3 % 128;
            int t5 = t3 % 2;
            Object[] result = new Object[4];
            int[] ints = (int[]) (result[0] = new int[1]);
            int[] ints1 = (int[]) (result[1] = new int[1]);
            int[] ints2 = new int[1];
            result[2] = ints2;
            int t6 = t4 + 97;
            int t7 = cursorC = t6 % 128;
            int t8 = t6 % 2;
            int t9 = t7 + 125;
            int t10 = t9 % 128;
            cursorD = t10;
            int t11 = t9 % 2;
            int[] ints3 = (int[]) ints;
            // Both parity branches store value, so slot 0 does not depend on the counters.
            if (t11 == 0) {
                ints3[0] = value;
            } else {
                ints3[0] = value;
            }
            ((int[]) ints1)[0] = value;
            result[3] = null;
            // t12 adds seed to a bitwise function of value, using wrapping int arithmetic.
            // Changing any of its terms changes the code written to slot 2.
            int t12 = seed + (1790677886 + (~(value | 0x2f0828ea) | 0x6c9398b) * -668 + (0x2f0828ea | ~(0x6c9398b | value)) * 1336
                    + (value | 0x2fc939eb) * 668);
            // (a | b) & ~(a & b) equals a ^ b, so t14 is t12 ^ (t12 << 13). Together with t15 and
            // the branch below, this is the 32-bit xorshift step with shifts 13, 17 and 5. For
            // example, t12 = 1 gives t14 = 8193, t15 = 8193 because 8193 >>> 17 is 0, and then
            // 8193 ^ 262176 = 270369.
            int t13 = t12 << 13;
            int t14 = (t12 | t13) & ~(t12 & t13);
            int t15 = t14 ^ t14 >>> 17;
            int t16 = t15 << 5;
            t10 += 49;
            cursorC = t10 % 128;
            // Both branches compute t15 ^ t16. ~(x & y) & (x | y) and (~y & x) | (~x & y) are two
            // ways of writing XOR, so slot 2 is the same whichever parity occurs.
            if (t10 % 2 != 0) {
                ((int[]) ints2)[0] = ~(t15 & t16) & (t15 | t16);
            } else {
                ((int[]) ints2)[0] = ~t16 & t15 | ~t15 & t16;
            }
            return result;
        }
        // With a context, the check runs inside three nested labelled blocks. Every caught
        // failure, and a scan that finds no match, breaks out of them and falls through to the
        // default result at the end, so throwables caught along this path never leave verify.
        verification: {
            reflection: {
                byte keyByte;
                int t3;
                int noise;
                Throwable error;
                try {
                    // View.combineMeasuredStates(0, 0) is 0, so t4 is 0. By the sum identity,
                    // keyByte is t4 + 0xfffffff2, which is -14.
                    int t4 = -View.combineMeasuredStates(0, 0);
                    keyByte = (byte) (((t4 | 0xfffffff2) << 1) - (t4 ^ 0xfffffff2));
                    t3 = -TextUtils.getCapsMode("", 0, 0);
                    // The value from GuardKeys.next() enters the arithmetic for keyShort, which is
                    // the addend passed to the first decodeString call.
                    noise = GuardKeys.next();
                } catch (Throwable error1) {
                    error = error1;
                    break reflection;
                }
                int t4 = t3 * -300;
                int t5 = ((t4 | 0x1084) << 1) - (t4 ^ 0x1084);
                int counter = cursorC;
                // (a ^ b) + ((a & b) << 1) adds a and b as XOR plus carried bits, so cursorD
                // becomes (cursorC + 83) % 128. For example, counter 1 gives (1 ^ 83) + (1 << 1) =
                // 82 + 2 = 84.
                int t6 = (counter ^ 0x53) + ((counter & 0x53) << 1);
                cursorD = t6 % 128;
                int t7 = t6 % 2;
                short keyShort;
                int t8;
                int t9;
                int noise1;
                try {
                    int t10;
                    // The parity of the step picks one of two formulas for t10. Either one reaches
                    // keyShort through (t10 & t12) + (t10 | t12), which equals t10 + t12.
                    if (t7 == 0) {
                        int t11 = t3 ^ 0xe | t3 & 0xe;
                        int t12 = -(-~(t11 ^ noise | t11 & noise));
                        int t13 = t5 % ((t12 & ~0x12c) + (t12 | 0xfffffed3));
                        int t14 = ~noise;
                        t10 = t13 >> (-301 >> (~(0xfffffff1 ^ noise | ~0xe & noise) | ~(t14 ^ t3 | t14 & t3)));
                    } else {
                        int t11 = -(-(~(t3 ^ 0xe | t3 & 0xe | noise) * -301));
                        int t12 = ((t5 | t11) << 1) - (t11 ^ t5);
                        int t13 = ~(0xfffffff1 ^ noise | ~0xe & noise);
                        int t14 = ~noise;
                        int t15 = ~(t14 ^ t3 | t14 & t3);
                        int t16 = -(-((t13 ^ t15 | t13 & t15) * -301));
                        t10 = ((t12 | t16) << 1) - (t16 ^ t12);
                    }
                    int t11 = ~(~t3 | noise);
                    int t12 = -(-(301 * (t11 & ~0xe | 0xfffffff1 ^ t11)));
                    keyShort = (short) ((t10 & t12) + (t10 | t12));
                    t8 = AndroidCharacter.getMirror('0') - 115;
                    t9 = -TextUtils.lastIndexOf("", '0', 0, 0);
                    noise1 = GuardKeys.next();
                } catch (Throwable error1) {
                    error = error1;
                    break reflection;
                }
                int t10 = t9 * 50;
                int t11 = cursorD + 55;
                cursorC = t11 % 128;
                int t12 = t11 % 2;
                Class type;
                try {
                    int t13 = t10 - 905697887;
                    int t14 = ~noise1;
                    int t15 = ~(0xbad32d40 ^ t14 | t14 & 0xbad32d40);
                    int t16 = ~(0xbad32d40 ^ t9 | 0xbad32d40 & t9);
                    int t17 = (t15 ^ t16 | t15 & t16) * 98;
                    int t18 = (t13 ^ t17) + ((t17 & t13) << 1);
                    int t19 = ~t9;
                    int t20 = ~noise1;
                    int t21 = ~(t19 ^ t20 | t19 & t20);
                    int t22 = 0xbad32d40 ^ t21 | t21 & 0xbad32d40;
                    int t23 = ~(t9 ^ noise1 | t9 & noise1);
                    int t24 = -(-((t22 ^ t23 | t22 & t23) * -49));
                    int t25 = ~(0xbad32d40 & noise1 | 0xbad32d40 ^ noise1);
                    int t26 = ~(0x452cd2bf | t9);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int t27 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] out;
                    // out and out1 name the same one-slot array, so reading out1[0] sees what
                    // decodeString wrote to out[0].
                    Object[] out1 = out = new Object[1];
                    // The decoded name goes to Class.forName, and the loaded class becomes the
                    // element type of the two-slot expected array below.
                    decodeString(keyByte, keyShort, t8, (t18 & t24) + (t24 | t18) + (t25 & t26 | t25 ^ t26) * 49,
                            (t27 ^ 0x2e8f78d8) + ((t27 & 0x2e8f78d8) << 1), out);
                    type = Class.forName((String) out1[0]);
                } catch (Throwable error1) {
                    error = error1;
                    break reflection;
                }
                int t13 = cursorC + 117;
                cursorD = t13 % 128;
                int t14 = t13 % 2;
                String decoded1;
                Object[] expected;
                try {
                    // expected holds the two objects that a parsed entry may equal. Because its
                    // element type is the loaded class, storing an object of another type throws
                    // ArrayStoreException, and the catch around each store sends that to the
                    // default result.
                    expected = (Object[]) Array.newInstance(type, 2);
                    int t15 = -TextUtils.indexOf("", '0', 0);
                    byte keyByte1 = (byte) ((t15 ^ 0xffffffc4) + ((t15 & ~0x3b) << 1));
                    // Color.red(0) is 0 and ~0 is -1, so keyShort2 is -3 + 1 = -2.
                    // View.MeasureSpec.getMode(0) is also 0, which makes t16 equal to -74.
                    short keyShort2 = (short) (-3 - ~Color.red(0));
                    int t16 = -74 - View.MeasureSpec.getMode(0);
                    int t17 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    int noise2 = GuardKeys.next();
                    int t18 = t17 * -520;
                    int t19 = (t18 & 0xd656bfa) + (t18 | 0xd656bfa);
                    int t20 = ~t17;
                    int t21 = t20 ^ 0x452cd299 | t20 & 0x452cd299;
                    int t22 = -(-(~(t21 ^ noise2 | t21 & noise2) * 521));
                    int t23 = ((t19 | t22) << 1) - (t19 ^ t22);
                    int t24 = ~(0xbad32d66 ^ t17 | 0xbad32d66 & t17);
                    int t25 = t24 * -1042;
                    int t26 = (t23 & t25) + (t23 | t25);
                    int t27 = ~noise2;
                    int t28 = t27 & t20 | t20 ^ t27;
                    int t29 = ~(t28 & 0x452cd299 | t28 ^ 0x452cd299);
                    int t30 = -(-((t24 & t29 | t24 ^ t29) * 521));
                    int t31 = -(-AndroidCharacter.getMirror('0'));
                    Object[] out1;
                    Object[] out2 = out1 = new Object[1];
                    // decoded1 becomes the String argument of the first expected object's
                    // constructor.
                    decodeString(keyByte1, keyShort2, t16, ((t26 | t30) << 1) - (t26 ^ t30), (t31 & 0x2e8f78cc) + (t31 | 0x2e8f78cc), out1);
                    decoded1 = (String) out2[0];
                } catch (Throwable error1) {
                    error = error1;
                    break reflection;
                }
                unwrapped: {
                    Object firstEntry;
                    Throwable error1;
                    try {
                        Object[] out1 = {decoded1};
                        int t15 = -(-(ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        short keyShort2 = (short) (13 - ~-ExpandableListView.getPackedPositionGroup(0L));
                        int t16 = -68 - ~-(-(ViewConfiguration.getEdgeSlop() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int t17 = 1160565440 - ~-(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int t18 = -View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] out2;
                        Object[] out3 = out2 = new Object[1];
                        decodeString((byte) (((t15 | 0xfffffff2) << 1) - (t15 ^ 0xfffffff2)), keyShort2, t16, t17,
                                (t18 & 0x2e8f78d7) + (t18 | 0x2e8f78d7), out2);
                        // Builds the first expected object by loading the decoded class and
                        // calling its public one-String constructor with decoded1. out1 is the
                        // argument array passed to newInstance.
                        firstEntry = Class.forName((String) out3[0]).getDeclaredConstructor(String.class).newInstance(out1);
                    } catch (Throwable error2) {
                        // Constructor failures arrive wrapped in reflection exceptions, so the
                        // cause is rethrown and caught at once. It is stored in error1, and
                        // control leaves through the unwrapped block to the default result.
                        try {
                            Throwable cause = error2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error2;
                        } catch (Throwable error3) {
                            error1 = error3;
                            break unwrapped;
                        }
                    }
                    byte keyByte1;
                    short keyShort2;
                    int t15;
                    int noise2;
                    try {
                        expected[0] = firstEntry;
                        // Color.green(0) is 0, so keyByte1 is 27.
                        keyByte1 = (byte) (27 - Color.green(0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int t16 = -(-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        keyShort2 = (short) ((t16 ^ 0x37) + ((t16 & 0x37) << 1));
                        t15 = -(byte) KeyEvent.getModifierMetaStateMask();
                        noise2 = GuardKeys.next();
                    } catch (Throwable error2) {
                        error = error2;
                        break reflection;
                    }
                    int counter1 = cursorC;
                    // By the same XOR-plus-carry addition, cursorD becomes (cursorC + 41) % 128.
                    int t16 = (counter1 ^ 0x29) + ((counter1 & 0x29) << 1);
                    cursorD = t16 % 128;
                    int t17 = t16 % 2;
                    String decoded3;
                    try {
                        int t18 = 755 * t15;
                        int t19 = (t18 & 0xdc9b) + (t18 | 0xdc9b);
                        int t20 = ~t15;
                        int t21 = ~(t20 ^ 0xffffffb5 | t20 & ~0x4a);
                        int t22 = ~(t20 ^ noise2 | t20 & noise2);
                        int t23 = t22 & t21 | t21 ^ t22;
                        int t24 = ~(noise2 | 0xffffffb5);
                        int t25 = -(-((t23 & t24 | t23 ^ t24) * -754));
                        int t26 = t20 | 0xffffffb5;
                        int t27 = ~(t26 & noise2 | t26 ^ noise2);
                        int t28 = ~noise2;
                        int t29 = t15 | t28;
                        int t30 = ~(t29 & ~0x4a | t29 ^ 0xffffffb5);
                        int t31 = (t19 & t25) + (t19 | t25) + (t30 & t27 | t27 ^ t30) * -754;
                        int t32 = -(-((t20 ^ t28 | t28 & t20) * 754));
                        int t33 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        int t34 = 781154586 - View.resolveSizeAndState(0, 0, 0);
                        Object[] out1;
                        Object[] out2 = out1 = new Object[1];
                        // decoded3 becomes the String argument of the second expected object's
                        // constructor.
                        decodeString(keyByte1, keyShort2, ((t31 | t32) << 1) - (t32 ^ t31), (t33 ^ 0x452cd299) + ((t33 & 0x452cd299) << 1), t34,
                                out1);
                        decoded3 = (String) out2[0];
                    } catch (Throwable error2) {
                        error = error2;
                        break reflection;
                    }
                    int snapshot = cursorD;
                    int t18 = (snapshot ^ 0x4d) + ((snapshot & 0x4d) << 1);
                    cursorC = t18 % 128;
                    int t19 = t18 % 2;
                    int t20 = snapshot + 73;
                    cursorC = t20 % 128;
                    int t21 = t20 % 2;
                    Object secondEntry;
                    try {
                        Object[] out1;
                        long packedPositionForChild;
                        int t22;
                        if (t21 != 0) {
                            out1 = new Object[0];
                            out1[0] = decoded3;
                            packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 0);
                            t22 = 73;
                        } else {
                            // out1 carries decoded3 as the single argument of the one-String
                            // constructor called below.
                            out1 = new Object[]{decoded3};
                            packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            t22 = -13;
                        }
                        int t23 = packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1;
                        byte keyByte2 = (byte) ((t22 ^ t23) + ((t22 & t23) << 1));
                        int t24 = -Color.alpha(0);
                        int t25 = (byte) KeyEvent.getModifierMetaStateMask() - 66;
                        int t26 = -(-TextUtils.indexOf("", "", 0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int t27 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                        Object[] out2;
                        Object[] out3 = out2 = new Object[1];
                        decodeString(keyByte2, (short) ((t24 ^ 0xe) + ((t24 & 0xe) << 1)), t25,
                                ((t26 | 0x452cd2c0) << 1) - (t26 ^ 0x452cd2c0), (t27 & 0x2e8f78d6) + (t27 | 0x2e8f78d6),
                                out2);
                        // The second expected object is built the same way as the first, from a
                        // class whose name is decoded separately.
                        secondEntry = Class.forName((String) out3[0]).getDeclaredConstructor(String.class).newInstance(out1);
                    } catch (Throwable error2) {
                        try {
                            Throwable cause = error2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error2;
                        } catch (Throwable error3) {
                            error1 = error3;
                            break unwrapped;
                        }
                    }
                    try {
                        expected[1] = secondEntry;
                    } catch (Throwable error2) {
                        error = error2;
                        break reflection;
                    }
                    Throwable error2;
                    contextCall: {
                        byte keyByte2;
                        int red;
                        try {
                            // AudioTrack.getMinVolume() is 0.0, so its sign t22 is 0, and keyByte2
                            // is 0 + 0x4f = 79.
                            float minVolume = AudioTrack.getMinVolume();
                            int t22 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            keyByte2 = (byte) (((t22 | 0x4f) << 1) - (t22 ^ 0x4f));
                            red = Color.red(0);
                        } catch (Throwable error3) {
                            error2 = error3;
                            break contextCall;
                        }
                        // red is 0 and ~-0 is ~0 = -1, so t22 is 41 + 1 = 42. It becomes keyShort
                        // for the next decodeString call.
                        int t22 = 41 - ~-red;
                        int t23 = cursorD + 123;
                        cursorC = t23 % 128;
                        int t24 = t23 % 2;
                        Method method;
                        try {
                            int t25 = KeyEvent.getMaxKeyCode() >> 16;
                            int t26 = 1160565430 - ~KeyEvent.getDeadChar(0, 0);
                            int t27 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 781154616;
                            Object[] out1;
                            Object[] out2 = out1 = new Object[1];
                            // Loads a class by decoded name and then the no-argument method whose
                            // name decodeChars produces. getMethod finds only public methods,
                            // including inherited ones.
                            decodeString(keyByte2, (short) t22, (t25 & ~0x51) + (t25 | 0xffffffae), t26, t27, out1);
                            Class<?> type1 = Class.forName((String) out2[0]);
                            byte[] bytes = {};
                            int[] ints = {};
                            Object[] out3 = new Object[1];
                            decodeChars(bytes, ints, true, out3);
                            method = type1.getMethod((String) out3[0], null);
                        } catch (Throwable error3) {
                            error2 = error3;
                            break contextCall;
                        }
                        int counter2 = cursorC;
                        int t25 = ((counter2 | 0x3b) << 1) - (counter2 ^ 0x3b);
                        cursorD = t25 % 128;
                        int t26 = t25 % 2;
                        Object contextResult;
                        invoked: {
                            try {
                                // Both parity branches invoke the same method on the context with
                                // no arguments. contextResult is the object on which the later
                                // (String, int) lookup is called.
                                if (t26 != 0) {
                                    contextResult = method.invoke(context, null);
                                    break invoked;
                                }
                                contextResult = method.invoke(context, null);
                            } catch (Throwable error3) {
                                error2 = error3;
                                break contextCall;
                            }
                            try {
                                int t27 = 58 / 0;
                            } catch (Throwable error3) {
                                error = error3;
                                break reflection;
                            }
                        }
                        Throwable error3;
                        serviceCall: {
                            Class type1;
                            int edgeSlop;
                            try {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int t27 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                                byte keyByte3 = (byte) (((t27 | 0x4e) << 1) - (t27 ^ 0x4e));
                                int indexOf = TextUtils.indexOf("", '0');
                                int noise3 = GuardKeys.next();
                                int t28 = indexOf * -445;
                                int t29 = ~indexOf;
                                int t30 = ~noise3;
                                int t31 = ~indexOf;
                                int t32 = ~(t31 & 0x2b | t31 ^ 0x2b);
                                int t33 = indexOf | 0xffffffd4;
                                int t34 = ~(t33 ^ noise3 | noise3 & t33);
                                short keyShort4 = (short) ((t28 ^ 0xffffb541) + ((t28 & ~0x4abe) << 1) - ~((~(0xffffffd4 ^ t30
                                        | ~0x2b & t30) | ~(t29 ^ 0xffffffd4 | t29 & ~0x2b)) * 446) - 1
                                        - ~-(-((t32 & t34 | t32 ^ t34) * 446)) - 1
                                        + ~(t29 ^ 0xffffffd4 | t29 & ~0x2b) * 446);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int t35 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                int noise4 = GuardKeys.next();
                                int t36 = t35 * 51;
                                int t37 = ~t35;
                                int t38 = t37 & 0x51 | t37 ^ 0x51;
                                int t39 = ~(t38 & noise4 | t38 ^ noise4);
                                int t40 = ~noise4;
                                int t41 = 0x51 | t40;
                                int t42 = ~(t41 ^ t35 | t41 & t35);
                                int t43 = ((t36 | 0xfb2) << 1) - (t36 ^ 0xfb2)
                                        - ~-(-((t35 ^ noise4 | t35 & noise4) * -50)) - 1 - ~((t39 ^ t42 | t42 & t39) * 50)
                                        - 1;
                                int t44 = ~(0x51 ^ t40 | 0x51 & t40) | ~(0x51 & t35 | 0x51 ^ t35);
                                int t45 = ~noise4;
                                int t46 = ~(t35 & t45 | t45 ^ t35);
                                int t47 = -(-((t44 & t46 | t44 ^ t46) * 50));
                                int t48 = (t43 ^ t47) + ((t47 & t43) << 1);
                                int t49 = 1160565431 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int t50 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                int noise5 = GuardKeys.next();
                                int t51 = ~t50;
                                int t52 = ~noise5;
                                int t53 = ~(t51 | t52);
                                int t54 = t50 * 302 - 1410169715 + (t53 ^ 0x2e8f7937 | t53 & 0x2e8f7937) * -602;
                                int t55 = ~(t51 ^ 0xd17086c8 | 0xd17086c8 & t51);
                                int t56 = ~t50;
                                int t57 = ~(t56 ^ noise5 | t56 & noise5);
                                int t58 = t50 | ~noise5;
                                int t59 = -(-((~(t58 & 0x2e8f7937 | t58 ^ 0x2e8f7937) | (t55 ^ t57 | t55 & t57)) * -301));
                                Object[] out1;
                                Object[] out2 = out1 = new Object[1];
                                decodeString(keyByte3, keyShort4, t48, t49,
                                        ((t54 | t59) << 1) - (t59 ^ t54)
                                        - ~(~(t52 ^ 0x2e8f7937 | t52 & 0x2e8f7937) * 301) - 1, out1);
                                type1 = Class.forName((String) out2[0]);
                                edgeSlop = ViewConfiguration.getEdgeSlop();
                            } catch (Throwable error4) {
                                error3 = error4;
                                break serviceCall;
                            }
                            int t27 = edgeSlop >> 16;
                            int t28 = t27 * 370;
                            int t29 = ((t28 | 0xffffa4f2) << 1) - (t28 ^ 0xffffa4f2);
                            int snapshot1 = cursorD;
                            int t30 = snapshot1 + 1;
                            cursorC = t30 % 128;
                            int t31 = t30 % 2;
                            int t32 = t27 ^ 0xffffffc1 | t27 & ~0x3e;
                            // t33 and t37 are both ~value. Later key arithmetic reads them again,
                            // so value enters the inputs of several decodeString calls.
                            int t33 = ~value;
                            int t34 = (t32 & t33 | t32 ^ t33) * -369;
                            int t35 = (t29 & t34) + (t29 | t34);
                            int t36 = ~t27;
                            int t37 = ~value;
                            int t38 = (~(t36 & t37 | t36 ^ t37) | 0xffffffc1) * -369;
                            int t39 = ~(0x3e | t27) | ~(t27 ^ value | t27 & value);
                            int t40 = ~t27;
                            int t41 = snapshot1 + 3;
                            cursorC = t41 % 128;
                            int t42 = t41 % 2;
                            int t43 = t40 & t33 | t40 ^ t33;
                            int t44 = ~(t43 & ~0x3e | t43 ^ 0xffffffc1);
                            byte keyByte3 = (byte) ((t35 ^ t38) + ((t38 & t35) << 1) + 369 * (t44 & t39 | t39 ^ t44));
                            Object contextValue;
                            try {
                                short keyShort4 = (short) (100 - KeyEvent.keyCodeFromString(""));
                                int t45 = -KeyEvent.getDeadChar(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int t46 = 1160565438 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int t47 = 781154637 - ~-Drawable.resolveOpacity(0, 0);
                                Object[] out1 = new Object[1];
                                decodeString(keyByte3, keyShort4, (t45 ^ 0xffffffa5) + ((t45 & ~0x5a) << 1), t46, t47, out1);
                                // Loads another decoded class and calls its public no-argument
                                // method on the context. The result, contextValue, is the String
                                // argument of the lookup below, and any other type makes that
                                // invoke fail with IllegalArgumentException.
                                contextValue = type1.getMethod((String) out1[0], null).invoke(context, null);
                            } catch (Throwable error4) {
                                error3 = error4;
                                break serviceCall;
                            }
                            Throwable error4;
                            infoCall: {
                                Object[] out1;
                                byte keyByte4;
                                short keyShort4;
                                int t45;
                                int noise3;
                                try {
                                    // The lookup takes two arguments, contextValue as its String
                                    // and the int 64, matching the (String, int) signature
                                    // requested from getMethod.
                                    out1 = new Object[2];
                                    out1[1] = 64;
                                    out1[0] = contextValue;
                                    int t46 = -Drawable.resolveOpacity(0, 0);
                                    keyByte4 = (byte) (((t46 | 0x2a) << 1) - (t46 ^ 0x2a));
                                    int indexOf = TextUtils.indexOf("", "");
                                    keyShort4 = (short) ((indexOf ^ 0xffffffc6) + ((indexOf & ~0x39) << 1));
                                    t45 = -ExpandableListView.getPackedPositionGroup(0L);
                                    noise3 = GuardKeys.next();
                                } catch (Throwable error5) {
                                    error4 = error5;
                                    break infoCall;
                                }
                                int t46 = t45 * -337;
                                int t47 = (t46 ^ 0xffffa0a8) + ((t46 & ~0x5f57) << 1);
                                int t48 = ~t45;
                                int t49 = ~noise3;
                                int snapshot2 = cursorD;
                                int t50 = ((snapshot2 | 7) << 1) - (snapshot2 ^ 7);
                                cursorC = t50 % 128;
                                int t51 = t50 % 2;
                                int t52 = ~(0x47 | t45) | ~(t48 ^ t49 | t48 & t49);
                                int t53 = ~(t45 | noise3);
                                int t54 = -(-(-338 * (t52 & t53 | t52 ^ t53)));
                                int t55 = (t47 ^ t54) + ((t54 & t47) << 1);
                                int t56 = ~(t48 ^ 0xffffffb8 | t48 & ~0x47) * 338;
                                int t57 = (t55 & t56) + (t56 | t55);
                                int t58 = ~(~t45 | t49);
                                int t59 = t45 & ~0x47 | t45 ^ 0xffffffb8;
                                int t60 = ~(t59 & noise3 | t59 ^ noise3);
                                int t61 = (t60 & t58 | t58 ^ t60) * 338;
                                int t62 = (t57 ^ t61) + ((t61 & t57) << 1);
                                Object lookupResult;
                                try {
                                    int t63 = -View.combineMeasuredStates(0, 0);
                                    int t64 = 781154651 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    Object[] out2;
                                    Object[] out3 = out2 = new Object[1];
                                    decodeString(keyByte4, keyShort4, t62, ((t63 | 0x452cd2b7) << 1) - (t63 ^ 0x452cd2b7), t64, out2);
                                    Class<?> type2 = Class.forName((String) out3[0]);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    byte keyByte5 = (byte) (102 - ~-(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    short keyShort5 = (short) (-117
                                            - ~-(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                                    int t65 = -(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int t66 = 1160565437 - ~TextUtils.lastIndexOf("", '0', 0);
                                    int t67 = 781154682 - ~-TextUtils.getOffsetBefore("", 0);
                                    Object[] out4;
                                    Object[] out5 = out4 = new Object[1];
                                    decodeString(keyByte5, keyShort5, ((t65 | 0xffffffa5) << 1) - (t65 ^ 0xffffffa5), t66, t67, out4);
                                    // Calls the decoded (String, int) method on contextResult. An
                                    // exception thrown inside it is wrapped by invoke, and the
                                    // catch turns it into the default result.
                                    lookupResult = type2.getMethod((String) out5[0], String.class, int.class).invoke(contextResult, out1);
                                } catch (Throwable error5) {
                                    error4 = error5;
                                    break infoCall;
                                }
                                int t63 = cursorD + 39;
                                cursorC = t63 % 128;
                                int t64 = t63 % 2;
                                int entryIndex;
                                Object[] entries;
                                int length;
                                try {
                                    int rgb = Color.rgb(0, 0, 0);
                                    int noise4 = GuardKeys.next();
                                    int t66 = rgb * -183;
                                    int t67 = ~rgb;
                                    int t68 = ~(t67 & 0xffff85 | t67 ^ 0xffff85);
                                    int t69 = ~noise4;
                                    int t70 = ~(0xffff85 & t69 | t69 ^ 0xffff85);
                                    int t71 = (t66 ^ 0xb8ffa71d) + ((t66 & 0xb8ffa71d) << 1)
                                            + (t68 & t70 | t68 ^ t70) * 184;
                                    int t72 = -(-((~(0xff00007a | rgb) | noise4) * -184));
                                    int t73 = ((t71 | t72) << 1) - (t72 ^ t71);
                                    int t74 = ~rgb;
                                    int t75 = ~noise4;
                                    int t76 = ~(t75 & t74 | t74 ^ t75) * 184;
                                    short keyShort5 = (short) (-71 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int t77 = -(-View.getDefaultSize(0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int t78 = -(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int t79 = 781154695 - ~-(KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] out3;
                                    Object[] out4 = out3 = new Object[1];
                                    decodeString((byte) ((t73 ^ t76) + ((t76 & t73) << 1)), keyShort5, (t77 & ~0x4a) + (t77 | 0xffffffb5),
                                            (t78 ^ 0x452cd2b8) + ((t78 & 0x452cd2b8) << 1), t79, out3);
                                    Class<?> type2 = Class.forName((String) out4[0]);
                                    byte keyByte5 = (byte) (-42 - ~-(-TextUtils.indexOf("", '0')));
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    int t80 = combineMeasuredStates * 881 - 15858;
                                    int t81 = ~combineMeasuredStates;
                                    int t82 = ~combineMeasuredStates;
                                    int t83 = ~(t81 & 0x11 | t81 ^ 0x11) | ~(t82 ^ value | t82 & value);
                                    int t84 = ~(0x11 ^ value | 0x11 & value);
                                    int t85 = (t83 & t84 | t83 ^ t84) * -880;
                                    int t86 = ~(t82 ^ t37 | t82 & t37);
                                    int t87 = combineMeasuredStates & value | combineMeasuredStates ^ value;
                                    short keyShort6 = (short) (((t80 | t85) << 1) - (t80 ^ t85)
                                            + (t86 & ~0x11 | t86 ^ 0xffffffee | ~t87) * -880 - ~-(-(~t87 * 880)) - 1);
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    int t88 = (resolveOpacity ^ 0xffffffa1) + ((resolveOpacity & ~0x5e) << 1);
                                    int t89 = -Color.rgb(0, 0, 0);
                                    int noise5 = GuardKeys.next();
                                    int t90 = t89 * 758;
                                    int t91 = (t90 & 0xaba1866c) + (t90 | 0xaba1866c);
                                    int t92 = ~noise5;
                                    int t93 = (t89 ^ t92 | t89 & t92) * -757;
                                    int t94 = (t91 ^ t93) + ((t93 & t91) << 1)
                                            - ~(~(0xbbd32d36 ^ t89 | 0xbbd32d36 & t89 | noise5) * 1514) - 1;
                                    int t95 = ~(0xbbd32d36 | ~t89);
                                    int t96 = ~(t92 & 0xbbd32d36 | 0xbbd32d36 ^ t92);
                                    int t97 = t89 | 0x442cd2c9;
                                    int t98 = -(-((~(t97 & noise5 | t97 ^ noise5) | (t96 & t95 | t95 ^ t96)) * 757));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int t99 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] out5;
                                    Object[] out6 = out5 = new Object[1];
                                    decodeString(keyByte5, keyShort6, t88, (t94 & t98) + (t98 | t94),
                                            (t99 ^ 0x2e8f79a5) + ((t99 & 0x2e8f79a5) << 1), out5);
                                    // Reads a public array field from lookupResult. If the field
                                    // holds null, entries.length throws NullPointerException, and
                                    // the catch also routes that to the default result.
                                    entries = (Object[]) type2.getField((String) out6[0]).get(lookupResult);
                                    length = entries.length;
                                    entryIndex = 0;
                                } catch (Throwable error5) {
                                    error1 = error5;
                                    break unwrapped;
                                }
                                // Walks the entries in order. For each one, a factory is obtained,
                                // the entry's bytes are parsed, and the parsed object's value is
                                // compared with both expected objects. The first match returns at
                                // once, and running out of entries falls through to the default
                                // result.
                                scanEntries: while (entryIndex < length) {
                                    int t66 = cursorC + 63;
                                    cursorD = t66 % 128;
                                    int t67 = t66 % 2;
                                    Object entry;
                                    byte keyByte5;
                                    short keyShort5;
                                    int t68;
                                    long uptimeMillis;
                                    try {
                                        // entry is the current array element. The string decoded
                                        // in this iteration is the argument for the static factory
                                        // method further down.
                                        entry = entries[entryIndex];
                                        keyByte5 = (byte) (-46 - ~-(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        keyShort5 = (short) (-115
                                                - ~-(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                                        t68 = -101 - (byte) KeyEvent.getModifierMetaStateMask();
                                        uptimeMillis = SystemClock.uptimeMillis();
                                    } catch (Throwable error5) {
                                        error1 = error5;
                                        break unwrapped;
                                    }
                                    int t69 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                    int t70 = t69 * 934;
                                    int t71 = cursorC + 31;
                                    cursorD = t71 % 128;
                                    int t72 = t71 % 2;
                                    int t73;
                                    int t74;
                                    int noise4;
                                    try {
                                        int t75;
                                        if (t72 == 0) {
                                            int t76 = ~t69;
                                            int t77 = ~(t76 & t37 | t76 ^ t37);
                                            t75 = (t70 >>> -932) % (-933 >>> (t77 & 0xbad32d52 | 0xbad32d52 ^ t77));
                                        } else {
                                            // On this parity, t75 adds 684786220 to 934 times the
                                            // sign of uptimeMillis and a term built from ~value.
                                            // It feeds t73, the seed argument of the decodeString
                                            // call that produces decoded6.
                                            int t76 = t70 + 684786220;
                                            int t77 = ~t69;
                                            int t78 = ~(t77 & t37 | t77 ^ t37);
                                            int t79 = -(-((t78 & 0xbad32d52 | 0xbad32d52 ^ t78) * -933));
                                            t75 = (t76 | t79) + (t76 & t79);
                                        }
                                        int t76 = ~(0xbad32d52 ^ t37 | 0xbad32d52 & t37);
                                        int t77 = ~(0xbad32d52 & t69 | 0xbad32d52 ^ t69);
                                        int t78 = 933 * (t76 & t77 | t76 ^ t77);
                                        int t79 = (t75 ^ t78) + ((t75 & t78) << 1);
                                        int t80 = ~(t69 & 0x452cd2ad | t69 ^ 0x452cd2ad) * 933;
                                        t73 = (t79 ^ t80) + ((t80 & t79) << 1);
                                        t74 = ViewConfiguration.getFadingEdgeLength() >> 16;
                                        noise4 = GuardKeys.next();
                                    } catch (Throwable error5) {
                                        error1 = error5;
                                        break unwrapped;
                                    }
                                    int t75 = t74 * -721;
                                    int counter3 = cursorC;
                                    int t76 = counter3 + 29;
                                    cursorD = t76 % 128;
                                    int t77 = t76 % 2;
                                    int t78 = ~noise4;
                                    int t79 = ~(~t74 | 0xd1708651);
                                    int t80 = t78 ^ t79 | t78 & t79;
                                    int t81 = t74 ^ 0x2e8f79ae | t74 & 0x2e8f79ae;
                                    int t82 = ~t81;
                                    int t83 = (t75 & 0xddea4cf2) + (0xddea4cf2 | t75)
                                            - ~-(-((t80 ^ t82 | t80 & t82) * 1444)) - 1;
                                    int t84 = (counter3 & 0x5d) + (counter3 | 0x5d);
                                    cursorD = t84 % 128;
                                    int t85 = t84 % 2;
                                    String decoded6;
                                    try {
                                        int t86 = ~t81 | ~(t74 ^ noise4 | t74 & noise4);
                                        int t87 = ~(noise4 | 0x2e8f79ae);
                                        int t88 = -1444 * (t86 & t87 | t86 ^ t87);
                                        int t89 = ~t74;
                                        int t90 = ~(t89 & 0x2e8f79ae | t89 ^ 0x2e8f79ae);
                                        int t91 = ~(t74 | 0xd1708651);
                                        Object[] out3;
                                        Object[] out4 = out3 = new Object[1];
                                        decodeString(keyByte5, keyShort5, t68, t73,
                                                ((t83 | t88) << 1) - (t83 ^ t88) + (t90 & t91 | t90 ^ t91) * 722, out3);
                                        decoded6 = (String) out4[0];
                                    } catch (Throwable error5) {
                                        error1 = error5;
                                        break unwrapped;
                                    }
                                    Throwable error5;
                                    factoryCall: {
                                        Object[] out3;
                                        Class type2;
                                        byte keyByte6;
                                        short keyShort7;
                                        int maxKeyCode;
                                        try {
                                            // out3 holds decoded6 as the single argument of the
                                            // static factory method, which is invoked below with a
                                            // null receiver.
                                            out3 = new Object[]{decoded6};
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            byte keyByte7 = (byte) ((complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 79);
                                            int t86 = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                            int t87 = -69 - ~-(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            int t88 = -(-Color.red(0));
                                            int t89 = Color.argb(0, 0, 0, 0) + 781154738;
                                            Object[] out4;
                                            Object[] out5 = out4 = new Object[1];
                                            decodeString(keyByte7, (short) ((t86 & ~7) + (t86 | 0xfffffff8)), t87,
                                                    ((t88 | 0x452cd2c0) << 1) - (t88 ^ 0x452cd2c0), t89, out4);
                                            type2 = Class.forName((String) out5[0]);
                                            keyByte6 = (byte) (-129 - ~-(-View.combineMeasuredStates(0, 0)));
                                            // Color.rgb(0, 0, 0) is opaque black, 0xff000000,
                                            // which is -16777216 as an int. keyShort7 is therefore
                                            // -16777245 + 16777216 = -29.
                                            keyShort7 = (short) (-16777245 - Color.rgb(0, 0, 0));
                                            maxKeyCode = KeyEvent.getMaxKeyCode();
                                        } catch (Throwable error6) {
                                            error5 = error6;
                                            break factoryCall;
                                        }
                                        int snapshot3 = cursorD;
                                        int t86 = ((snapshot3 | 0x59) << 1) - (snapshot3 ^ 0x59);
                                        cursorC = t86 % 128;
                                        int t87 = t86 % 2;
                                        int t88 = -95 - ~-(maxKeyCode >> 16);
                                        Object factory;
                                        try {
                                            int t89 = -TextUtils.indexOf("", '0', 0, 0);
                                            int noise5 = GuardKeys.next();
                                            int t90 = t89 * -112;
                                            int t91 = (t90 & 0xbc63cdc0) + (t90 | 0xbc63cdc0);
                                            int t92 = -(-((~(~noise5 | 0xbad32d43) | t89) * 226));
                                            int t93 = ((t91 | t92) << 1) - (t92 ^ t91);
                                            int t94 = ~t89;
                                            int t95 = ~(t94 ^ 0x452cd2bc | 0x452cd2bc & t94);
                                            int t96 = ~(t94 | noise5);
                                            int t97 = t95 ^ t96 | t96 & t95;
                                            int t98 = ~noise5;
                                            int t99 = 0xbad32d43 ^ t98 | t98 & 0xbad32d43;
                                            int t100 = ~(t99 ^ t89 | t89 & t99);
                                            int t101 = (t100 & t97 | t97 ^ t100) * -113;
                                            int t102 = (t93 ^ t101) + ((t93 & t101) << 1);
                                            int t103 = -(-(~(0xbad32d43 | noise5) * 113));
                                            int t104 = -TextUtils.lastIndexOf("", '0');
                                            Object[] out4 = new Object[1];
                                            decodeString(keyByte6, keyShort7, t88, ((t103 & t102) << 1) + (t102 ^ t103),
                                                    ((t104 | 0x2e8f79d5) << 1) - (t104 ^ 0x2e8f79d5), out4);
                                            // Invokes a static method of the decoded class that
                                            // takes one String. Its result, factory, is the
                                            // receiver of the InputStream method called once for
                                            // each entry.
                                            factory = type2.getMethod((String) out4[0], String.class).invoke(null, out3);
                                        } catch (Throwable error6) {
                                            error5 = error6;
                                            break factoryCall;
                                        }
                                        byte[] bytes;
                                        try {
                                            byte keyByte7 = (byte) (105
                                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                            short keyShort8 = (short) (19 - ~Color.green(0));
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            int t89 = -79 - ~(currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                                            int t90 = MotionEvent.axisFromString("") + 1160565432;
                                            int t91 = -android.os.Process.getGidForName("");
                                            Object[] out4;
                                            Object[] out5 = out4 = new Object[1];
                                            decodeString(keyByte7, keyShort8, t89, t90, ((t91 | 0x2e8f79df) << 1) - (t91 ^ 0x2e8f79df), out4);
                                            Class<?> type3 = Class.forName((String) out5[0]);
                                            byte[] bytes1 = {};
                                            int[] ints = {};
                                            Object[] out6 = new Object[1];
                                            decodeChars(bytes1, ints, true, out6);
                                            // Calls a public no-argument method on entry and casts
                                            // the result to byte[]. A null result makes the
                                            // ByteArrayInputStream constructor throw, and either
                                            // failure reaches the default result.
                                            bytes = (byte[]) type3.getMethod((String) out6[0], null).invoke(entry, null);
                                        } catch (Throwable error6) {
                                            try {
                                                Throwable cause = error6.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw error6;
                                            } catch (Throwable error7) {
                                                error1 = error7;
                                                break unwrapped;
                                            }
                                        }
                                        ByteArrayInputStream stream;
                                        try {
                                            // The stream reads the entry's bytes directly, without
                                            // copying them, and is passed to the factory's
                                            // InputStream method below.
                                            stream = new ByteArrayInputStream(bytes);
                                        } catch (Throwable error6) {
                                            error1 = error6;
                                            break unwrapped;
                                        }
                                        Throwable error6;
                                        parseCall: {
                                            Object[] out4;
                                            Class type3;
                                            byte keyByte7;
                                            short keyShort8;
                                            int t89;
                                            int t90;
                                            int scrollBarSize;
                                            try {
                                                out4 = new Object[]{stream};
                                                int t91 = -View.MeasureSpec.getSize(0);
                                                int noise5 = GuardKeys.next();
                                                int t92 = 75270 - ~(t91 * -963) + (~t91 | ~(0xffffffb0 | noise5)) * -964;
                                                int t93 = ~noise5;
                                                int t94 = (~(t91 | 0xffffffb0) | ~(t93 & ~0x4f | 0xffffffb0 ^ t93))
                                                        * -964;
                                                int t95 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                int t96 = -(convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                                int t97 = -(-KeyEvent.keyCodeFromString(""));
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                int t98 = -(packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1);
                                                Object[] out5;
                                                Object[] out6 = out5 = new Object[1];
                                                decodeString((byte) ((t92 & t94) + (t94 | t92)),
                                                        (short) ((t95 & ~7) + (t95 | 0xfffffff8)),
                                                        ((t96 | 0xffffffbc) << 1) - (t96 ^ 0xffffffbc),
                                                        (t97 & 0x452cd2c0) + (t97 | 0x452cd2c0),
                                                        (t98 ^ 0x2e8f79b1) + ((t98 & 0x2e8f79b1) << 1), out5);
                                                type3 = Class.forName((String) out6[0]);
                                                int t99 = ViewConfiguration.getPressedStateDuration() >> 16;
                                                int t100 = t99 * -109;
                                                int t101 = (t100 & ~0x22af) + (t100 | 0xffffdd50);
                                                int t102 = ~t99;
                                                int t103 = value | 0xffffffb0;
                                                int t104 = ~t103;
                                                int t105 = -(-((t104 & t102 | t102 ^ t104) * -220));
                                                int t106 = ~(t99 | 0xffffffb0);
                                                int t107 = ~t103;
                                                int t108 = (t101 ^ t105) + ((t101 & t105) << 1)
                                                        - ~((t106 & t107 | t106 ^ t107) * 220) - 1;
                                                int t109 = ~(t102 & ~0x4f | t102 ^ 0xffffffb0);
                                                int t110 = ~(t99 & 0x4f | 0x4f ^ t99);
                                                int t111 = -(-((t110 & t109 | t109 ^ t110) * 110));
                                                keyByte7 = (byte) ((t108 & t111) + (t111 | t108));
                                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                                keyShort8 = (short) ((lastIndexOf ^ 0xffffffae) + ((lastIndexOf & ~0x51) << 1));
                                                int t112 = -TextUtils.getTrimmedLength("");
                                                t89 = (t112 ^ 0xffffffaa) + ((t112 & ~0x55) << 1);
                                                int t113 = -ExpandableListView.getPackedPositionChild(0L);
                                                t90 = (t113 ^ 0x452cd2bc) + ((t113 & 0x452cd2bc) << 1);
                                                scrollBarSize = ViewConfiguration.getScrollBarSize();
                                            } catch (Throwable error7) {
                                                error6 = error7;
                                                break parseCall;
                                            }
                                            int counter4 = cursorC;
                                            int t91 = counter4 + 83;
                                            cursorD = t91 % 128;
                                            int t92 = t91 % 2;
                                            int t93 = scrollBarSize >> 8;
                                            int t94 = t93 * 193;
                                            int t95 = ~t93;
                                            int t96 = ~(t95 ^ 0xd1708604 | t95 & 0xd1708604);
                                            int t97 = ~(0xd1708604 ^ t33 | 0xd1708604 & t33);
                                            int t98 = ~t93;
                                            int t99 = t98 ^ 0xd1708604 | t98 & 0xd1708604;
                                            int t100 = ~(t99 & value | t99 ^ value);
                                            int t101 = 0xd1708604 | t33;
                                            int t102 = (counter4 & 0x61) + (counter4 | 0x61);
                                            cursorD = t102 % 128;
                                            int t103 = t102 % 2;
                                            int t104 = ~(t101 & t93 | t101 ^ t93);
                                            int t105 = t93 & 0x2e8f79fb | t93 ^ 0x2e8f79fb;
                                            int t106 = ((t94 | 0x1a2af63b) << 1) - (t94 ^ 0x1a2af63b)
                                                    + (~(t95 ^ 0x2e8f79fb | t95 & 0x2e8f79fb) | t33) * -192
                                                    - ~-(-((t96 ^ t97 | t96 & t97) * -384)) - 1
                                                    + 192 * (~(t105 & value | t105 ^ value) | (t100 & t104 | t100 ^ t104));
                                            Object parsed;
                                            try {
                                                Object[] out5 = new Object[1];
                                                decodeString(keyByte7, keyShort8, t89, t90, t106, out5);
                                                // The decoded method takes one InputStream and is
                                                // invoked on factory. parsed is the object whose
                                                // value is compared against the expected objects.
                                                parsed = type3.getMethod((String) out5[0], InputStream.class).invoke(factory, out4);
                                            } catch (Throwable error7) {
                                                error6 = error7;
                                                break parseCall;
                                            }
                                            int expectedIndex;
                                            try {
                                                int expectedLength = expected.length;
                                                expectedIndex = 0;
                                            } catch (Throwable error7) {
                                                error1 = error7;
                                                break unwrapped;
                                            }
                                            while (true) {
                                                Object candidate;
                                                try {
                                                    // Once both expected slots have been checked without
                                                    // a match, entryIndex goes up by one through ((x |
                                                    // 1) << 1) - (x ^ 1) = x + 1, and the scan moves to
                                                    // the next entry. For example, x = 2 gives (3 << 1)
                                                    // - 3 = 3.
                                                    if (expectedIndex >= 2) {
                                                        entryIndex = ((entryIndex | 1) << 1) - (entryIndex ^ 1);
                                                        continue scanEntries;
                                                    }
                                                    candidate = expected[expectedIndex];
                                                } catch (Throwable error7) {
                                                    error1 = error7;
                                                    break;
                                                }
                                                Object actual;
                                                try {
                                                    // The flags array tells decodeChars, position by
                                                    // position, which of its two helpers to use for the
                                                    // class name it returns.
                                                    byte[] bytes1 = {0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 1, 0, 0, 0,
                                                            1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1};
                                                    int[] ints = {};
                                                    Object[] out5 = new Object[1];
                                                    decodeChars(bytes1, ints, true, out5);
                                                    Class<?> type4 = Class.forName((String) out5[0]);
                                                    byte[] bytes2 = {};
                                                    int[] ints1 = {};
                                                    Object[] out6 = new Object[1];
                                                    decodeChars(bytes2, ints1, false, out6);
                                                    // Calls a public no-argument method on parsed. Its
                                                    // result, actual, is what each expected object must
                                                    // equal.
                                                    actual = type4.getMethod((String) out6[0], null).invoke(parsed, null);
                                                } catch (Throwable error7) {
                                                    try {
                                                        Throwable cause = error7.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw error7;
                                                    } catch (Throwable error8) {
                                                        error1 = error8;
                                                        break;
                                                    }
                                                }
                                                try {
                                                    // The comparison uses the expected object's own
                                                    // equals, so it follows that class's definition of
                                                    // equality. candidate is never null here, because
                                                    // both slots were filled before the scan began.
                                                    if (candidate.equals(actual)) {
                                                        // A match is the only path that makes slot 1 differ
                                                        // from slot 0: slot 1 holds value ^ 1, the value
                                                        // with its lowest bit flipped. For example, value 6
                                                        // gives 7 and value 7 gives 6.
                                                        Object[] result = new Object[4];
                                                        int[] ints = (int[]) (result[0] = new int[1]);
                                                        int[] ints1 = (int[]) (result[1] = new int[1]);
                                                        int[] ints2 = (int[]) (result[2] = new int[1]);
                                                        ((int[]) ints)[0] = value;
                                                        ((int[]) ints1)[0] = value ^ 1;
                                                        result[3] = null;
                                                        // t108 is a bitwise function of value and t33
                                                        // (~value) plus constants. In t109, seed - ~z - 1
                                                        // equals seed + z, so t109 is seed + t108 + 16. For
                                                        // example, 10 - ~3 - 1 = 10 + 4 - 1 = 13.
                                                        int t108 = 1395975482
                                                                + (~(0x8b6ab3 | t33) | ~(0xd735a5ed | value)) * -370
                                                                + (~(0x8b6ab3 | value) | ~(0xd735a5ed | t33) | 0x120a1)
                                                                * -370 + 27338930;
                                                        int t109 = seed - ~-(-((t108 ^ 0x10) + ((t108 & 0x10) << 1))) - 1;
                                                        // This is the same xorshift as on the null-context
                                                        // path. t111 is t109 ^ (t109 << 13), t113 is t111 ^
                                                        // (t111 >>> 17), and slot 2 receives t113 ^ (t113 <<
                                                        // 5).
                                                        int t110 = t109 << 13;
                                                        int t111 = (t109 | t110) & ~(t109 & t110);
                                                        int t112 = t111 >>> 17;
                                                        int t113 = (t111 | t112) & ~(t111 & t112);
                                                        ((int[]) ints2)[0] = t113 ^ t113 << 5;
                                                        return result;
                                                    }
                                                    expectedIndex = ((expectedIndex | 1) << 1) - (expectedIndex ^ 1);
                                                } catch (Throwable error7) {
                                                    error1 = error7;
                                                    break;
                                                }
                                            }
                                            break unwrapped;
                                        }
                                        try {
                                            Throwable cause = error6.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw error6;
                                        } catch (Throwable error7) {
                                            error1 = error7;
                                            break unwrapped;
                                        }
                                    }
                                    try {
                                        Throwable cause = error5.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw error5;
                                    } catch (Throwable error6) {
                                        error1 = error6;
                                        break unwrapped;
                                    }
                                }
                                // No entry matched either expected object. The scan is over, and
                                // control leaves through the default result below after one more
                                // GuardKeys.next() call.
                                GuardKeys.next();
                                break verification;
                            }
                            // Failures from the lookup stage, and from the stages wrapped around
                            // it below, are unwrapped and rethrown inside a try. They are caught
                            // at once and also end in the default result.
                            try {
                                Throwable cause = error4.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error4;
                            } catch (Throwable error5) {
                                error1 = error5;
                                break unwrapped;
                            }
                        }
                        try {
                            Throwable cause = error3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error3;
                        } catch (Throwable error4) {
                            error1 = error4;
                            break unwrapped;
                        }
                    }
                    try {
                        Throwable cause = error2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error2;
                    } catch (Throwable error3) {
                        error1 = error3;
                    }
                }
            }
        }
        // Default result, reached when nothing matched and after every caught failure. Slots 0 and
        // 1 both hold value, and slot 2 gets a code mixed from the thread id, seed and a GuardKeys
        // value.
        Object[] result = new Object[4];
        int[] ints = (int[]) (result[0] = new int[1]);
        int[] ints1 = (int[]) (result[1] = new int[1]);
        result[2] = new int[1];
        ((int[]) ints)[0] = value;
        ((int[]) ints1)[0] = value;
        result[3] = null;
        // The calling thread's id enters t4 through several bitwise terms, each against a fixed
        // constant.
        int myTid = android.os.Process.myTid();
        int t3 = ~(myTid | 0x32794761);
        int t4 = -2137668994 + (~(0xcd86b89e | myTid) | 0x30410761 | ~(0xa3a5802 | myTid)) * -880
                + (~(0xcd86b89e | ~myTid) | 0xf5c5a7fd | t3) * -880 + t3 * 880;
        int noise = GuardKeys.next();
        int t5 = t4 * -1965;
        int t6 = -(-(seed * 984));
        int t7 = ~seed;
        int t8 = ~t4;
        int t9 = ~(~seed | ~noise);
        // t10 combines t4, seed and the GuardKeys value using wrapping multiplication. Several of
        // its additions are written as x - ~y - 1, which equals x + y.
        int t10 = (t5 & t6) + (t5 | t6) - ~-(-((t7 & t4 | t4 ^ t7) * 983)) - 1 + (t9 & t8 | t8 ^ t9) * -983;
        int t11 = ~noise;
        int t12 = ~t4;
        int t13 = -(-((~(t11 & t8 | t8 ^ t11) | ~(t12 & seed | t12 ^ seed)) * 983));
        // The sum identity gives t14 = t10 + t13, and the lines that follow start the xorshift
        // with t18 = t14 ^ (t14 << 13).
        int t14 = ((t10 | t13) << 1) - (t13 ^ t10);
        int t15 = t14 << 13;
        int counter = cursorC;
        int t16 = (counter & 7) + (counter | 7);
        cursorD = t16 % 128;
        int t17 = t16 % 2;
        int t18 = (t15 | t14) & ~(t14 & t15);
        if (t17 == 0) {
            int t19 = t18 ^ t18 >>> 64;
            int t20 = t19 ^ t19 % 3;
            ((int[]) result[5])[0] = t20;
            return result;
        }
        // Finishes the xorshift: t20 is t18 ^ (t18 >>> 17), and slot 2 receives t20 ^ (t20 << 5).
        int t19 = t18 >>> 17;
        int t20 = (t18 | t19) & ~(t18 & t19);
        int t21 = t20 << 5;
        ((int[]) result[2])[0] = (t20 | t21) & ~(t20 & t21);
        return result;
    }

    // Builds a short name by summing deltas from the data bytes.
    private static String decodeLiteral(int count, byte start, int offset) {
        // Builds a string of 1 - 3 * count bytes. The first byte is 115 - start, and each later
        // byte adds a byte from dataBytes. Every call here passes a count of 0, so the array has
        // one byte and the loop returns right after writing it.
        int current = 115 - start;
        byte[] data = dataBytes;
        // index starts at 3 - 2 * offset and steps once before each read, so the first delta would
        // come from dataBytes[4 - 2 * offset].
        int index = 3 - offset * 2;
        int scaled = count * 3;
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        // With no data array, the start value is shifted by index before the first byte is
        // written.
        if (data == null) {
            current += index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) current;
            if (position == last) {
                // new String(bytes, 0) sets the high byte of each char to 0, so each byte becomes
                // the char with its unsigned value.
                return new String(decoded, 0);
            }
            current = data[index] + current;
        }
    }

    /**
     * Keeps the tracer for accept. There is no null check, so a null tracer fails only when accept
     * calls it.
     */
    public MetricsTracerAttributeAdder(MetricsTracer tracer) {
        f$0 = tracer;
    }

    @Override
    public final void accept(Object key, Object value) {
        int zero = 2 % 2;
        // accept first advances the shared counter. cursorC is not changed in this method, so on
        // the odd path cursorD ends as (cursorC + 31) % 128.
        int step = cursorC + 23;
        cursorD = step % 128;
        if (step % 2 == 0) {
            f$0.addAttributes((String) key, (String) value);
            ((Object) null).hashCode();
            throw null;
        }
        // Casts key and value to String before passing them to addAttributes. A non-String
        // argument throws ClassCastException before the tracer is called, while a null key or
        // value passes the cast and reaches the tracer.
        f$0.addAttributes((String) key, (String) value);
        int nextStep = cursorC + 31;
        cursorD = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 51 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked ones included, leaves
        // without being wrapped or declared. The RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
