/*
 * Runs an adapter callback as a Runnable and carries static helpers that rebuild strings at run
 * time and use them to look up classes, methods and fields through reflection. decipher, decode,
 * methodName and accessorName each produce one string from the static tables and keys, and that
 * string then names a class, a method, a field, an algorithm or a regular expression. checkDigests
 * is the main user. It parses hex digests, then reaches an object through the Context and reads an
 * array of entries from it. It hashes each entry with an algorithm found by name and compares the
 * bytes with the parsed digests. Every reflective Method is cached in Reflector.cache under a
 * fixed int key, so each lookup runs once per key. Two static counter pairs are stepped on almost
 * every path, and their parity picks between alternative branches.
 */
package com.google.common.util.concurrent;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;

import guard.BlockState;
import guard.Reflector;
import guard.StringState;

/**
 * Instances only forward run() to the adapter given to the constructor. All other members are
 * static, so the counters, tables and the reflective method cache are shared by every instance and
 * every caller of checkDigests.
 */
public final class JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Read by decode only when a length or a character must come from a table and byteTable is
     * null. No assignment appears in the shown code, so any such read relies on this being set
     * elsewhere before decode runs.
     */
    private static short[] shortTable;
    /**
     * methodName starts from a base value and adds successive entries of this table to produce
     * each following character, so the table's contents decide every character after the first.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * The counter pair is stepped alternately: each step sets one field to (the other field plus a
     * constant) % 128, and the parity of the unreduced sum often selects one of two branches. The
     * value stays within 0 to 127 only because of the modulo, and the sequence depends on the call
     * order across all methods that touch the pair.
     */
    private static int cipherCounter;
    private static int cipherToggle;
    /**
     * Read by accessorName as a sequence of step values. checkDigests also negates its element 5
     * to build the first argument to accessorName, so the table needs at least six entries
     * wherever that lookup runs.
     */
    private static final byte[] accessorTable;
    private static final int accessorSeed;
    /**
     * The second counter pair, stepped by checkDigests and run() in the same alternating (other +
     * constant) % 128 manner as cipherCounter and cipherToggle.
     */
    private static int checkCounter;
    private static int checkToggle;
    /**
     * Source of the round keys for decipher. Each entry passes through a reflectively found
     * int-to-int method before use. The cipher reads indexes 0 to 17, so decipher needs at least
     * 18 entries here.
     */
    private static int[] cipherKeys;
    /**
     * offsetKey, lengthKey and charKey feed decode. offsetKey shifts table positions, lengthKey is
     * passed with the encoded length and mixed into table-read lengths, and charKey is handed to
     * the call that yields the first character.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Byte table read by decode for lengths and characters. When it is null, decode falls back to
     * shortTable.
     */
    private static byte[] byteTable;
    /**
     * Adapter captured at construction. run() calls one of its methods each time it runs.
     */
    public final JdkFutureAdapters.ListenableFutureAdapter f$0;

    static {
        // The counters start at 0 and 1, so the first step of each pair derives from a known
        // value. The three int keys stay fixed after this block because nothing in the shown code
        // reassigns them.
        nameSeed = 102;
        cipherCounter = 0;
        cipherToggle = 1;
        accessorTable = new byte[]{};
        accessorSeed = 113;
        checkCounter = 0;
        checkToggle = 1;
        cipherKeys = new int[]{};
        offsetKey = 1282916998;
        lengthKey = 1861650804;
        charKey = -566346189;
        byteTable = new byte[]{};
    }

    // Decrypts pairs of packed ints with a 16-round Feistel network into a string of the given length.
    private static void decipher(int count, int[] input, Object[] out) {
        // Any Throwable from the body, checked or not, leaves through rethrow at the bottom. The
        // method can therefore throw checked reflective exceptions without declaring them.
        try {
            int zero = 2 % 2;
            // BlockState carries index, left and right between this method and the reflective
            // helpers. Those helpers receive the state object itself as arguments, so they can
            // read and change the block position and halves.
            BlockState state = new BlockState();
            // Four 16-bit chars hold one block, the two halves of two input ints. The output has
            // room for two chars per input int, so input.length * 2 chars in all.
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            // This first mapped copy of cipherKeys is used only for its length at the next
            // assignment of length. The round keys themselves come from the second mapping below.
            int[] keys = cipherKeys;
            Throwable e;
            failed: {
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int k = 0; k < length; k++) {
                        int value = keys[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // The Method is stored under key 2122265852 on first use. Every branch
                            // in this method asks for the same key, so whichever branch fills the
                            // cache first serves all later calls from any branch.
                            Object method = Reflector.cache.get(2122265852);
                            if (method == null) {
                                // The three loadClass arguments are fixed offsets adjusted by
                                // platform calls whose results are constant for these inputs.
                                // TypedValue.complexToFloat(0) is 0.0, so its sign term adds
                                // nothing and the second argument is 1606.
                                char c = (char) (60724 - TextUtils.getOffsetAfter("", 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) Reflector.loadClass(c,
                                        1606 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 6);
                                byte b = (byte) 0;
                                // methodName with half 0 yields a single-character name. The
                                // method is looked up with one int parameter, so every key value
                                // passes through a static int-to-int transform.
                                method = cls.getMethod(methodName(b, (byte) (b | 0x12), b), int.class);
                                Reflector.cache.put(2122265852, method);
                            }
                            // The method is invoked with a null receiver, so it must be static.
                            // Its Integer result is unboxed, and a null return would fail here
                            // with a NullPointerException that goes to the outer catch.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // The failure is saved and control jumps to the end of the failed
                            // block. There the InvocationTargetException wrapper from
                            // Method.invoke is peeled off before rethrowing.
                            e = e1;
                            break failed;
                        }
                        mapped[k] = intValue;
                    }
                    keys = mapped;
                }
                // Both mappings run over cipherKeys, so length equals cipherKeys.length. It is
                // also the number of round keys copied below.
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = cipherKeys;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    int k = 0;
                    while (k < sourceLength) {
                        // A cipherCounter step whose parity chooses between the two key-mapping
                        // branches below. Both branches call the same cached method on source[k].
                        int step = cipherCounter + 37;
                        cipherToggle = step % 128;
                        if (step % 2 == 0) {
                            int value = source[k];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = Reflector.cache.get(2122265852);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) Reflector.loadClass((char) ((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 60724),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1606,
                                            Color.alpha(0) + 6);
                                    byte b = (byte) 0;
                                    method = cls.getMethod(methodName(b, (byte) (b | 0x12), b), int.class);
                                    Reflector.cache.put(2122265852, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            mapped[k] = intValue;
                            k >>>= 1;
                            continue;
                        }
                        // The odd-parity branch maps one key and advances k by one. It is the
                        // branch that walks the whole key array in order.
                        int value = source[k];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = Reflector.cache.get(2122265852);
                            if (method == null) {
                                // The class lookup here mixes in SystemClock values.
                                // elapsedRealtime is positive on a running device, so its sign
                                // term is 1 and the first argument is 60725 - 1, the same 60724
                                // the other branches use.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) Reflector.loadClass((char) (60725
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1605, 5 - MotionEvent.axisFromString(""));
                                byte b = (byte) 0;
                                method = cls.getMethod(methodName(b, (byte) (b | 0x12), b), int.class);
                                Reflector.cache.put(2122265852, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        mapped[k] = intValue;
                        k++;
                    }
                    // Steps the pair once more after mapping and replaces source with the mapped
                    // keys, so roundKeys receives transformed keys rather than the raw static
                    // values.
                    int step = cipherToggle + 67;
                    cipherCounter = step % 128;
                    int parity = step % 2;
                    source = mapped;
                }
                // Copies the mapped keys into roundKeys. The swapKeys calls below change roundKeys
                // in place and leave cipherKeys and the mapped copy untouched.
                System.arraycopy(source, 0, roundKeys, 0, length);
                // Nothing in this method increments state.index. The loop moves to the next pair
                // only through the reflective call made after each block is written, and it ends
                // when that call moves the index past input.length or throws.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < input.length) {
                        // Each input int is split into a high and a low 16-bit char, then the two
                        // are joined back. As an example, 0x00410042 becomes block[0] = 0x0041 and
                        // block[1] = 0x0042, and left becomes 0x00410042 again. Each block reads
                        // input[index + 1], so input must hold an even number of ints or the last
                        // block throws ArrayIndexOutOfBoundsException.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeys runs once before the sixteen rounds and once after the output
                        // is written, so every block makes two calls on the same roundKeys array.
                        // Changing the number of calls would change which key order later blocks
                        // see.
                        BlockState.swapKeys(roundKeys);
                        int round = 0;
                        // Sixteen rounds use roundKeys[0] to roundKeys[15]. Indexes 16 and 17 are
                        // used once after the loop, which is why at least 18 keys are needed.
                        while (round < 16) {
                            // Parity of this cipherCounter step chooses between two copies of the
                            // round. Both XOR the key into the left half, run BlockState.round,
                            // and finish with the reflective call that yields the new right half.
                            int step = cipherCounter + 9;
                            cipherToggle = step % 128;
                            if (step % 2 == 0) {
                                // One round: the left half absorbs the round key, BlockState.round
                                // mixes it, and the reflective call takes (state, mixed, state,
                                // state) and returns the int that becomes the new right half.
                                state.left ^= roundKeys[round];
                                int mixed = BlockState.round(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // A second cached method under key 320619040, taking (Object,
                                    // int, Object, Object). The same state object fills all three
                                    // Object slots, so the call can read and change left and right
                                    // directly.
                                    Object method = Reflector.cache.get(320619040);
                                    if (method == null) {
                                        Class cls = (Class) Reflector.loadClass((char) (54833
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                -16776190 - Color.rgb(0, 0, 0),
                                                16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte b = (byte) 0;
                                        method = cls.getMethod(methodName(b, (byte) (b | 0xd), b), Object.class, int.class,
                                                Object.class, Object.class);
                                        Reflector.cache.put(320619040, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break blocks;
                                }
                                // The old right half moves left and the call result becomes the
                                // new right half. This is the swap between rounds, so the order of
                                // these two assignments matters.
                                state.left = state.right;
                                state.right = intValue;
                                round += 109;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.round(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = Reflector.cache.get(320619040);
                                if (method == null) {
                                    // The class lookup arguments combine fixed offsets with
                                    // platform values whose signs are constant on a running
                                    // device. AudioTrack.getMaxVolume() is positive, so the second
                                    // argument is 1026.
                                    char c = (char) (View.resolveSizeAndState(0, 0, 0) + 54833);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class cls = (Class) Reflector.loadClass(c,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1025,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15);
                                    byte b = (byte) 0;
                                    method = cls.getMethod(methodName(b, (byte) (b | 0xd), b), Object.class, int.class,
                                            Object.class, Object.class);
                                    Reflector.cache.put(320619040, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break blocks;
                            }
                            // Same half swap as in the other branch. The round counter then
                            // advances by one so all sixteen keys are used in order.
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        // After the loop the halves are swapped back, which undoes the swap made
                        // by the final round. Then roundKeys[16] is XORed into the right half and
                        // roundKeys[17] into the left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // Each 32-bit half is split back into two chars, high half first. The >>>
                        // shift keeps the top 16 bits of a negative half intact before the
                        // narrowing cast.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.swapKeys(roundKeys);
                        // Output position is state.index * 2, because index counts input ints and
                        // each int yields two chars. For example, index 2 writes output[4] to
                        // output[7].
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // This call takes (state, state) and returns nothing used here. It
                            // runs after every block and, since no other line moves state.index,
                            // it is what lets the loop reach the next pair.
                            Object[] args = {state, state};
                            // Cached under key -359870066 and looked up with two Object
                            // parameters. methodName is again called with half 0, so the name has
                            // one character.
                            Object method = Reflector.cache.get(-359870066);
                            if (method == null) {
                                Class cls = (Class) Reflector.loadClass((char) (19323
                                        - TextUtils.indexOf("", "", 0)), 570 - TextUtils.indexOf("", '0'),
                                        Color.argb(0, 0, 0, 0) + 19);
                                byte b = (byte) 0;
                                method = cls.getMethod(methodName(b, (byte) (b | 0xc), b), Object.class, Object.class);
                                Reflector.cache.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // The string is cut to count characters from the start of output. count must
                    // lie between 0 and input.length * 2, or the String constructor throws
                    // StringIndexOutOfBoundsException, which goes to the outer catch.
                    out[0] = new String(output, 0, count);
                    return;
                }
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException. Throwing its
            // cause surfaces the original exception, and a failure with no cause is thrown as it
            // is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing it as a throw statement tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short table, each char derived from the previous one.
    private static void decode(short s, int i, byte b, int encodedLength, int start, Object[] out) {
        // Same error shape as decipher: failures from reflective calls jump to the end of the
        // failed block, have their cause unwrapped and leave through rethrow.
        try {
            int zero = 2 % 2;
            // StringState carries index, count, current and previous between this method and the
            // reflective helper that produces the first character.
            StringState state = new StringState();
            StringBuilder builder = new StringBuilder();
            int key = JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.lengthKey;
            Throwable e;
            failed: {
                int intValue;
                try {
                    // Asks the cached two-int method for the character count, passing
                    // (encodedLength, lengthKey). A result of -1 means the count has to be read
                    // from a table instead.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = encodedLength;
                    Object method = Reflector.cache.get(-552926856);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0 and uptimeMillis
                        // is positive, so the second argument is 322 - 1 = 321, matching the other
                        // lookups under key -552926856.
                        Class cls = (Class) Reflector.loadClass((char) (23978
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                322 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                28 - TextUtils.indexOf("", '0', 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 2);
                        method = cls.getMethod(methodName(b1, b2, (byte) (b2 - 2)), int.class, int.class);
                        Reflector.cache.put(-552926856, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int fromTable;
                // Only -1 selects the table path. Any other result, including zero or a negative
                // number, is used directly as the length.
                if (intValue == -1) {
                    int step = cipherCounter + 77;
                    cipherToggle = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = cipherToggle + 121;
                    cipherCounter = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The byte table is mapped through a reflective int-to-byte method. Only the
                    // null test on the mapped copy is used afterwards, and the length read below
                    // indexes byteTable itself.
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] mapped = new byte[length];
                        for (int k = 0; k < length; k++) {
                            byte b1 = bs[k];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                // Cached under key 1945957432 and looked up with one int
                                // parameter. The Byte it returns is unboxed, so a null return
                                // would throw here.
                                Object method = Reflector.cache.get(1945957432);
                                if (method == null) {
                                    Class cls = (Class) Reflector.loadClass((char) KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 1098,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) (b2 + 1);
                                    method = cls.getMethod(methodName(b2, b3, (byte) (b3 - 1)), int.class);
                                    Reflector.cache.put(1945957432, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Unlike other call sites, this one unwraps and throws at once
                                // rather than jumping to the failed block. The outer catch still
                                // routes the exception through rethrow, so callers see the same
                                // result.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            mapped[k] = byteValue;
                        }
                        bs = mapped;
                    }
                    // byteTable present: the length is read from it at a position computed by the
                    // reflective call from i and offsetKey. Absent: it comes from shortTable at i
                    // offset by a transform of offsetKey.
                    if (bs != null) {
                        int branch = cipherToggle + 105;
                        cipherCounter = branch % 128;
                        int i7;
                        if (branch % 2 != 0) {
                            byte[] table = byteTable;
                            int offset = JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.offsetKey;
                            int intValue1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = i;
                                Object method = Reflector.cache.get(-552926856);
                                if (method == null) {
                                    Class cls = (Class) Reflector.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                                            + 23978), ExpandableListView.getPackedPositionChild(0L) + 322,
                                            29 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 2);
                                    method = cls.getMethod(methodName(b1, b2, (byte) (b2 - 2)), int.class, int.class);
                                    Reflector.cache.put(-552926856, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            i7 = (byte) (int) (table[intValue1] / 2075905077821213011L)
                                    / (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.lengthKey
                                    / 2075905077821213011L);
                        } else {
                            // Parity of the step picks between two formulas for the table length.
                            // This branch XORs the table entry and lengthKey with the same long
                            // constant and adds the two narrowed results.
                            byte[] table = byteTable;
                            int offset = JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.offsetKey;
                            int intValue1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = i;
                                Object method = Reflector.cache.get(-552926856);
                                if (method == null) {
                                    Class cls = (Class) Reflector.loadClass((char) (23978
                                            - KeyEvent.getDeadChar(0, 0)), AndroidCharacter.getMirror('0') + 273,
                                            28 - ExpandableListView.getPackedPositionChild(0L));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 2);
                                    method = cls.getMethod(methodName(b1, b2, (byte) (b2 - 2)), int.class, int.class);
                                    Reflector.cache.put(-552926856, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            i7 = (byte) (int) (table[intValue1] ^ 0x1ccf18ab6ef68953L)
                                    + (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.lengthKey
                                    ^ 0x1ccf18ab6ef68953L);
                        }
                        // The table-derived length is narrowed to a byte, so on this path the
                        // character count ranges from -128 to 127. Anything below 1 produces an
                        // empty string.
                        intValue = (byte) i7;
                    } else {
                        // shortTable path: the entry is XORed with the long constant, narrowed to
                        // short, added to the transformed lengthKey and narrowed to short again.
                        // The count here ranges from -32768 to 32767.
                        intValue = (short) ((short) (int) (shortTable[i
                                + (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.offsetKey
                                ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                                + (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.lengthKey
                                ^ 0x1ccf18ab6ef68953L));
                    }
                }
                // A length of zero or less skips all character work and returns an empty string,
                // with out[0] set to "".
                if (intValue > 0) {
                    int step = cipherToggle + 91;
                    cipherCounter = step % 128;
                    int i6;
                    int i7;
                    if (step % 2 != 0) {
                        i6 = (i * intValue << 3)
                                * (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.offsetKey
                                + 2075905077821213011L);
                        if (fromTable == 0) {
                            i7 = 0;
                        } else {
                            i7 = 1;
                        }
                    } else {
                        // Starting table position: i + length - 2 plus the transformed offsetKey,
                        // plus 1 when the length came from a table. The loop below reads backwards
                        // from here, one entry per character after the first.
                        i6 = i + intValue - 2
                                + (int) (JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0.offsetKey
                                ^ 0x1ccf18ab6ef68953L);
                        if (fromTable == 0) {
                            i7 = 0;
                        } else {
                            i7 = 1;
                        }
                    }
                    // fromTable only ever holds 0 or 1 here, so i7 adds at most one position to
                    // the start index.
                    state.index = i6 + i7;
                    int i8 = charKey;
                    Object result;
                    try {
                        // The helper receives (state, start, charKey, builder) and returns an
                        // object used as a StringBuilder. The first character appended is
                        // state.current as it stands after this call, so the call supplies the
                        // first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = i8;
                        args[1] = start;
                        args[0] = state;
                        // Cached under key -922210850 and looked up with (Object, int, int,
                        // Object). methodName is called with half 0 and base 0, so the name is a
                        // single character.
                        Object method = Reflector.cache.get(-922210850);
                        if (method == null) {
                            char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24681);
                            int i9 = TextUtils.indexOf("", '0', 0) + 1279;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) Reflector.loadClass(c, i9,
                                    16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = cls.getMethod(methodName(b1, b2, (byte) b2), Object.class, int.class, int.class, Object.class);
                            Reflector.cache.put(-922210850, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous carries each character forward. Every later character is computed
                    // from the one before it, so the first character sets the whole chain.
                    state.previous = state.current;
                    // The XOR-mapped copy serves only to test whether byteTable exists. The loop
                    // below reads byteTable directly and applies the XOR per entry.
                    byte[] bs = byteTable;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] mapped = new byte[length];
                        for (int k = 0; k < length; k++) {
                            mapped[k] = (byte) (int) (bs[k] ^ 0x1ccf18ab6ef68953L);
                        }
                        bs = mapped;
                    }
                    int hasTable;
                    // hasTable fixes for the whole loop which table supplies the deltas, so a
                    // string never mixes byte and short entries.
                    if (bs != null) {
                        int next = cipherToggle + 55;
                        cipherCounter = next % 128;
                        int parity = next % 2;
                        hasTable = 1;
                    } else {
                        int next = cipherCounter + 83;
                        cipherToggle = next % 128;
                        int parity = next % 2;
                        hasTable = 0;
                    }
                    // Counting starts at 1 because one character is already appended. A length of
                    // 3 runs the loop for counts 1 and 2, giving three characters in all.
                    state.count = 1;
                    while (state.count < intValue) {
                        if (hasTable != 0) {
                            int next = cipherCounter + 69;
                            cipherToggle = next % 128;
                            char c;
                            if (next % 2 == 0) {
                                byte b1 = (byte) (int) (byteTable[state.index = state.index]
                                        | 0x1ccf18ab6ef68953L);
                                c = (char) (state.previous >>> ((byte) (b1 * s) ^ b));
                            } else {
                                // Reads the entry at state.index and then moves the index down by
                                // one, so deltas are consumed from higher to lower table
                                // positions. The entry is XORed with the long constant and
                                // narrowed to a byte before use.
                                byte b1 = (byte) (int) (byteTable[state.index--]
                                        ^ 0x1ccf18ab6ef68953L);
                                // Next character = previous + ((entry + s) ^ b), with entry + s
                                // narrowed to a byte first. For example, previous 100, entry + s =
                                // 5 and b = 1 give 5 ^ 1 = 4 and a character code of 104.
                                c = (char) (state.previous + ((byte) (b1 + s) ^ b));
                            }
                            state.current = c;
                        } else {
                            // Short-table version of the same step: the entry is XORed with the
                            // constant, narrowed to short, added to s, XORed with b and added to
                            // the previous character, with the index again moving down.
                            short s1 = (short) (int) (shortTable[state.index--]
                                    ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The final string has as many characters as the count resolved above. When the
                // count was zero or less, the builder was never touched and the string is empty.
                String decoded = builder.toString();
                int step = cipherToggle + 79;
                cipherCounter = step % 128;
                int parity = step % 2;
                out[0] = decoded;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Parses hex digests of 32 or 64 chars and compares them with digests computed through reflection;
    // the result holds three one-element int arrays.
    public static Object[] checkDigests(Context context, String[] digests, int i, int flags, int token) {
        // Returns three int arrays in an Object[]. Slot 0 receives i, slot 1 a value derived from
        // i that differs by path, and slot 2 the result of a three-int reflective call on token.
        // Failures outside the entry scan propagate through rethrow, and failures inside the scan
        // become a result.
        try {
            int zero = 2 % 2;
            Throwable e;
            failed: {
                // A null context returns at once, before digests is read, so digests may then be
                // null. Slot 1 repeats i, and the reflective call gets 0 as its middle argument.
                if (context == null) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = i;
                    ((int[]) result[1])[0] = i;
                    int i4 = ~i;
                    // The third argument is built only from i and fixed constants through AND, OR,
                    // NOT and multiplications. Each return path uses its own formula, so each path
                    // hands the callee a different value for the same i.
                    int i5 = 1814296499 + (~(0xa9134615 | i4) | 0x12200000) * 168 + ~(0xeddfffff | i) * 168
                            + (~(i4 | 0xedccbffe) | 0x134001 | ~(0xbb334615 | i)) * 168;
                    int intValue;
                    try {
                        // Arguments are (token, 0, derived value). On the paths shown, the middle
                        // argument is 0 where slot 1 is left equal to i (null context, an exact
                        // early match, a matching entry). It is 16 on the other paths.
                        Object[] args = new Object[3];
                        args[2] = i5;
                        args[1] = 0;
                        args[0] = token;
                        Object[] callArgs = args;
                        // Every return path uses the method cached under key 1972978083, looked up
                        // with three int parameters. Whichever path runs first fills the cache,
                        // and later paths reuse the entry.
                        Object method = Reflector.cache.get(1972978083);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63492);
                            int i6 = 1535 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) Reflector.loadClass(c, i6,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16);
                            // The name comes from accessorName. Its first argument is the negated
                            // element 5 of accessorTable, and the second and third are one less
                            // than the first.
                            byte b = (byte) -accessorTable[5];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            accessorName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            Reflector.cache.put(1972978083, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
                // An empty array puts i ^ 4 in slot 1. For example, i = 1 gives 5. The middle call
                // argument is 16.
                if (digests.length == 0) {
                    Object[] result = {new int[1], new int[1], new int[1]};
                    // This step only advances the check counters. Its parity result is not read.
                    int i4 = checkToggle + 13;
                    checkCounter = i4 % 128;
                    int i5 = i4 % 2;
                    ((int[]) result[0])[0] = i;
                    ((int[]) result[1])[0] = i ^ 4;
                    int i6 = 840470216 + ~(0x58fff5bf | i) * -301 + (~(0xa7cedad1 | i) | ~(~i | 0x10eed4bd)) * -301
                            + (0xa7cedad1 | ~(i | 0xef112b42)) * 301;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = i6;
                        args[1] = 16;
                        args[0] = token;
                        Object[] callArgs = args;
                        Object method = Reflector.cache.get(1972978083);
                        if (method == null) {
                            Class cls = (Class) Reflector.loadClass((char) (63492
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.getOffsetBefore("", 0) + 1535, TextUtils.lastIndexOf("", '0') + 17);
                            byte b = (byte) -accessorTable[5];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            accessorName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            Reflector.cache.put(1972978083, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
                // One LongBuffer per digest, in the same order as the input array. Later phases
                // index buffers and hashes in step with digests.
                int length = digests.length;
                LongBuffer[] buffers = new LongBuffer[length];
                int i4 = 0;
                while (true) {
                    if (i4 < digests.length) {
                        // Lower-casing happens before stripping, so the deciphered pattern needs
                        // to match only lower-case forms. BigInteger would accept either case.
                        String digest = digests[i4].toLowerCase();
                        // i13 and i15 come from i and a platform value. The call below passes
                        // ((i13 | i15) << 1) - (i15 ^ i13), which equals i13 + i15 by the identity
                        // (a | b) * 2 - (a ^ b) = a + b.
                        int i5 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                        int i6 = i5 * 592;
                        int i7 = ~i5;
                        int i8 = ~i5;
                        int i9 = i8 ^ 0xfffffffe | i8 & ~1;
                        int i10 = ~i;
                        int i11 = ~(i9 ^ i10 | i9 & i10);
                        int i12 = ~(i5 | 1);
                        int i13 = ((i6 | 0xfffffdb2) << 1) - (i6 ^ 0xfffffdb2) + ~(i7 ^ 1 | i7 & 1) * -1182
                                + (i11 & i12 | i11 ^ i12) * -591;
                        int i14 = i7 & i | i ^ i7;
                        int i15 = -(-((i14 & ~1 | i14 ^ 0xfffffffe) * 591));
                        int[] pattern = {-805332335, -654853353};
                        Object[] patternOut = new Object[1];
                        decipher(((i13 | i15) << 1) - (i15 ^ i13), pattern, patternOut);
                        // The deciphered string is used as a regular expression by replaceAll, and
                        // every match is removed before parsing. Regex metacharacters in that
                        // string therefore take effect.
                        String hex = digest.replaceAll((String) patternOut[0], "");
                        // Both 16-digit halves are parsed before the length check, so input
                        // shorter than 32 characters after stripping throws
                        // StringIndexOutOfBoundsException. Non-hex input throws
                        // NumberFormatException. Both leave the method through rethrow.
                        long word1 = new BigInteger(hex.substring(16, 32), 16).longValue();
                        // BigInteger.longValue keeps the low 64 bits, so sixteen digits of "f"
                        // become -1L instead of failing the way Long.parseLong would. word0 holds
                        // the first 16 digits, the high-order part of the digest.
                        long word0 = new BigInteger(hex.substring(0, 16), 16).longValue();
                        int hexLength = hex.length();
                        // Only 32 or 64 hex characters are accepted. Any other length returns
                        // before later digests are looked at, so one bad entry ends the whole
                        // check.
                        if (hexLength != 32) {
                            if (hexLength != 64) {
                                // Bad digest length puts i ^ 3 in slot 1. For example, i = 8 gives
                                // 11, and the middle call argument is 16.
                                int i16 = i ^ 3;
                                Object[] result = new Object[3];
                                int[] first = new int[1];
                                int i17 = checkToggle;
                                int i18 = i17 + 13;
                                checkCounter = i18 % 128;
                                int[] third;
                                int slot;
                                if (i18 % 2 != 0) {
                                    result[0] = first;
                                    result[1] = new int[0];
                                    third = new int[1];
                                    slot = 3;
                                } else {
                                    result[0] = first;
                                    result[1] = new int[1];
                                    third = new int[1];
                                    slot = 2;
                                }
                                int i20 = i17 + 1;
                                checkCounter = i20 % 128;
                                Object head;
                                if (i20 % 2 != 0) {
                                    result[slot] = third;
                                    head = result[0];
                                } else {
                                    result[slot] = third;
                                    head = result[0];
                                }
                                ((int[]) head)[0] = i;
                                ((int[]) result[1])[0] = i16;
                                int i21 = ~i;
                                int i22 = ~(i | 0x2d38f981);
                                int i23 = 983434035 + (~(0xd6dfffff | i21) | ~(0x3be7006a | i)) * 520
                                        + (~(0xc418ff95 | i21) | i22) * -1040
                                        + (~(i21 | 0xd2c7067e) | 0x12c7006a | i22) * 520;
                                int intValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = i23;
                                    args[1] = 16;
                                    args[0] = token;
                                    Object[] callArgs = args;
                                    Object method = Reflector.cache.get(1972978083);
                                    if (method == null) {
                                        char c = (char) (63492 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        int i24 = 1535 - KeyEvent.normalizeMetaState(0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class cls = (Class) Reflector.loadClass(c, i24,
                                                16 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        byte b = (byte) -accessorTable[5];
                                        byte b1 = (byte) (b - 1);
                                        Object[] name = new Object[1];
                                        accessorName(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                        Reflector.cache.put(1972978083, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                // Stepping checkCounter before returning keeps the counter
                                // sequence the same as on paths that succeed further on. The
                                // parity result is discarded.
                                int i24 = checkToggle;
                                int i25 = ((i24 | 0x7d) << 1) - (i24 ^ 0x7d);
                                checkCounter = i25 % 128;
                                int i26 = i25 % 2;
                                ((int[]) result[2])[0] = intValue;
                                return result;
                            }
                            // A 64-character digest fills four longs in text order, word0 to
                            // word3, which later compare in the same order against a 32-byte hash.
                            long word2 = new BigInteger(hex.substring(32, 48), 16).longValue();
                            long word3 = new BigInteger(hex.substring(48), 16).longValue();
                            buffers[i4] = LongBuffer.allocate(4).put(word0).put(word1).put(word2)
                                    .put(word3);
                            int i16 = checkToggle;
                            int i17 = (i16 & 0x67) + (i16 | 0x67);
                            checkCounter = i17 % 128;
                            int i18 = i17 % 2;
                        } else {
                            // A 32-character digest fills two longs. Its capacity of 2 marks it
                            // for the algorithm chosen for short digests in the comparison phase.
                            buffers[i4] = LongBuffer.allocate(2).put(word0).put(word1);
                        }
                        // Equals i4 + 1. x ^ ~0x12 = -(x ^ 0x12) - 1, and together with 2 * (x &
                        // ~0x12) the sum is x - 19, so adding 20 gives x + 1. For example, 0
                        // becomes 1.
                        i4 = (i4 ^ 0xffffffed) + ((i4 & ~0x12) << 1) + 20;
                        continue;
                    }
                    scan: {
                        byte[][] hashes;
                        int index;
                        int hashCount;
                        Throwable e1;
                        try {
                            if (context == null) {
                                Object[] slots = new Object[3];
                                int[] first = (int[]) (slots[0] = new int[1]);
                                int[] second = (int[]) (slots[1] = new int[1]);
                                slots[2] = new int[1];
                                Object[] result = slots;
                                first[0] = i;
                                second[0] = i;
                                int i7 = ~(0x33f8deb2 | i);
                                int i8 = -415107095 + (0xcad8e4c6 | i7) * -220 + (i7 | 0xc8002044) * 220 - 198778438;
                                int intValue;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = i8;
                                    args[1] = 0;
                                    args[0] = token;
                                    Object[] callArgs = args;
                                    Object method = Reflector.cache.get(1972978083);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class cls = (Class) Reflector.loadClass((char) (63493
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 1534,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 17);
                                        byte b = (byte) -accessorTable[5];
                                        byte b1 = (byte) (b - 1);
                                        Object[] name = new Object[1];
                                        accessorName(b, b1, (byte) b1, name);
                                        method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                        Reflector.cache.put(1972978083, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e2) {
                                    Throwable e3 = e2;
                                    Throwable cause = e3.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e3;
                                }
                                int i9 = ~i;
                                int i10 = ~(i9 ^ 0xd277b156 | i9 & 0xd277b156);
                                int i11 = (i10 & 0x195ac743 | 0x195ac743 ^ i10) * -1042;
                                int i12 = ((0x2ffa17ee | i11) << 1) - (i11 ^ 0x2ffa17ee);
                                int i13 = -(-((0xd277b156 ^ i | 0xd277b156 & i) * 521));
                                int i14 = (i12 & i13) + (i13 | i12);
                                int i15 = ~(0xe6a538bc | i);
                                int i16 = i15 & 0x10528142 | 0x10528142 ^ i15;
                                int i17 = i9 & 0x195ac743 | i9 ^ 0x195ac743;
                                int i18 = ~(i17 & 0xd277b156 | i17 ^ 0xd277b156);
                                int i19 = -(-((i18 & i16 | i16 ^ i18) * 521));
                                int i20 = ~(0xde155c46 & i | 0xde155c46 ^ i);
                                int i21 = -(-((i20 & 0x206020a8 | 0x206020a8 ^ i20) * 336));
                                int i22 = ~(0x7c7524ac ^ i | 0x7c7524ac & i);
                                int i23 = ((0xaf84461d | i21) << 1) - (i21 ^ 0xaf84461d)
                                        + (i22 & 0x82005842 | 0x82005842 ^ i22) * -168;
                                int i24 = ~i;
                                int i25 = ~(0x7c7524ac & i24 | i24 ^ 0x7c7524ac);
                                int i26 = -(-((i25 & 0xde155c46 | 0xde155c46 ^ i25) * 168));
                                if ((i14 & i19) + (i19 | i14) <= (i23 & i26) + (i26 | i23)) {
                                    ((int[]) result[2])[1] = intValue;
                                    return result;
                                }
                                ((int[]) result[2])[0] = intValue;
                                return result;
                            }
                            // hashes has room for every digest, but only 64-character digests are
                            // packed into it, and hashCount counts how many slots are filled.
                            // Entries past hashCount stay null.
                            hashes = new byte[length][];
                            index = 0;
                            hashCount = 0;
                        } catch (Throwable e2) {
                            e1 = e2;
                            break scan;
                        }
                        // A first pass over buffers packs each four-long buffer into 32 bytes in
                        // hashes. When the pass ends, control moves to either the early check or
                        // the full per-entry comparison. Any failure that leaves this loop by
                        // break ends in the i ^ 2 result after the loop.
                        digestLoop: while (true) {
                            LongBuffer[] buffers1;
                            advance: {
                                LongBuffer buffer;
                                packWide: {
                                    LongBuffer[] candidates;
                                    int digestCount;
                                    compareSignatures: {
                                        try {
                                            if (index < length) {
                                                buffer = buffers[index];
                                                // Capacity 4 means the digest had 64 hex characters.
                                                // Only those take the packing step, and two-long
                                                // buffers just advance the index.
                                                if (buffer.capacity() == 4) {
                                                    break packWide;
                                                }
                                                buffers1 = buffers;
                                                break advance;
                                            }
                                            candidates = buffers;
                                            // With no 64-character digests, the early check is
                                            // skipped and every digest goes to the full
                                            // comparison. digestCount is set to all digests.
                                            if (hashCount <= 0) {
                                                digestCount = length;
                                                break compareSignatures;
                                            }
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break;
                                        }
                                        int i8 = checkToggle;
                                        int i9 = ((i8 | 0x4f) << 1) - (i8 ^ 0x4f);
                                        checkCounter = i9 % 128;
                                        int i10 = i9 % 2;
                                        int i11;
                                        int i12;
                                        Object[] result;
                                        int[] second;
                                        exact: {
                                            int[] first;
                                            int[] secondSlot;
                                            Object[] pending;
                                            try {
                                                // By the identity (a | b) & ~(a & b) = a ^ b, i14 is
                                                // the low 32 bits of the current time XOR a
                                                // constant. By the matching form of ~a & b | a & ~b,
                                                // i15 is i ^ i14, so the value passed changes from
                                                // call to call.
                                                int i13 = (int) System.currentTimeMillis();
                                                int i14 = (i13 | 0x1476e95c) & ~(i13 & 0x1476e95c);
                                                i11 = ~i;
                                                int i15 = ~i14 & i | i14 & i11;
                                                long longValue;
                                                try {
                                                    Object[] args = new Object[3];
                                                    // Passes (i15, hashes, hashCount) to a method cached
                                                    // under key -1607112131 that takes (int, byte[][],
                                                    // int) and returns a long. The count tells the
                                                    // callee how many leading slots of hashes are
                                                    // filled.
                                                    args[2] = hashCount;
                                                    args[1] = hashes;
                                                    args[0] = i15;
                                                    Object[] callArgs = args;
                                                    Object method = Reflector.cache.get(-1607112131);
                                                    if (method == null) {
                                                        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                        Class cls = (Class) Reflector.loadClass(c,
                                                                309 - (elapsedRealtimeNanos < 0L ? -1
                                                                : elapsedRealtimeNanos == 0L ? 0 : 1),
                                                                TextUtils.indexOf("", "", 0, 0) + 13);
                                                        byte b = accessorTable[5];
                                                        byte b1 = (byte) -b;
                                                        Object[] name = new Object[1];
                                                        accessorName((byte) (b + 1), b1, (byte) b1, name);
                                                        method = cls.getMethod((String) name[0], int.class, byte[][].class,
                                                                int.class);
                                                        Reflector.cache.put(-1607112131,
                                                                method);
                                                    }
                                                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable e2) {
                                                    Throwable e3 = e2;
                                                    Throwable cause = e3.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e3;
                                                }
                                                long x = longValue;
                                                long y = -732419704;
                                                long factor = -661;
                                                long z = i;
                                                digestCount = length;
                                                long ones = -1;
                                                long notY = y ^ ones;
                                                long notX = x ^ ones;
                                                // The returned long is combined with i and fixed
                                                // constants through signed arithmetic. Its high and
                                                // low 32-bit halves then feed i16 and i17, which
                                                // merge into i18.
                                                long mixed = factor * y + factor * x + 1324 * (z ^ ones | (notY | notX) ^ ones)
                                                        + -1324 * ((y | z) ^ ones | (x | z) ^ ones)
                                                        + 662 * (ones ^ (notX | y) | (notY | x) ^ ones) + -210790547;
                                                int i16 = (int) (mixed >> 32) & 1868859658
                                                        + (~(0x71f45622 | i) | 0x30605422) * -502
                                                        + ~(0xf7feffef | i11) * -502
                                                        + (0x71f45622 | ~(0x38615432 | i)) * 502;
                                                int i17 = (int) mixed & -2119820871
                                                        + (~(0x9654b846 | i) | 0xbf559d63) * -948
                                                        + ~(0xbf55bd67 | i11) * -948 + 674823704;
                                                int i18 = i17 & i16 | i16 ^ i17;
                                                // Again (a | b) & ~(a & b) = a ^ b, so i12 = i18 ^
                                                // i14, mixing the same time term used in the call
                                                // arguments back in.
                                                i12 = (i18 | i14) & ~(i18 & i14);
                                                // ~(a & b) & (a | b) equals a ^ b, so this tests
                                                // flags bit 0 together with (i12 ^ i) == 15. When
                                                // both hold, slot 1 gets i12 and the middle call
                                                // argument is 16.
                                                if ((flags & 1) == 1 && (~(i12 & i) & (i12 | i)) == 15) {
                                                    Object[] slots = new Object[3];
                                                    int[] firstOut = (int[]) (slots[0] = new int[1]);
                                                    int[] secondOut = (int[]) (slots[1] = new int[1]);
                                                    slots[2] = new int[1];
                                                    Object[] matched = slots;
                                                    firstOut[0] = i;
                                                    secondOut[0] = i12;
                                                    int i19 = -476812017 + (i | 0x104481e0) * 988
                                                            + (~(0x3c649de4 | i11) | 0x9b4003) * -1976 + (0x104481e0
                                                            | ~(0xd344a3f8 | i) | ~(0x2cbb5c07 | i11)) * 988;
                                                    int intValue;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = i19;
                                                        args[1] = 16;
                                                        args[0] = token;
                                                        Object[] callArgs = args;
                                                        Object method = Reflector.cache.get(1972978083);
                                                        if (method == null) {
                                                            Class cls = (Class) Reflector.loadClass((char) (android.os.Process.getGidForName("")
                                                                    + 63493),
                                                                    1535 - (ViewConfiguration.getTapTimeout() >> 16),
                                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                                    + 16);
                                                            byte b = (byte) -accessorTable[5];
                                                            byte b1 = (byte) (b - 1);
                                                            Object[] name = new Object[1];
                                                            accessorName(b, b1, (byte) b1, name);
                                                            method = cls.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            Reflector.cache.put(1972978083,
                                                                    method);
                                                        }
                                                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                                    } catch (Throwable e2) {
                                                        Throwable e3 = e2;
                                                        Throwable cause = e3.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e3;
                                                    }
                                                    ((int[]) matched[2])[0] = intValue;
                                                    return matched;
                                                }
                                                // i12 equal to i takes the early match path. Slot 1
                                                // gets i12, which equals i, and the reflective call
                                                // gets 0 as its middle argument.
                                                if ((i12 ^ i) == 0) {
                                                    Object[] slots = new Object[3];
                                                    int[] firstOut = (int[]) (slots[0] = new int[1]);
                                                    int[] secondOut = (int[]) (slots[1] = new int[1]);
                                                    slots[2] = new int[1];
                                                    result = slots;
                                                    firstOut[0] = i;
                                                    second = secondOut;
                                                    break exact;
                                                }
                                                // A XOR of 11 returns with slot 1 set to i12 and a
                                                // middle argument of 16. Any XOR other than 0, 11 or
                                                // 15 (or 15 without the flag) falls through to the
                                                // full comparison.
                                                if ((~(i12 & i) & (i12 | i)) != 11) {
                                                    break compareSignatures;
                                                }
                                                Object[] slots = new Object[3];
                                                first = new int[1];
                                                slots[0] = first;
                                                secondSlot = new int[1];
                                                slots[1] = secondSlot;
                                                slots[2] = new int[1];
                                                pending = slots;
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break;
                                            }
                                            int i13 = checkCounter + 21;
                                            checkToggle = i13 % 128;
                                            int i14 = i13 % 2;
                                            try {
                                                int[] target;
                                                if (i14 == 0) {
                                                    first[1] = i;
                                                    target = secondSlot;
                                                } else {
                                                    first[0] = i;
                                                    target = secondSlot;
                                                }
                                                // Slot 1 gets i12, the value produced from the early
                                                // check, rather than a fixed transform of i.
                                                target[0] = i12;
                                                int i15 = -367289277 + (0x9b775e54 | i11) * 184
                                                        + (~(0x2775840 | i11) | 0x9b200614) * 184;
                                                int intValue;
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = i15;
                                                    args[1] = 16;
                                                    args[0] = token;
                                                    Object[] callArgs = args;
                                                    Object method = Reflector.cache.get(1972978083);
                                                    if (method == null) {
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        char c = (char) (63491 - (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1));
                                                        int i16 = Color.green(0) + 1535;
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        Class cls = (Class) Reflector.loadClass(c, i16,
                                                                (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1) + 16);
                                                        byte b = (byte) -accessorTable[5];
                                                        byte b1 = (byte) (b - 1);
                                                        Object[] name = new Object[1];
                                                        accessorName(b, b1, (byte) b1, name);
                                                        method = cls.getMethod((String) name[0], int.class, int.class,
                                                                int.class);
                                                        Reflector.cache.put(1972978083,
                                                                method);
                                                    }
                                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                                } catch (Throwable e2) {
                                                    Throwable e3 = e2;
                                                    Throwable cause = e3.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e3;
                                                }
                                                ((int[]) pending[2])[0] = intValue;
                                                return pending;
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break;
                                            }
                                        }
                                        // Finishes the early-match result. Slot 1 is filled here
                                        // and slot 2 receives the call result after one more
                                        // counter step.
                                        int i13 = checkCounter;
                                        int i14 = ((i13 | 0x1f) << 1) - (i13 ^ 0x1f);
                                        checkToggle = i14 % 128;
                                        int i15 = i14 % 2;
                                        int intValue;
                                        int[] third;
                                        try {
                                            second[0] = i12;
                                            int i16 = ~(0x9ba67ebc | i11) * 130 + 795290821
                                                    + (~(0x9ba67ebc | i) | 0x867090) * 130;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = i16;
                                                args[1] = 0;
                                                args[0] = token;
                                                Object[] callArgs = args;
                                                Object method = Reflector.cache.get(1972978083);
                                                if (method == null) {
                                                    char c = (char) (63492 - KeyEvent.keyCodeFromString(""));
                                                    int i17 = 1535 - TextUtils.indexOf("", "", 0);
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    Class cls = (Class) Reflector.loadClass(c, i17,
                                                            17 - (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1));
                                                    byte b = (byte) -accessorTable[5];
                                                    byte b1 = (byte) (b - 1);
                                                    Object[] name = new Object[1];
                                                    accessorName(b, b1, (byte) b1, name);
                                                    method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                                    Reflector.cache.put(1972978083,
                                                            method);
                                                }
                                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                            } catch (Throwable e2) {
                                                Throwable e3 = e2;
                                                Throwable cause = e3.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e3;
                                            }
                                            third = (int[]) result[2];
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break;
                                        }
                                        int i16 = checkCounter;
                                        int i17 = ((i16 | 0x11) << 1) - (i16 ^ 0x11);
                                        checkToggle = i17 % 128;
                                        int i18 = i17 % 2;
                                        try {
                                            third[0] = intValue;
                                            return result;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break;
                                        }
                                    }
                                    // Start of the full comparison. A no-arg method on context
                                    // yields source, another yields argument, and a (String, int)
                                    // method on source returns info, whose entries are hashed one
                                    // by one.
                                    int i8 = checkCounter + 97;
                                    checkToggle = i8 % 128;
                                    int i9 = i8 % 2;
                                    int i10;
                                    int i11;
                                    Object source;
                                    try {
                                        // The decode arguments combine a few platform calls with
                                        // i. Only the strings they produce matter here: the first
                                        // names a class and the second one of its methods.
                                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                        int i12 = lastIndexOf * 71 - 69;
                                        int i13 = ~(~lastIndexOf | 1);
                                        int i14 = ~(i ^ 1 | i & 1);
                                        int i15 = -(-((i13 & i14 | i13 ^ i14) * -140));
                                        int i16 = lastIndexOf ^ 1 | lastIndexOf & 1;
                                        int i17 = ~lastIndexOf;
                                        int i18 = ~(i17 ^ 1 | i17 & 1) | ~(0xfffffffe ^ lastIndexOf | ~1 & lastIndexOf);
                                        int i19 = ~(lastIndexOf ^ i | lastIndexOf & i);
                                        short s = (short) ((i12 & i15) + (i12 | i15) - ~-(-(~(i16 & i | i16 ^ i) * 70))
                                                - 1 - ~((i18 & i19 | i18 ^ i19) * 70) - 1);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int i20 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 578898902;
                                        int indexOf = TextUtils.indexOf("", '0');
                                        byte b = (byte) ((indexOf & 0x48) + (indexOf | 0x48));
                                        int i21 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                        int i22 = (i21 ^ 0xfffffff0) + ((i21 & ~0xf) << 1);
                                        int threadPriority = android.os.Process.getThreadPriority(0);
                                        int i23 = threadPriority * -590;
                                        int i24 = ((0x2e40 | i23) << 1) - (i23 ^ 0x2e40)
                                                - ~(~(~0x14 & threadPriority | 0xffffffeb ^ threadPriority) * -1182) - 1;
                                        int i25 = ~threadPriority;
                                        int i26 = ~0x14 & i25 | 0xffffffeb ^ i25;
                                        i10 = ~i;
                                        int i27 = ~(i26 & i10 | i26 ^ i10);
                                        int i28 = ~(threadPriority & 0x14 | threadPriority ^ 0x14);
                                        int i29 = -(-((i28 & i27 | i27 ^ i28) * -591));
                                        int i30 = (i24 ^ i29) + ((i29 & i24) << 1);
                                        int i31 = -(-((i25 | (i | 0xffffffeb)) * 591));
                                        int i32 = -(((i30 | i31) << 1) - (i31 ^ i30) >> 6);
                                        Object[] classOut = new Object[1];
                                        decode(s, i20, b, i22, (i32 ^ 0x4f374901) + ((i32 & 0x4f374901) << 1), classOut);
                                        // Class.forName loads the class named by the decoded
                                        // string. A wrong string throws ClassNotFoundException,
                                        // which ends the scan with the i ^ 2 result.
                                        Class<?> cls = Class.forName((String) classOut[0]);
                                        short s1 = (short) ExpandableListView.getPackedPositionType(0L);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i33 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int i34 = i33 * -716 - 1791201802;
                                        int i35 = ~i33;
                                        int i36 = -(-((i35 ^ 0xdd7eb442 | i35 & 0xdd7eb442) * -1434));
                                        int i37 = (i34 & i36) + (i34 | i36);
                                        int i38 = ~(i10 ^ 0xdd7eb442 | i10 & 0xdd7eb442);
                                        int i39 = i33 ^ 0xdd7eb442 | i33 & 0xdd7eb442;
                                        int i40 = ~i39;
                                        int i41 = i38 ^ i40 | i38 & i40;
                                        int i42 = ~i33;
                                        int i43 = i42 ^ 0x22814bbd | i42 & 0x22814bbd;
                                        int i44 = ~(i43 & i | i43 ^ i);
                                        int i45 = -(-((i44 & i41 | i41 ^ i44) * 717));
                                        int i46 = 0x22814bbd & i35 | i35 ^ 0x22814bbd;
                                        i11 = ~i;
                                        int i47 = ~(i46 & i11 | i46 ^ i11);
                                        int i48 = ~i39;
                                        int i49 = i47 & i48 | i47 ^ i48;
                                        int i50 = ~(0xdd7eb442 & i | i ^ 0xdd7eb442);
                                        int i51 = (i37 & i45) + (i45 | i37) - ~((i49 & i50 | i49 ^ i50) * 717) - 1;
                                        int i52 = -TextUtils.getOffsetAfter("", 0);
                                        byte b1 = (byte) ((i52 ^ 0xffffffeb) + ((i52 & ~0x14) << 1));
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int i53 = -22 - ~-(elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1);
                                        int defaultSize = View.getDefaultSize(0, 0);
                                        int i54 = defaultSize * -55;
                                        int i55 = (i54 & 0xfb1f4f7f) + (i54 | 0xfb1f4f7f);
                                        int i56 = ~(defaultSize ^ i | defaultSize & i);
                                        int i57 = (i56 ^ 0x4f374907 | i56 & 0x4f374907) * 56;
                                        int i58 = (i55 ^ i57) + ((i55 & i57) << 1);
                                        int i59 = -(-(~(defaultSize ^ 0x4f374907 | defaultSize & 0x4f374907) * -56));
                                        int i60 = (i58 & i59) + (i58 | i59);
                                        int i61 = ~(i11 | 0x4f374907);
                                        int i62 = -(-((i61 & defaultSize | defaultSize ^ i61) * 56));
                                        Object[] methodOut = new Object[1];
                                        decode(s1, i51, b1, i53, ((i60 | i62) << 1) - (i60 ^ i62), methodOut);
                                        // Passing null as the parameter types and as the arguments
                                        // selects and calls a method with no parameters on
                                        // context. Its return value becomes the receiver for the
                                        // info lookup.
                                        source = cls.getMethod((String) methodOut[0], null).invoke(context, null);
                                    } catch (Throwable e2) {
                                        // The invoke wrapper is peeled off and the cause thrown,
                                        // only to be caught again at once and stored in e1. The
                                        // unlabeled break then leaves digestLoop, so this failure
                                        // yields the i ^ 2 result instead of propagating.
                                        try {
                                            Throwable e3 = e2;
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break;
                                        }
                                    }
                                    Object argument;
                                    try {
                                        short s = (short) TextUtils.indexOf("", "", 0);
                                        int i12 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 578898901;
                                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                        int i13 = keyCodeFromString * -381 + 13632;
                                        int i14 = -(-(~keyCodeFromString * -191));
                                        int i15 = ~(i ^ 0x47 | i & 0x47);
                                        int i16 = ~keyCodeFromString;
                                        int i17 = ~(i16 & 0x47 | i16 ^ 0x47);
                                        int i18 = ~(i11 ^ 0x47 | i11 & 0x47);
                                        int i19 = -17 - ~-(-View.combineMeasuredStates(0, 0));
                                        int i20 = 1329023232 - ~-(-View.resolveSize(0, 0));
                                        Object[] classOut = new Object[1];
                                        decode(s, i12,
                                                (byte) ((i13 & i14) + (i13 | i14)
                                                - ~-(-((i15 & keyCodeFromString | keyCodeFromString ^ i15) * 191)) - 1
                                                + (i17 & i18 | i17 ^ i18) * 191), i19, i20, classOut);
                                        Class<?> cls = Class.forName((String) classOut[0]);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i21 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int[] empty = {};
                                        Object[] methodOut = new Object[1];
                                        decipher((i21 & 0xf) + (i21 | 0xf), empty, methodOut);
                                        // A second no-arg method on context yields the value
                                        // passed as the String argument below. It must be a String
                                        // or the invoke fails with IllegalArgumentException.
                                        argument = cls.getMethod((String) methodOut[0], null).invoke(context, null);
                                    } catch (Throwable e2) {
                                        try {
                                            Throwable e3 = e2;
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break;
                                        }
                                    }
                                    int i12 = checkToggle;
                                    int i13 = ((i12 | 0x1b) << 1) - (i12 ^ 0x1b);
                                    checkCounter = i13 % 128;
                                    int i14 = i13 % 2;
                                    Object info;
                                    int digestIndex;
                                    try {
                                        // info comes from a method on source taking (String, int),
                                        // called with argument and 64. Its class must expose the
                                        // public field read in the per-digest step.
                                        Object[] args = new Object[2];
                                        args[1] = 64;
                                        args[0] = argument;
                                        Object[] infoArgs = args;
                                        short s = (short) View.MeasureSpec.getMode(0);
                                        int resolveSize = View.resolveSize(0, 0);
                                        byte b = (byte) (-61 - ~-(android.os.Process.myTid() >> 22));
                                        int i16 = TextUtils.indexOf("", "", 0) - 6;
                                        int i17 = -(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        int i18 = i17 * 306;
                                        int i19 = (i18 & 0x262) + (i18 | 0x262);
                                        int i20 = (i19 ^ 0xb0154332) + ((0xb0154332 & i19) << 1) - ~((~(0x4f374901 & i17
                                                | i17 ^ 0x4f374901) | ~(i17 ^ i | i17 & i)) * 305) - 1;
                                        int i21 = ~(i17 & i10 | i10 ^ i17);
                                        int i22 = -(-((i21 & 0xb0c8b6fe | 0xb0c8b6fe ^ i21) * 305));
                                        Object[] classOut = new Object[1];
                                        decode(s, ((resolveSize | 0xdd7eb451) << 1) - (0xdd7eb451 ^ resolveSize), b, i16,
                                                (i20 & i22) + (i20 | i22), classOut);
                                        Class<?> cls = Class.forName((String) classOut[0]);
                                        short s1 = (short) KeyEvent.keyCodeFromString("");
                                        int i23 = TextUtils.indexOf("", "", 0) - 578898831;
                                        int i24 = -(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte b1 = (byte) (((i24 | 0x2e) << 1) - (i24 ^ 0x2e));
                                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                        int i25 = lastIndexOf * -381;
                                        int i26 = ((i25 | 0xffffee00) << 1) - (i25 ^ 0xffffee00)
                                                - ~-(-(~lastIndexOf * -191)) - 1;
                                        int i27 = ~(i ^ 0xffffffe8 | i & ~0x17);
                                        int i28 = -(-((lastIndexOf ^ i27 | i27 & lastIndexOf) * 191));
                                        int i29 = ~lastIndexOf;
                                        int i30 = ~(i29 & ~0x17 | i29 ^ 0xffffffe8);
                                        int i31 = ~(i11 ^ 0xffffffe8 | i11 & ~0x17);
                                        int i32 = (i26 & i28) + (i26 | i28) - ~((i30 & i31 | i30 ^ i31) * 191) - 1;
                                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                                        int i33 = capsMode * 50 - 66235303;
                                        int i34 = ~(0xb0c8b6f8 | i10);
                                        int i35 = ~(0xb0c8b6f8 | capsMode);
                                        int i36 = (i34 ^ i35 | i35 & i34) * 98;
                                        int i37 = (i33 & i36) + (i36 | i33);
                                        int i38 = ~capsMode;
                                        int i39 = ~(i38 & i11 | i38 ^ i11);
                                        int i40 = 0xb0c8b6f8 & i39 | 0xb0c8b6f8 ^ i39;
                                        int i41 = ~(capsMode | i);
                                        int i42 = (i40 ^ i41 | i40 & i41) * -49;
                                        Object[] methodOut = new Object[1];
                                        decode(s1, i23, b1, i32,
                                                (i37 & i42) + (i42 | i37)
                                                + (~(0xb0c8b6f8 ^ i | 0xb0c8b6f8 & i) | ~(0x4f374907 | capsMode)) * 49,
                                                methodOut);
                                        // digestIndex starts at 0 here. Each digest is compared
                                        // against the full entry array before the next digest is
                                        // tried.
                                        info = cls.getMethod((String) methodOut[0], String.class, int.class).invoke(source, infoArgs);
                                        digestIndex = 0;
                                    } catch (Throwable e2) {
                                        try {
                                            Throwable e3 = e2;
                                            Throwable cause = e3.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e3;
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break;
                                        }
                                    }
                                    while (true) {
                                        LongBuffer expected;
                                        Object algorithmName;
                                        nameReady: {
                                            try {
                                                // Every digest was tried without a match. slot 1
                                                // becomes i & ~1 | ~i & 1, which is i with bit 0
                                                // flipped. For example, i = 6 gives 7, and the
                                                // middle argument is 16.
                                                if (digestIndex >= digestCount) {
                                                    Object[] slots = new Object[3];
                                                    int[] firstOut = (int[]) (slots[0] = new int[1]);
                                                    int[] secondOut = (int[]) (slots[1] = new int[1]);
                                                    slots[2] = new int[1];
                                                    Object[] result = slots;
                                                    firstOut[0] = i;
                                                    secondOut[0] = i & ~1 | i11 & 1;
                                                    int i16 = (~(0xf9699edd | i) | 0x4166122) * -283 - 304260479
                                                            + ~(0xfd7fffff | i) * 283;
                                                    int intValue;
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = i16;
                                                        args[1] = 16;
                                                        args[0] = token;
                                                        Object[] callArgs = args;
                                                        Object method = Reflector.cache.get(1972978083);
                                                        if (method == null) {
                                                            char c = (char) (63492
                                                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            Class cls = (Class) Reflector.loadClass(c,
                                                                    1535 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                                    KeyEvent.normalizeMetaState(0) + 16);
                                                            byte b = (byte) -accessorTable[5];
                                                            byte b1 = (byte) (b - 1);
                                                            Object[] name = new Object[1];
                                                            accessorName(b, b1, (byte) b1, name);
                                                            method = cls.getMethod((String) name[0], int.class, int.class,
                                                                    int.class);
                                                            Reflector.cache.put(1972978083,
                                                                    method);
                                                        }
                                                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                                    } catch (Throwable e2) {
                                                        Throwable e3 = e2;
                                                        Throwable cause = e3.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e3;
                                                    }
                                                    ((int[]) result[2])[0] = intValue;
                                                    return result;
                                                }
                                                // Digest width chooses the algorithm name. Two-long
                                                // digests get one name from decode, and four-long
                                                // digests get another from decipher. The hash length
                                                // must then match the digest width for equals to
                                                // succeed.
                                                expected = candidates[digestIndex];
                                                if (expected.capacity() != 4) {
                                                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                                    int i16 = lastIndexOf * -574 - 574;
                                                    int i17 = ~(~lastIndexOf | i11);
                                                    int i18 = ~(0xfffffffe ^ i | ~1 & i);
                                                    int i19 = (i17 & i18 | i17 ^ i18) * 1150;
                                                    int i20 = ((i16 | i19) << 1) - (i16 ^ i19);
                                                    int i21 = ~(0xfffffffe ^ i | ~1 & i);
                                                    int i22 = ~(i10 ^ 1 | i10 & 1);
                                                    int i23 = (i21 & i22 | i21 ^ i22) * -575;
                                                    int i24 = -TextUtils.indexOf("", '0');
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    byte b = (byte) (62 - ~-(-(complexToFloat > 0.0F ? 1
                                                            : complexToFloat == 0.0F ? 0 : -1)));
                                                    int i25 = -37 - ~-(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                                    int i26 = bitsPerPixel * -501 - 1516221534;
                                                    int i27 = ~(0xb0c8b711 ^ i | 0xb0c8b711 & i);
                                                    int i28 = ~(bitsPerPixel | 0x4f3748ee);
                                                    int i29 = (i27 ^ i28 | i27 & i28) * -502;
                                                    int i30 = 0xb0c8b711 & i10 | 0xb0c8b711 ^ i10;
                                                    int i31 = ~(~bitsPerPixel | i);
                                                    Object[] nameOut = new Object[1];
                                                    decode((short) ((i20 & i23) + (i23 | i20) + (~(~lastIndexOf | i)
                                                            | ~(lastIndexOf & i10 | i10 ^ lastIndexOf)) * 575),
                                                            (i24 & 0xdd7eb47d) + (i24 | 0xdd7eb47d), b, i25,
                                                            (i26 & i29) + (i26 | i29)
                                                            - ~-(-(~(i30 & bitsPerPixel | i30 ^ bitsPerPixel) * -502))
                                                            - 1 - ~((0xb0c8b711 ^ i31 | i31 & 0xb0c8b711) * 502) - 1,
                                                            nameOut);
                                                    algorithmName = nameOut[0];
                                                    break nameReady;
                                                }
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break digestLoop;
                                            }
                                            int i16 = checkCounter;
                                            int i17 = ((i16 | 0x2b) << 1) - (i16 ^ 0x2b);
                                            checkToggle = i17 % 128;
                                            int i18 = i17 % 2;
                                            try {
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                int i19 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                                int[] empty = {};
                                                Object[] nameOut = new Object[1];
                                                decipher((i19 ^ 6) + ((i19 & 6) << 1), empty, nameOut);
                                                algorithmName = nameOut[0];
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break digestLoop;
                                            }
                                        }
                                        String algorithm;
                                        int savedCount;
                                        LongBuffer[] savedCandidates;
                                        Object[] entries;
                                        int entryCount;
                                        int entryIndex;
                                        try {
                                            algorithm = (String) algorithmName;
                                            short s1 = (short) (ViewConfiguration.getTouchSlop() >> 8);
                                            int i18 = ViewConfiguration.getScrollBarSize() >> 8;
                                            int i19 = i18 * -317;
                                            int i20 = (i19 & 0xe2eb80) + (i19 | 0xe2eb80);
                                            int i21 = ~i18 | 0x22814b7f;
                                            int i22 = ~(i21 ^ i | i21 & i);
                                            int i23 = i11 | i18;
                                            int i24 = ~(i23 ^ 0xdd7eb480 | i23 & 0xdd7eb480);
                                            int i25 = -(-((i22 ^ i24 | i22 & i24) * -318));
                                            int i26 = (i20 ^ i25) + ((i20 & i25) << 1);
                                            int i27 = ~(0x22814b7f ^ i18 | 0x22814b7f & i18);
                                            int i28 = ~(i18 ^ i | i18 & i);
                                            int i29 = (i27 ^ i28 | i27 & i28) * -318;
                                            int i30 = ~i18;
                                            int i31 = ~(i30 & i | i30 ^ i);
                                            int i32 = (i26 ^ i29) + ((i29 & i26) << 1)
                                                    + (i31 & 0x22814b7f | 0x22814b7f ^ i31) * 318;
                                            int i33 = -(-android.os.Process.getGidForName(""));
                                            byte b = (byte) ((i33 & 0x22) + (i33 | 0x22));
                                            int size = View.MeasureSpec.getSize(0);
                                            int i34 = size * 371;
                                            // Copies of digestCount and candidates are kept so
                                            // they can be restored when the entry loop finishes.
                                            // The next digest then starts with the same bounds.
                                            savedCount = digestCount;
                                            int i35 = ~(8 | i11);
                                            int i36 = ~size;
                                            savedCandidates = candidates;
                                            int i37 = ~(i36 ^ i | i36 & i);
                                            int i38 = (i34 ^ 0xfffff2f5) + ((i34 & ~0xd0a) << 1)
                                                    + (i35 ^ i37 | i35 & i37) * -370;
                                            int i39 = ~(i36 ^ i11 | i36 & i11) | ~(8 ^ i | 8 & i);
                                            int i40 = size | 0xfffffff7;
                                            int i41 = ~i40;
                                            int i42 = (i39 ^ i41 | i39 & i41) * -370;
                                            int i43 = -KeyEvent.normalizeMetaState(0);
                                            int i44 = ~(0xb0c8b6fe | i10);
                                            int i45 = ~(0xb0c8b6fe | i43);
                                            int i46 = i43 * -244 + 522200822 - ~((i44 ^ i45 | i45 & i44) * -245) - 1
                                                    + ~(0xb0c8b6fe | i) * -245;
                                            int i47 = ~(0xb0c8b6fe & i | 0xb0c8b6fe ^ i);
                                            int i48 = -(-((i43 & i47 | i43 ^ i47) * 245));
                                            Object[] classOut = new Object[1];
                                            decode(s1, i32, b, (i38 ^ i42) + ((i42 & i38) << 1) + ~i40 * 370,
                                                    ((i46 | i48) << 1) - (i48 ^ i46), classOut);
                                            Class<?> cls = Class.forName((String) classOut[0]);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            int i49 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                            int i50 = ~i49;
                                            int i51 = ~(0xfffffff5 | i10);
                                            int i52 = i50 ^ i51 | i51 & i50;
                                            int i53 = ~(i ^ 0xa | i & 0xa);
                                            int i54 = i50 ^ 0xa | i50 & 0xa;
                                            int i55 = i49 * -563 + 5650 - ~-(-((i52 ^ i53 | i53 & i52) * -564)) - 1
                                                    - ~-(-(~(i54 & i | i54 ^ i) * 1128)) - 1;
                                            int i56 = ~(i50 | i10);
                                            int i57 = ~(i49 | 0xa);
                                            int i58 = (i57 & i56 | i56 ^ i57) * 564;
                                            int[] empty = {};
                                            Object[] fieldOut = new Object[1];
                                            decipher((i55 & i58) + (i58 | i55), empty, fieldOut);
                                            // The entries come from a public field of info, found
                                            // by a deciphered name through getField and cast to
                                            // Object[]. A null field value throws at the length
                                            // read and ends the scan with the i ^ 2 result.
                                            entries = (Object[]) cls.getField((String) fieldOut[0]).get(info);
                                            entryCount = entries.length;
                                            entryIndex = 0;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break digestLoop;
                                        }
                                        while (true) {
                                            Throwable e2;
                                            entryFailed: {
                                                Object entry;
                                                Object savedInfo;
                                                Object[] savedEntries;
                                                String savedAlgorithm;
                                                int i18;
                                                int savedEntryCount;
                                                Object digester;
                                                Class signatureClass;
                                                int indexOf;
                                                try {
                                                    if (entryIndex >= entryCount) {
                                                        // Equals digestIndex + 1, because ((d & 1) << 1) +
                                                        // (d ^ 1) = d + 1. For example, 2 becomes 3. The
                                                        // saved bounds are restored before moving to the
                                                        // next digest.
                                                        digestIndex = ((digestIndex & 1) << 1) + (digestIndex ^ 1);
                                                        digestCount = savedCount;
                                                        candidates = savedCandidates;
                                                        break;
                                                    }
                                                    entry = entries[entryIndex];
                                                    try {
                                                        // A new digest object is obtained for each entry, by
                                                        // calling a static method taking one String with the
                                                        // algorithm name, so no hashing state carries over
                                                        // between entries.
                                                        Object[] factoryArgs = {algorithm};
                                                        short s2 = (short) (android.os.Process.myTid() >> 22);
                                                        savedInfo = info;
                                                        int i20 = -578898788 - ~-View.getDefaultSize(0, 0);
                                                        savedEntries = entries;
                                                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                                        int i21 = ~(lastIndexOf | 0xffffffb4);
                                                        savedAlgorithm = algorithm;
                                                        int i22 = ~(lastIndexOf | i);
                                                        int i23 = -22647 - ~-(-(lastIndexOf * 306))
                                                                + (i21 ^ i22 | i21 & i22) * 305;
                                                        int i24 = ~(i10 | lastIndexOf);
                                                        int i25 = 305 * (i24 & 0x4b | 0x4b ^ i24);
                                                        int green = Color.green(0);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        int i26 = -(packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1);
                                                        Object[] classOut = new Object[1];
                                                        decode(s2, i20, (byte) ((i23 ^ i25) + ((i25 & i23) << 1)),
                                                                ((green | 0xfffffff4) << 1) - (green ^ 0xfffffff4),
                                                                (i26 & 0x4f37490a) + (i26 | 0x4f37490a), classOut);
                                                        Class<?> factoryClass = Class.forName((String) classOut[0]);
                                                        short s3 = (short) (ViewConfiguration.getFadingEdgeLength()
                                                                >> 16);
                                                        int i27 = -(-(KeyEvent.getMaxKeyCode() >> 16));
                                                        int i28 = -(-(ViewConfiguration.getLongPressTimeout() >> 16));
                                                        i18 = i10;
                                                        int i29 = -Color.argb(0, 0, 0, 0);
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int i30 = -(zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1);
                                                        savedEntryCount = entryCount;
                                                        Object[] methodOut = new Object[1];
                                                        decode(s3, (i27 ^ 0xdd7eb4b7) + ((i27 & 0xdd7eb4b7) << 1),
                                                                (byte) ((i28 ^ 4) + ((i28 & 4) << 1)),
                                                                (i29 ^ 0xffffffe4) + ((i29 & ~0x1b) << 1),
                                                                ((i30 | 0x4f374908) << 1) - (0x4f374908 ^ i30), methodOut);
                                                        // Static factory call with a null receiver. An
                                                        // unknown algorithm name makes it throw, which is
                                                        // unwrapped and ends the scan with the i ^ 2 result.
                                                        digester = factoryClass.getMethod((String) methodOut[0], String.class)
                                                                .invoke(null, factoryArgs);
                                                    } catch (Throwable e3) {
                                                        Throwable e4 = e3;
                                                        Throwable cause = e4.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e4;
                                                    }
                                                    try {
                                                        short s2 = (short) Color.blue(0);
                                                        int i20 = -(-ImageFormat.getBitsPerPixel(0));
                                                        int rgb = Color.rgb(0, 0, 0);
                                                        int i21 = -12 - ~-Color.argb(0, 0, 0, 0);
                                                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                                                        int i22 = ~(~lastIndexOf | 0xb0c8b6fd);
                                                        int i23 = ~(0xb0c8b6fd ^ i11 | 0xb0c8b6fd & i11);
                                                        int i24 = lastIndexOf * -445 - -1290147718
                                                                + (i22 ^ i23 | i23 & i22) * 446;
                                                        int i25 = ~lastIndexOf;
                                                        int i26 = ~(0x4f374902 | i25);
                                                        int i27 = ~(0xb0c8b6fd ^ lastIndexOf | 0xb0c8b6fd & lastIndexOf
                                                                | i);
                                                        int i28 = -(-((i26 ^ i27 | i27 & i26) * 446));
                                                        Object[] classOut = new Object[1];
                                                        decode(s2, (i20 & 0xdd7eb4c2) + (i20 | 0xdd7eb4c2),
                                                                (byte) (((rgb | 0xffffda) << 1) - (rgb ^ 0xffffda)),
                                                                i21,
                                                                (i24 ^ i28) + ((i28 & i24) << 1)
                                                                + ~(i25 | 0xb0c8b6fd) * 446, classOut);
                                                        // A class named by a decoded string is loaded. A
                                                        // deciphered no-arg method on it, called on the
                                                        // entry, yields the bytes that are hashed.
                                                        signatureClass = Class.forName((String) classOut[0]);
                                                        indexOf = TextUtils.indexOf("", "");
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        break entryFailed;
                                                    }
                                                } catch (Throwable e3) {
                                                    e1 = e3;
                                                    break digestLoop;
                                                }
                                                int i20 = checkToggle;
                                                int i21 = (i20 & 0x6b) + (i20 | 0x6b);
                                                checkCounter = i21 % 128;
                                                int i22 = i21 % 2;
                                                int i23 = 11 - indexOf;
                                                Object encoded;
                                                try {
                                                    int[] empty = {};
                                                    Object[] methodOut = new Object[1];
                                                    decipher(i23, empty, methodOut);
                                                    // The entry must be an instance of the loaded class,
                                                    // or invoke throws IllegalArgumentException, which
                                                    // ends the scan through the entryFailed path.
                                                    encoded = signatureClass.getMethod((String) methodOut[0], null).invoke(entry, null);
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break entryFailed;
                                                }
                                                int i24 = checkToggle + 15;
                                                checkCounter = i24 % 128;
                                                int i25 = i24 % 2;
                                                Throwable e3;
                                                hashFailed: {
                                                    Object[] hashArgs;
                                                    short s2;
                                                    int i26;
                                                    try {
                                                        // Parity of the step picks how s2 and i26 are
                                                        // computed. Both branches pass the encoded entry as
                                                        // the only hash argument.
                                                        if (i25 != 0) {
                                                            hashArgs = new Object[]{encoded};
                                                            s2 = (short) (ViewConfiguration.getMaximumFlingVelocity()
                                                                    + 108);
                                                            i26 = -(ViewConfiguration.getEdgeSlop() / 24);
                                                        } else {
                                                            hashArgs = new Object[]{encoded};
                                                            s2 = (short) (ViewConfiguration.getMaximumFlingVelocity()
                                                                    >> 16);
                                                            i26 = -(ViewConfiguration.getEdgeSlop() >> 16);
                                                        }
                                                    } catch (Throwable e4) {
                                                        e3 = e4;
                                                        break hashFailed;
                                                    }
                                                    short s3 = s2;
                                                    int i27 = 141 * i26 - 1137447231;
                                                    int i28 = ~(~i26 | 0xdd7eb49d);
                                                    int i29 = ~i26;
                                                    int i30 = ~(i29 ^ i | i29 & i);
                                                    int i31 = -(-((i28 ^ i30 | i28 & i30) * -280));
                                                    int i32 = (i27 ^ i31) + ((i27 & i31) << 1);
                                                    int i33 = checkToggle;
                                                    int i34 = ((i33 | 0x6d) << 1) - (i33 ^ 0x6d);
                                                    checkCounter = i34 % 128;
                                                    int i35 = i34 % 2;
                                                    int i36;
                                                    long globalActionKeyTimeout;
                                                    try {
                                                        int i37 = ~(i29 ^ i | i29 & i);
                                                        int i38 = ~(0x22814b62 ^ i | 0x22814b62 & i);
                                                        int i39 = -(-(140 * (i37 ^ i38 | i37 & i38)));
                                                        int i40 = ~(i29 ^ 0x22814b62 | i29 & 0x22814b62 | i);
                                                        int i41 = i29 ^ i11 | i29 & i11;
                                                        int i42 = ~(i41 ^ 0xdd7eb49d | 0xdd7eb49d & i41);
                                                        int i43 = 0x22814b62 | i11;
                                                        i36 = (i32 ^ i39) + ((i39 & i32) << 1) + (~(i43 & i26
                                                                | i43 ^ i26) | (i42 & i40 | i40 ^ i42)) * 140;
                                                        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    } catch (Throwable e4) {
                                                        e3 = e4;
                                                        break hashFailed;
                                                    }
                                                    int i37 = -(globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1);
                                                    int i38 = i37 * -391;
                                                    int i39 = (i38 ^ 0x39e4) + ((i38 & 0x39e4) << 1);
                                                    int i40 = ~(0x4b & i37 | 0x4b ^ i37);
                                                    int i41 = i ^ 0xffffffb4 | i & ~0x4b;
                                                    int i42 = ~i41;
                                                    int i43 = (i40 & i42 | i40 ^ i42) * -196;
                                                    int i44 = checkToggle + 121;
                                                    checkCounter = i44 % 128;
                                                    int i45 = i44 % 2;
                                                    byte[] hash;
                                                    try {
                                                        byte b;
                                                        int i46;
                                                        if (i45 != 0) {
                                                            int i47 = i39 >>> i43
                                                                    >> (i37 ^ 0xffffffb4 | i37 & ~0x4b) * 392;
                                                            int i48 = ~i37;
                                                            int i49 = 196 >> (~(i48 & 0x4b | i48 ^ 0x4b) | ~i41);
                                                            b = (byte) (((i47 | i49) << 1) - (i49 ^ i47));
                                                            i46 = 64;
                                                        } else {
                                                            int i47 = -(-i43);
                                                            int i48 = (i39 & i47) + (i47 | i39);
                                                            int i49 = -(-((i37 ^ 0xffffffb4 | i37 & ~0x4b) * 392));
                                                            int i50 = (i48 & i49) + (i49 | i48);
                                                            int i51 = ~i37;
                                                            int i52 = ~(i51 & 0x4b | i51 ^ 0x4b);
                                                            int i53 = (i52 & i42 | i52 ^ i42) * 196;
                                                            b = (byte) (((i50 | i53) << 1) - (i53 ^ i50));
                                                            i46 = -12;
                                                        }
                                                        int i47 = -TextUtils.indexOf("", "", 0);
                                                        int i48 = -(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
                                                        Object[] classOut;
                                                        Object[] className = classOut = new Object[1];
                                                        decode(s3, i36, b, (i46 ^ i47) + ((i47 & i46) << 1),
                                                                (i48 & 0x4f37490a) + (i48 | 0x4f37490a), classOut);
                                                        Class<?> digesterClass = Class.forName((String) className[0]);
                                                        int i49 = 6 - (android.os.Process.myTid() >> 22);
                                                        int[] empty = {};
                                                        Object[] methodOut = new Object[1];
                                                        decipher(i49, empty, methodOut);
                                                        // Calls a one-argument byte[] method on the digest
                                                        // object, so encoded must be a byte[]. The returned
                                                        // byte[] is compared with the expected digest.
                                                        hash = (byte[]) digesterClass.getMethod((String) methodOut[0], byte[].class)
                                                                .invoke(digester, hashArgs);
                                                    } catch (Throwable e4) {
                                                        e3 = e4;
                                                        break hashFailed;
                                                    }
                                                    try {
                                                        // rewind is required. The puts that filled expected
                                                        // left its position at the end, and
                                                        // LongBuffer.equals compares only the remaining
                                                        // elements. ByteBuffer defaults to big-endian, so a
                                                        // first hex half of "0000000000000001" matches hash
                                                        // bytes 0 to 7 equal to 00 00 00 00 00 00 00 01.
                                                        if (!ByteBuffer.wrap(hash).asLongBuffer()
                                                                .equals(((Buffer) expected).rewind())) {
                                                            // Equals entryIndex + 1, because (x ^ 0x2d) + 2 * (x
                                                            // & 0x2d) = x + 45 and 44 is then subtracted. The
                                                            // saved locals are put back before the next entry is
                                                            // tried.
                                                            entryIndex = (entryIndex ^ 0x2d) + ((entryIndex & 0x2d) << 1) - 44;
                                                            info = savedInfo;
                                                            entries = savedEntries;
                                                            algorithm = savedAlgorithm;
                                                            i10 = i18;
                                                            entryCount = savedEntryCount;
                                                            continue;
                                                        }
                                                    } catch (Throwable e4) {
                                                        e1 = e4;
                                                        break digestLoop;
                                                    }
                                                    int i46 = checkCounter + 51;
                                                    checkToggle = i46 % 128;
                                                    int i47 = i46 % 2;
                                                    try {
                                                        Object[] slots = new Object[3];
                                                        int[] firstOut = (int[]) (slots[0] = new int[1]);
                                                        int[] secondOut = (int[]) (slots[1] = new int[1]);
                                                        slots[2] = new int[1];
                                                        Object[] result = slots;
                                                        // A matching entry returns with slot 1 equal to i
                                                        // and 0 as the middle argument. Remaining entries
                                                        // and digests are not examined.
                                                        firstOut[0] = i;
                                                        secondOut[0] = i;
                                                        int i48 = -517101269 + (~(0x9f752528 | i) | 0x801a14) * 576
                                                                + (~(0x9ff53f3c | i11) | 0x8150500) * 576 + 540716288;
                                                        int intValue;
                                                        try {
                                                            Object[] args = new Object[3];
                                                            args[2] = i48;
                                                            args[1] = 0;
                                                            args[0] = token;
                                                            Object[] callArgs = args;
                                                            Object method = Reflector.cache.get(1972978083);
                                                            if (method == null) {
                                                                char ch = (char) (63491
                                                                        - android.os.Process.getGidForName(""));
                                                                int i49 = Color.red(0) + 1535;
                                                                float length2 = PointF.length(0.0F, 0.0F);
                                                                Class cls = (Class) Reflector.loadClass(ch, i49,
                                                                        (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1)
                                                                        + 16);
                                                                byte b = (byte) -accessorTable[5];
                                                                byte b1 = (byte) (b - 1);
                                                                Object[] name = new Object[1];
                                                                accessorName(b, b1, (byte) b1, name);
                                                                method = cls.getMethod((String) name[0], int.class, int.class,
                                                                        int.class);
                                                                Reflector.cache.put(1972978083,
                                                                        method);
                                                            }
                                                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                                        } catch (Throwable e4) {
                                                            Throwable e5 = e4;
                                                            Throwable cause = e5.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e5;
                                                        }
                                                        ((int[]) result[2])[0] = intValue;
                                                        return result;
                                                    } catch (Throwable e4) {
                                                        e1 = e4;
                                                        break digestLoop;
                                                    }
                                                }
                                                // A hashing failure is unwrapped and stored in e1
                                                // rather than thrown. Breaking out of digestLoop
                                                // then ends in the i ^ 2 result.
                                                try {
                                                    Throwable e4 = e3;
                                                    Throwable cause = e4.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e4;
                                                } catch (Throwable e4) {
                                                    e1 = e4;
                                                    break digestLoop;
                                                }
                                            }
                                            // Same handling for failures while loading classes or
                                            // reading the entry: the cause is unwrapped, stored,
                                            // and the scan ends with the i ^ 2 result.
                                            try {
                                                Throwable e3 = e2;
                                                Throwable cause = e3.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e3;
                                            } catch (Throwable e3) {
                                                e1 = e3;
                                                break digestLoop;
                                            }
                                        }
                                    }
                                }
                                // Packing step for a four-long digest. Its longs are written in
                                // order into a 32-byte big-endian buffer, so the byte array keeps
                                // the digest's hex order.
                                int i7 = checkCounter + 9;
                                checkToggle = i7 % 128;
                                int i8 = i7 % 2;
                                ByteBuffer bytes;
                                LongBuffer view;
                                long[] values;
                                int valueCount;
                                int valueIndex;
                                try {
                                    // 32 bytes hold exactly four longs. The LongBuffer view writes
                                    // into the same backing array that is stored in hashes.
                                    bytes = ByteBuffer.allocate(32);
                                    view = bytes.asLongBuffer();
                                    // LongBuffer.allocate gives an array-backed buffer, so array()
                                    // returns all four longs whatever the buffer's position is
                                    // after the earlier puts.
                                    values = buffer.array();
                                    valueCount = values.length;
                                    valueIndex = 0;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break;
                                }
                                while (true) {
                                    copy: {
                                        int nextCount;
                                        try {
                                            if (valueIndex < valueCount) {
                                                break copy;
                                            }
                                            buffers1 = buffers;
                                            nextCount = hashCount + 1;
                                            // The packed bytes take the next free slot, and
                                            // hashCount is bumped right after. Slots stay filled
                                            // in the same order as the wide digests appear in the
                                            // input.
                                            hashes[hashCount] = bytes.array();
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break digestLoop;
                                        }
                                        int i11 = checkCounter + 123;
                                        checkToggle = i11 % 128;
                                        int i12 = i11 % 2;
                                        try {
                                            hashCount = nextCount;
                                            break;
                                        } catch (Throwable e2) {
                                            e1 = e2;
                                            break digestLoop;
                                        }
                                    }
                                    int i10 = checkToggle + 109;
                                    checkCounter = i10 % 128;
                                    int i11 = i10 % 2;
                                    try {
                                        view.put(values[valueIndex]);
                                        // Together with the next line this adds one. valueIndex -
                                        // 100 is then combined as (x ^ 0x65) + 2 * (x & 0x65) = x
                                        // + 101.
                                        valueIndex -= 100;
                                        valueIndex = (valueIndex ^ 0x65) + ((valueIndex & 0x65) << 1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break digestLoop;
                                    }
                                }
                            }
                            try {
                                // Advances index by one: (a | b) * 2 - (a ^ b) = a + b gives index
                                // - 64, and the next line adds 0x41 = 65.
                                int i7 = ((index | 0xffffffc0) << 1) - (index ^ 0xffffffc0);
                                index = (i7 ^ 0x41) + ((i7 & 0x41) << 1);
                                buffers = buffers1;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break;
                            }
                        }
                    }
                    // Reached when the scan loop is left by break after a failure. Slot 1 gets i ^
                    // 2, so i = 4 gives 6, and the middle call argument is 16.
                    Object[] result = {new int[1], new int[1], new int[1]};
                    ((int[]) result[0])[0] = i;
                    ((int[]) result[1])[0] = i ^ 2;
                    int i5 = ~i;
                    int i6 = ~(i | 0x54ffbdb7);
                    int i7 = (~(0xab04c34b | i5) | 0x14203c34 | i6) * -252 + 953892123 + (~(i5 | 0xbf24ff7f) | i6) * 252;
                    int intValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = i7;
                        args[1] = 16;
                        args[0] = token;
                        Object[] callArgs = args;
                        Object method = Reflector.cache.get(1972978083);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) Reflector.loadClass((char) (63492
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    KeyEvent.keyCodeFromString("") + 1535, Color.argb(0, 0, 0, 0) + 16);
                            byte b = (byte) -accessorTable[5];
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            accessorName(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                            Reflector.cache.put(1972978083, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ((int[]) result[2])[0] = intValue;
                    return result;
                }
            }
            // Failures of the early reflective calls and of the final status call land here. They
            // propagate to the caller with the wrapper removed, unlike scan failures, which become
            // the i ^ 2 result.
            Throwable e1 = e;
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table.
    private static String methodName(byte half, int base, byte start) {
        // The first character code is 116 - base. Each later one adds the next nameTable entry
        // starting at position 4 - start * 3. The name has half * 2 + 1 characters, so half 1
        // reads two table entries after the first character.
        int value = 116 - base;
        int last = half * 2;
        int pos = 4 - start * 3;
        byte[] table = nameTable;
        byte[] chars = new byte[last + 1];
        int index;
        if (table == null) {
            value = last + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each value is narrowed to a byte. The String(byte[], int) constructor then takes the
            // unsigned low 8 bits of each byte and uses the second argument, here 0, as the high
            // byte.
            chars[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(chars, 0);
            }
            value += table[pos];
            pos++;
            index = next;
        }
    }

    public JdkFutureAdapters$ListenableFutureAdapter$$ExternalSyntheticLambda0(JdkFutureAdapters.ListenableFutureAdapter adapter) {
        // Stores the adapter that run() forwards to. run() reads the field without a null check,
        // so a null here fails only when run() executes.
        f$0 = adapter;
    }

    // Builds a short reflective method name from the accessor table.
    private static void accessorName(byte start, int base, int skip, Object[] out) {
        // The first character code is 114 - base * 17. The name has 4 - skip characters. Each
        // later code subtracts the next accessorTable entry plus 5, reading from position 7 -
        // start * 3 onwards because pos is incremented before each read.
        int value = 114 - base * 17;
        int pos = 6 - start * 3;
        byte[] table = accessorTable;
        byte[] chars = new byte[4 - skip];
        int last = 3 - skip;
        int index;
        if (table == null) {
            value = last + -value - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Narrowed to a byte and decoded with a high byte of 0 as in methodName, so each
            // character lies in 0 to 255.
            chars[index] = (byte) value;
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            byte step = table[pos];
            index++;
            value = value + -step - 5;
        }
    }

    @Override
    public final void run() {
        // Steps the check counter pair shared with checkDigests before delegating. It then calls
        // the adapter method captured at construction.
        int zero = 2 % 2;
        int step = checkToggle + 115;
        checkCounter = step % 128;
        int branch = step % 2;
        f$0._lambda$addListener$0$com_google_common_util_concurrent_JdkFutureAdapters$ListenableFutureAdapter();
        if (branch != 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Casting to the type parameter T is unchecked and erased, so any Throwable, checked or not,
     * is thrown without a throws clause at the call site. The RuntimeException return type exists
     * only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
