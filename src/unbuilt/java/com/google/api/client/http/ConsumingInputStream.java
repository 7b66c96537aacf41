/*
 * Wraps an InputStream so that close reads whatever data is left and then closes the wrapped
 * stream, and skips both once the stream is closed. Alongside it are static routines. b, $$e and a
 * turn stored tables and numeric seeds into strings. Those strings serve as reflection lookup
 * names and as the class and method names that write loads. write(int, int) masks its input with
 * the current time and passes it to a reflectively resolved method. From the outcome it builds a
 * four-slot array of input, names, output value and a salt-derived xorshift value; when the
 * reflected check agrees with the input, it probes a loaded class and then reads a reflected
 * static int field instead. The static counters send and onReceiveResult are advanced by close and
 * write, and their parity picks between paired branches; $10 and $11 play the same role inside b.
 */
package com.google.api.client.http;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.io.ByteStreams;
import com.google.re2j.RE2$2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Extends FilterInputStream, so the read calls that ByteStreams.exhaust makes during close go
 * straight to the wrapped stream in.
 */
public final class ConsumingInputStream extends FilterInputStream {
    // Encrypted tables, keys and step counters shared by the decoders below.
    private static short[] IconCompatParcelizer;
    /**
     * Difference table for $$e: each output byte after the first is the previous byte plus the
     * next entry.
     */
    private static final byte[] $$c = {};
    private static final int $$d;
    /**
     * Counter pair stepped only inside b; each update stores (other + constant) % 128, so from
     * their nonnegative starting values they stay in 0..127.
     */
    private static int $10;
    private static int $11;
    /**
     * Difference table for a(), which subtracts each entry plus 2 from the running byte.
     */
    private static final byte[] $$a;
    /**
     * Only its low three bits are used, as the key byte passed to a() when naming the flag field
     * in write.
     */
    private static final int $$b;
    /**
     * Counter pair shared by close and write; each step stores (one counter + constant) % 128 into
     * the other, and the parity of the unreduced sum chooses between branches in write.
     */
    private static int send;
    private static int onReceiveResult;
    /**
     * Key passed with indexSeed to the reflected index routine in b, and also unmasked with the
     * long constant to shift the starting table index.
     */
    private static int read;
    /**
     * Key passed with lengthSeed to the reflected length routine in b; unmasked, it is also added
     * to the table-derived length.
     */
    private static int RemoteActionCompatParcelizer;
    /**
     * Key handed to the reflected routine that produces the first character in b.
     */
    private static int ResultReceiver;
    /**
     * Byte table that b walks backward, XORing each entry with the long constant before the keyed
     * character step.
     */
    private static byte[] write;
    /**
     * Set in close's finally block, so any later close sees it and skips draining.
     */
    private boolean closed = false;

    static {
        $$d = 228;
        $10 = 0;
        $11 = 1;
        $$a = new byte[]{};
        $$b = 209;
        // If write runs before any close, the first step sets onReceiveResult to 0 + 93 = 93 and
        // send to (93 + 67) % 128 = 32; 160 is even, so the second hash branch is chosen.
        send = 0;
        onReceiveResult = 1;
        read = -1175612571;
        RemoteActionCompatParcelizer = 818146561;
        ResultReceiver = 1939482190;
        write = new byte[]{};
    }

    /**
     * Package-private, so only this package wraps streams; closing the wrapper closes the stream
     * handed in.
     */
    ConsumingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Reads the wrapped source to its end before closing it, so the data is consumed rather than
     * cut off; a stream already closed, or wrapping null, is left alone.
     */
    @Override
    public final void close() throws IOException {
        int zero = 2 % 2;
        // The shared counter advances on every call before any check, so closing also moves the
        // state that write's branch choices depend on.
        int step = onReceiveResult + 83;
        send = step % 128;
        int parity = step % 2;
        // Repeat calls and a null wrapped stream leave here; draining a null stream would fail on
        // the first delegated read.
        if (closed || in == null) {
            int skipStep = onReceiveResult + 9;
            send = skipStep % 128;
            if (skipStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        try {
            // exhaust reads through this wrapper until end of stream and discards the bytes; it
            // runs before in.close() because the bytes can only be read while the stream is open.
            ByteStreams.exhaust(this);
            in.close();
        } finally {
            // Being in finally, the flag is set even when draining or closing throws, so a retried
            // close does not read again.
            closed = true;
        }
    }

    // Decodes an encrypted string from the tables and stores it in out[0].
    private static void b(byte xorKey, short addKey, int lengthSeed, int stateSeed, int indexSeed, Object[] out) {
        // The result is assembled in steps: a reflected call gives the length, a second one gives
        // the first character, and the loop adds each further character as the previous one plus a
        // keyed table value. Any reflection failure is rethrown unwrapped.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = RemoteActionCompatParcelizer;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // ReflectionCache is keyed by number; a null result leads to resolving the
                    // Method from the id, offset, count and a name built by $$e, after which it is
                    // invoked statically with two ints.
                    Object method = ReflectionCache.get(-714634685);
                    if (method == null) {
                        char id = (char) (Gravity.getAbsoluteGravity(0, 0) + 12246);
                        int offset = 2189 - Color.alpha(0);
                        int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                        byte low = (byte) 0;
                        byte seed = low;
                        method = ReflectionCache.resolve(id, offset, count, -1779150579, false, $$e(low, seed, (byte) (seed | 7)),
                                new Class[]{int.class, int.class});
                    }
                    // The returned value is the character count; -1 switches to reading the count
                    // from the tables below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failure leaves the labeled block and reaches the unwrapping code after it,
                    // so no partial string is stored in out.
                    error = e;
                    break decode;
                }
                int fromTable;
                // A length of -1 sets fromTable to 1; that same 1 is later added to the starting
                // index.
                if (length == -1) {
                    int step = $11 + 15;
                    $10 = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = $11 + 47;
                    $10 = step % 128;
                    int parity = step % 2;
                    // Each table byte goes through another reflected int-to-byte routine into a
                    // new array; only the local reference changes, and the static table itself is
                    // not modified.
                    byte[] table = ConsumingInputStream.write;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.get(-1793094702);
                                if (method == null) {
                                    char id = (char) (Color.blue(0) + 54456);
                                    int offset = 2257 - Color.alpha(0);
                                    int count = (android.os.Process.myPid() >> 22) + 36;
                                    byte low = (byte) 0;
                                    byte seed = low;
                                    method = ReflectionCache.resolve(id, offset, count, -712224612, false,
                                            $$e(low, seed, (byte) (seed | 8)), new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a byte table the position comes from the reflected index routine using
                    // indexSeed and read, and the length is that table byte unmasked plus the
                    // unmasked key; without a table the short table supplies it.
                    if (table != null) {
                        byte[] source = ConsumingInputStream.write;
                        int readKey = ConsumingInputStream.read;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = readKey;
                            args[0] = indexSeed;
                            Object method = ReflectionCache.get(-714634685);
                            if (method == null) {
                                char id = (char) (ExpandableListView.getPackedPositionChild(0L) + 12247);
                                int offset = 2189 - (ViewConfiguration.getEdgeSlop() >> 16);
                                float distance = PointF.length(0.0F, 0.0F);
                                int count = 11 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                byte low = (byte) 0;
                                byte seed = low;
                                method = ReflectionCache.resolve(id, offset, count, -1779150579, false,
                                        $$e(low, seed, (byte) (seed | 7)), new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The outer byte cast keeps the length in -128..127, so a sum of 128 or
                        // more wraps negative and the check below skips building.
                        length = (byte) ((byte) (int) (source[position] ^ 0x57a69aba30c3ed4aL)
                                + (int) (RemoteActionCompatParcelizer ^ 0x57a69aba30c3ed4aL));
                    } else {
                        // indexSeed plus the unmasked read key selects the entry; the short cast
                        // keeps the length in -32768..32767.
                        length = (short) ((short) (int) (IconCompatParcelizer[indexSeed
                                + (int) (ConsumingInputStream.read ^ 0x57a69aba30c3ed4aL)] ^ 0x57a69aba30c3ed4aL)
                                + (int) (RemoteActionCompatParcelizer ^ 0x57a69aba30c3ed4aL));
                    }
                }
                // Zero or negative lengths skip everything, leaving the builder empty, so out[0]
                // becomes an empty string.
                if (length > 0) {
                    // Start index example: indexSeed 10, length 3, unmasked read value 0 and
                    // fromTable 1 give 10 + 3 - 2 + 0 + 1 = 12, and the loop then reads 12, 11 and
                    // onward downward.
                    state.index = indexSeed + length - 2
                            + (int) (ConsumingInputStream.read ^ 0x57a69aba30c3ed4aL) + fromTable;
                    int stateKey = ResultReceiver;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stateKey;
                        args[1] = stateSeed;
                        args[0] = state;
                        // The four-argument routine receives the state, stateSeed, stateKey and
                        // builder and returns the builder; the code then appends state.current and
                        // makes it the previous character for the loop.
                        Object method = ReflectionCache.get(-188180990);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char id = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 49116);
                            int offset = 2395 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int count = TextUtils.indexOf("", "", 0) + 44;
                            byte low = (byte) 0;
                            byte seed = low;
                            method = ReflectionCache.resolve(id, offset, count, -1269084852, false, $$e(low, seed, (byte) seed),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This XORed copy of the byte table only decides useTable; the loop below
                    // reads the static table directly and unmasks each byte itself.
                    byte[] table = ConsumingInputStream.write;
                    if (table != null) {
                        int step = $11 + 3;
                        $10 = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x57a69aba30c3ed4aL);
                        }
                        table = decoded;
                    }
                    int useTable;
                    if (table != null) {
                        int step = $10 + 107;
                        $11 = step % 128;
                        int parity = step % 2;
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    // count starts at 1 because one character is already appended, so the loop
                    // adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (useTable != 0) {
                            // The post-decrement walks downward, so characters come from the table
                            // in reverse of storage order.
                            byte encoded = (byte) (int) (ConsumingInputStream.write[state.index--]
                                    ^ 0x57a69aba30c3ed4aL);
                            // Each character is a running sum: with previous 65 and (encoded +
                            // addKey) ^ xorKey equal to 3, current becomes 68; char arithmetic
                            // wraps modulo 65536.
                            state.current = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                        } else {
                            // Same step over the short table, whose entries cover a wider range of
                            // differences.
                            short encodedShort = (short) (int) (IconCompatParcelizer[state.index--]
                                    ^ 0x57a69aba30c3ed4aL);
                            state.current = (char) (state.previous + ((short) (encodedShort + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause, when present,
            // is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow$(undeclared);
        }
    }

    // Builds the result array {inputs, names, check values, hash} for the given input and salt.
    public static Object[] write(int input, int salt) {
        // Three return points build the array: a reflected check that disagrees with input, a
        // probed static method that returns null, and a reflected int flag as the last resort.
        try {
            int zero = 2 % 2;
            int sendState = ConsumingInputStream.send;
            // (x ^ k) + ((x & k) << 1) equals x + k, so this is send + 93; starting from send 0 it
            // stores 93.
            int entryStep = (sendState ^ 0x5d) + ((sendState & 0x5d) << 1);
            ConsumingInputStream.onReceiveResult = entryStep % 128;
            int entryParity = entryStep % 2;
            int[] values = {};
            String[][] names = new String[1][];
            int now = (int) System.currentTimeMillis();
            // The two masks are bitwise complements, so timeMask is the low 32 bits of the current
            // time XOR 0x1476e95c and changes between calls.
            int timeMask = ~now & 0x1476e95c | 0xeb8916a3 & now;
            int receiveState = ConsumingInputStream.onReceiveResult;
            // ((x | k) << 1) - (x ^ k) is again x + k; 93 + 67 = 160 leaves send at 32 and branch
            // at 0, the second block.
            int branchStep = ((receiveState | 0x43) << 1) - (receiveState ^ 0x43);
            ConsumingInputStream.send = branchStep % 128;
            int branch = branchStep % 2;
            long hash;
            try {
                if (branch != 0) {
                    Object[] args = new Object[3];
                    args[2] = names;
                    args[1] = values;
                    // This expression is input XOR timeMask; the other branch writes the same
                    // value in another form, so both paths pass the time-masked input.
                    args[0] = ~(input & timeMask) & (input | timeMask);
                    // The reflected method takes the masked input, an empty int array and the
                    // one-slot names holder; names[0] is what the mismatch result returns in slot
                    // 1.
                    Object method = ReflectionCache.get(-1914776459);
                    if (method == null) {
                        char id = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17673);
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3065;
                        int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 40;
                        byte key = $$a[4];
                        Object[] name = new Object[1];
                        a((byte) 0, key, (byte) (key - 2), name);
                        method = ReflectionCache.resolve(id, offset, count, -850587845, false, (String) name[0],
                                new Class[]{int.class, int[].class, String[][].class});
                    }
                    // The long response, input and a fixed constant feed a mixed arithmetic and
                    // bitwise formula whose 64-bit result is split further down.
                    long response = (Long) ((Method) method).invoke(null, args);
                    long constant = 1436744309;
                    long wide = input;
                    long allOnes = -1;
                    long notWide = wide ^ allOnes;
                    long notResponse = response ^ allOnes;
                    hash = 758 * constant + -756 * response + -757 * (constant | notWide) + 1514 * ((notResponse | constant | wide) ^ allOnes)
                            + 757 * ((constant ^ allOnes | notResponse) ^ allOnes | (notResponse | notWide) ^ allOnes
                            | (wide | (response | constant)) ^ allOnes) + 621820990;
                } else {
                    Object[] args = new Object[3];
                    args[2] = names;
                    args[1] = values;
                    args[0] = ~timeMask & input | ~input & timeMask;
                    Object method = ReflectionCache.get(-1914776459);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char id = (char) (17674
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                        int offset = 3064 - TextUtils.lastIndexOf("", '0');
                        int count = 40 - (android.os.Process.myTid() >> 22);
                        byte key = $$a[4];
                        Object[] name = new Object[1];
                        a((byte) 0, key, (byte) (key - 2), name);
                        method = ReflectionCache.resolve(id, offset, count, -850587845, false, (String) name[0],
                                new Class[]{int.class, int[].class, String[][].class});
                    }
                    long response = (Long) ((Method) method).invoke(null, args);
                    long constant;
                    long constantCopy = constant = 1967970886;
                    long allOnes = -1;
                    long notConstant = constant ^ allOnes;
                    long notResponse = response ^ allOnes;
                    long wide = input;
                    long factor = 490;
                    hash = 90594413 + (491 * constantCopy + -489 * response + -490 * (notConstant | notResponse | wide ^ allOnes)
                            + ((notResponse | constant) ^ allOnes | (wide | notResponse) ^ allOnes) * factor + factor * notConstant);
                }
            } catch (Throwable e) {
                // Exceptions raised inside the reflected method arrive wrapped, and their cause is
                // rethrown so callers see the original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The high half is combined with a pid-dependent mask and the low half with an
            // input-dependent mask; after they are merged, XOR with timeMask gives expected.
            int high = (int) (hash >> 32);
            int pid = android.os.Process.myPid();
            int notPidMask = ~(0xfafe7e77 | pid);
            int highPart = high & 1060994250 + (0x40a80000 | notPidMask) * -476 + notPidMask * 952 + ~(~pid | 0xfafe7e77) * 476;
            int low = (int) hash;
            int lowMask = (~(0xf7b63b50 | input) | 0x8400009) * -566 - 405422533 + ~(0xfff63b59 | input) * 566;
            int receiveCheck = ConsumingInputStream.onReceiveResult;
            int checkStep = (receiveCheck & 0x6d) + (receiveCheck | 0x6d);
            int checkState = checkStep % 128;
            ConsumingInputStream.send = checkState;
            if (checkStep % 2 != 0) {
                throw null;
            }
            int combined = low & lowMask | highPart;
            int expected = timeMask & ~combined | ~timeMask & combined;
            // When expected differs from input, the result carries the reflected names and a
            // salted value; when they are equal, control falls through to the class probe.
            if (expected != input) {
                String[] found = names[0];
                Object[] result = new Object[4];
                // Each assignment inside the expression stores the new array in its slot and keeps
                // a typed local for filling it.
                int[] inputs = (int[]) (result[0] = new int[1]);
                int[] outputs = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                checkState += 33;
                int mismatchState = ConsumingInputStream.onReceiveResult = checkState % 128;
                int mismatchParity = checkState % 2;
                inputs[0] = input;
                int seedStep = mismatchState + 49;
                ConsumingInputStream.send = seedStep % 128;
                int seed;
                if (seedStep % 2 != 0) {
                    outputs[1] = expected;
                    int notInput = ~input;
                    seed = 525893120 + (~(0xdc4d11b1 | notInput) | ~(0xd3f82cd | notInput)) * -867
                            + (~(0xdc4d11b1 | input) | 0x22806c02 | ~(0xd3f82cd | input)) * -1734
                            + (~(notInput | 0xdd7f93fd) | ~(0xfecd7db3 | input) | ~(0x2fbfeecf | input)) * 867;
                } else {
                    // Slot 2 holds expected here, so callers can compare it against slot 0.
                    outputs[0] = expected;
                    // In this branch the seed depends on the process CPU time, so the final slot-3
                    // value varies between calls.
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    seed = (~(0xeb3129b7 | cpuTime) | 0x156a4370) * 262 - 1186864624
                            + (~(~cpuTime | 0xeb3129b7) | 0x156a4370) * 262;
                }
                int base = 1120 + -68 * seed;
                int notSeed = ~seed;
                int seedMask = 0xffffffef | notSeed;
                int maskedInput = ~(seedMask & input | seedMask ^ input);
                int seedBits = seed | 0x10;
                int norInput = ~(seedBits & input | seedBits ^ input);
                int product = (maskedInput & norInput | maskedInput ^ norInput) * 69;
                // Forms such as (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b) and (a & b) +
                // (a | b) are all plain addition, and here they fold seed, input and salt
                // together.
                int sum = (base ^ product) + ((base & product) << 1);
                int sendNow = ConsumingInputStream.send;
                int shiftStep = (sendNow & 0x17) + (sendNow | 0x17);
                int shiftState = shiftStep % 128;
                ConsumingInputStream.onReceiveResult = shiftState;
                int shifted;
                if (shiftStep % 2 == 0) {
                    int notSeedLow = ~(0xffffffef | seed);
                    int notInputLow = ~(0xffffffef | input);
                    int lowBits = notInputLow & notSeedLow | notSeedLow ^ notInputLow;
                    int neither = ~(seed | input);
                    int shift = -(-(lowBits & neither | lowBits ^ neither));
                    shifted = (sum >>> (shift & ~0x44) + (shift | 0xffffffbb)) - ~-(69 << ~(notSeed & 0x10 | notSeed ^ 0x10)) - 1;
                } else {
                    int notSeedLow = ~(0xffffffef | seed);
                    int notInputLow = ~(0xffffffef | input);
                    int lowBits = notInputLow & notSeedLow | notSeedLow ^ notInputLow;
                    int neither = ~(seed ^ input | seed & input);
                    shifted = sum - ~((lowBits & neither | lowBits ^ neither) * -69) - 1 + ~(notSeed & 0x10 | notSeed ^ 0x10) * 69;
                }
                int scaledShift = shifted * -743;
                int scaledSalt = salt * -743;
                int scaledSum = ((scaledShift | scaledSalt) << 1) - (scaledShift ^ scaledSalt);
                int norShiftSalt = ~(shifted ^ salt | shifted & salt);
                int norShiftInput = ~(shifted | input);
                int norPair = norShiftSalt & norShiftInput | norShiftSalt ^ norShiftInput;
                int norSaltInput = ~(salt ^ input | salt & input);
                int norTerm = -(-((norPair & norSaltInput | norPair ^ norSaltInput) * -744));
                int withNor = (scaledSum ^ norTerm) + ((norTerm & scaledSum) << 1);
                int notInput = ~input;
                int notShifted = ~shifted;
                int notSalt = ~salt;
                int andShiftSalt = ~(notShifted & notSalt | notShifted ^ notSalt);
                int andTerm = -(-((notInput & andShiftSalt | notInput ^ andShiftSalt) * 744));
                int withAnd = (withNor ^ andTerm) + ((andTerm & withNor) << 1);
                int saltOrShifted = salt | shifted;
                int orTerm = (input & saltOrShifted | saltOrShifted ^ input) * 744;
                shiftState += 25;
                ConsumingInputStream.send = shiftState % 128;
                int finalParity = shiftState % 2;
                int orValue = -(-orTerm);
                int mixed = (withAnd & orValue) + (orValue | withAnd);
                // The last three steps are the xorshift pattern x ^= x << 13, x ^= x >>> 17, x ^=
                // x << 5, with a ^ b written as ~a & b | ~b & a; for x = 1 they give 8193, 8193
                // and 270369.
                int left13 = mixed << 13;
                int first = left13 & ~mixed | ~left13 & mixed;
                int right17 = first >>> 17;
                int second = ~first & right17 | ~right17 & first;
                int left5 = second << 5;
                ((int[]) result[3])[0] = ~second & left5 | ~left5 & second;
                // Slot 1 gets names[0] as the reflected call left it.
                result[1] = found;
                return result;
            }
            // Any Exception thrown inside this block is stored and leaves it, and the flag path
            // after it then runs; that path also runs when the probed method returns non-null.
            fallback: {
                int negBits;
                int extra;
                Exception error;
                try {
                    negBits = -ImageFormat.getBitsPerPixel(0);
                    extra = RE2$2.RemoteActionCompatParcelizer();
                } catch (Exception e) {
                    error = e;
                    break fallback;
                }
                int scaledBits = negBits * -183;
                // (a & ~k) + (a | ~k) equals a + ~k, so adjusted is scaledBits + 0xffffff47, that
                // is scaledBits - 185.
                int adjusted = (scaledBits & ~0xb8) + (scaledBits | 0xffffff47);
                int notBits = ~negBits;
                int receiveStep = ConsumingInputStream.send + 107;
                int receiveNow = receiveStep % 128;
                ConsumingInputStream.onReceiveResult = receiveNow;
                int receiveParity = receiveStep % 2;
                int notExtra = ~extra;
                // Both inner terms have the form ~(x | ~x), which is 0, so zeroTerm is 0 and
                // withZero equals adjusted.
                int zeroTerm = -(-(184 * (~(notBits | ~notBits) | ~(~notExtra | notExtra))));
                int withZero = (adjusted & zeroTerm) + (zeroTerm | adjusted);
                int invertedBits = ~negBits;
                int orBits = (extra & invertedBits | extra ^ invertedBits) * -184;
                int withOr = (withZero ^ orBits) + ((orBits & withZero) << 1);
                int sendStep = ((receiveNow | 0x75) << 1) - (receiveNow ^ 0x75);
                ConsumingInputStream.send = sendStep % 128;
                int sendParity = sendStep % 2;
                int complementBits = ~negBits;
                int norBits = -(-(184 * ~(complementBits & notExtra | complementBits ^ notExtra)));
                // The low byte of the summed terms becomes the XOR key used to build the class
                // name.
                byte xorKey = (byte) ((withOr ^ norBits) + ((norBits & withOr) << 1));
                short addKey;
                int lengthSeed;
                int gidForName;
                try {
                    addKey = (short) Drawable.resolveOpacity(0, 0);
                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                    // Another x + k form: k is 0xffffffb5, that is -75, so lengthSeed is indexOf -
                    // 75.
                    lengthSeed = ((indexOf | 0xffffffb5) << 1) - (indexOf ^ 0xffffffb5);
                    gidForName = android.os.Process.getGidForName("");
                } catch (Exception e) {
                    error = e;
                    break fallback;
                }
                int gidStep = ConsumingInputStream.send + 107;
                ConsumingInputStream.onReceiveResult = gidStep % 128;
                int gidParity = gidStep % 2;
                // ~(-g) equals g - 1, so stateSeed is -1129958050 - gidForName.
                int stateSeed = -1129958051 - ~-(-gidForName);
                Class type;
                byte nameXorKey;
                short nameAddKey;
                int nameLengthSeed;
                int scrollBarSize;
                try {
                    int resolved = -(-View.resolveSize(0, 0));
                    Object[] className = new Object[1];
                    // The last argument is resolved + 0x76d181d1. b puts the class name in
                    // className[0], and Class.forName throws when no such class exists, which ends
                    // the block through the catch.
                    b(xorKey, addKey, lengthSeed, stateSeed, (resolved & 0x76d181d1) + (resolved | 0x76d181d1), className);
                    type = Class.forName((String) className[0]);
                    nameXorKey = (byte) View.MeasureSpec.getMode(0);
                    nameAddKey = (short) KeyEvent.getDeadChar(0, 0);
                    int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
                    // With k = 0xffffffb4, that is -76, nameLengthSeed is maxKeyCode - 76.
                    nameLengthSeed = ((maxKeyCode | 0xffffffb4) << 1) - (maxKeyCode ^ 0xffffffb4);
                    scrollBarSize = ViewConfiguration.getScrollBarSize();
                } catch (Exception e) {
                    error = e;
                    break fallback;
                }
                int scrollHigh = scrollBarSize >> 8;
                int scrollScaled = scrollHigh * -716;
                int notScroll = ~scrollHigh;
                int scrollBase = (scrollScaled ^ 0x77ad2b85) + ((scrollScaled & 0x77ad2b85) << 1) + (notScroll ^ 0xbca6355f | notScroll & 0xbca6355f) * -1434;
                int notInput = ~input;
                int scrollNor = ~(scrollHigh ^ 0xbca6355f | scrollHigh & 0xbca6355f);
                int norNotInput = ~(notInput | 0xbca6355f) | scrollNor;
                int scrollMask = notScroll | 0x4359caa0;
                int maskNorInput = ~(scrollMask ^ input | scrollMask & input);
                int divisorBits = norNotInput ^ maskNorInput | maskNorInput & norNotInput;
                int divStep = ConsumingInputStream.send + 15;
                int divState = divStep % 128;
                ConsumingInputStream.onReceiveResult = divState;
                int shiftedBase;
                int factorBits;
                // On an even step the code divides 717 by divisorBits and later by another mask; a
                // zero divisor throws ArithmeticException, which is caught and ends the block. The
                // odd step multiplies instead and cannot throw.
                if (divStep % 2 == 0) {
                    try {
                        // An int shift uses only the low five bits of its count, so the quotient
                        // acts modulo 32.
                        shiftedBase = scrollBase >> 717 / divisorBits;
                        int notHigh = ~scrollHigh;
                        int highMask = notHigh & 0x4359caa0 | notHigh ^ 0x4359caa0;
                        int highNor = ~(highMask & notInput | highMask ^ notInput);
                        int anyNor = highNor & scrollNor | highNor ^ scrollNor;
                        int inputNor = ~(0xbca6355f & input | input ^ 0xbca6355f);
                        factorBits = 717 / (anyNor & inputNor | anyNor ^ inputNor);
                    } catch (Exception e) {
                        error = e;
                        break fallback;
                    }
                } else {
                    shiftedBase = divisorBits * 717 + scrollBase;
                    int notHigh = ~scrollHigh;
                    int highMask = notHigh & 0x4359caa0 | notHigh ^ 0x4359caa0;
                    int highNor = ~(scrollHigh | 0xbca6355f) | ~(highMask & notInput | highMask ^ notInput);
                    int inputNor = ~(0xbca6355f & input | input ^ 0xbca6355f);
                    factorBits = 717 * (highNor & inputNor | highNor ^ inputNor);
                }
                divState += 119;
                ConsumingInputStream.send = divState % 128;
                int divParity = divState % 2;
                // Add-with-carry form: methodSeed is shiftedBase + factorBits.
                int methodSeed = (shiftedBase ^ factorBits) + ((shiftedBase & factorBits) << 1);
                probe: {
                    String[] emptyNames;
                    int[] inputs;
                    int[] outputs;
                    Object[] result;
                    try {
                        int negIndex = -TextUtils.indexOf("", '0', 0, 0);
                        Object[] methodName = new Object[1];
                        // The second string from b names a static no-argument method on the loaded
                        // class; getDeclaredMethod throws when it is absent, ending the block.
                        b(nameXorKey, nameAddKey, nameLengthSeed, methodSeed, (negIndex ^ 0x76d181ea) + ((negIndex & 0x76d181ea) << 1), methodName);
                        // A non-null return skips this result and moves on to the flag path; a
                        // null return builds a result whose slots 0 and 2 both hold input.
                        if (type.getDeclaredMethod((String) methodName[0]).invoke(null) != null) {
                            break probe;
                        }
                        emptyNames = new String[0];
                        result = new Object[4];
                        inputs = (int[]) (result[0] = new int[1]);
                        outputs = (int[]) (result[2] = new int[1]);
                    } catch (Exception e) {
                        error = e;
                        break fallback;
                    }
                    int sendNow = ConsumingInputStream.send;
                    int okStep = (sendNow ^ 0x6f) + ((sendNow & 0x6f) << 1);
                    ConsumingInputStream.onReceiveResult = okStep % 128;
                    int okParity = okStep % 2;
                    int mixedInput;
                    int extraBits;
                    try {
                        result[3] = new int[1];
                        inputs[0] = input;
                        outputs[0] = input;
                        mixedInput = -586824872 + (0x1beeffc3 | input) * -676 + (~(0x196256c3 | notInput) | 0xe411003c) * 676
                                + (~(0x2eeeb42 | notInput) | 0x19001481 | ~(0xfd7356ff | input)) * 676;
                        // The mixed input and this extra value are weighted by -1187, -1188 and
                        // 594 into withPair, which is later added to or shifted into salt.
                        extraBits = RE2$2.RemoteActionCompatParcelizer();
                    } catch (Exception e) {
                        error = e;
                        break fallback;
                    }
                    int scaledMixed = -(-(mixedInput * -1187));
                    int receiveAgain = ConsumingInputStream.onReceiveResult;
                    int againStep = ((receiveAgain | 0x13) << 1) - (receiveAgain ^ 0x13);
                    int againState = ConsumingInputStream.send = againStep % 128;
                    int againParity = againStep % 2;
                    int notExtraBits = ~extraBits;
                    int norMixed = -1188 * ~(notExtraBits ^ mixedInput | notExtraBits & mixedInput);
                    int withNorMixed = ((scaledMixed | norMixed) << 1) - (scaledMixed ^ norMixed);
                    int nextStep = againState + 33;
                    int nextState = nextStep % 128;
                    ConsumingInputStream.onReceiveResult = nextState;
                    int nextParity = nextStep % 2;
                    int notMixed = ~mixedInput;
                    int norNotMixed = ~(notMixed ^ extraBits | notMixed & extraBits);
                    int extraAgain = ~notExtraBits;
                    int pairTerm = 594 * (norNotMixed & extraAgain | norNotMixed ^ extraAgain);
                    int withPair = (withNorMixed ^ pairTerm) + ((withNorMixed & pairTerm) << 1);
                    int invertedExtra = ~extraBits;
                    int notEither = notMixed ^ invertedExtra | notMixed & invertedExtra;
                    int finalStep = (nextState ^ 0x79) + ((nextState & 0x79) << 1);
                    ConsumingInputStream.send = finalStep % 128;
                    int xorshifted;
                    int rightShift;
                    // On the odd step, 109 as a shift count is 109 & 31 = 13, so the code XORs
                    // with a 13-bit right shift and then pairs it with >>> 29; the even step uses
                    // the usual << 13 then >>> 17.
                    if (finalStep % 2 != 0) {
                        int notAny = ~notEither;
                        int mixedAgain = ~notMixed;
                        int anyBits = notAny & mixedAgain | notAny ^ mixedAgain;
                        int invertedAgain = ~invertedExtra;
                        // Both shifts here use only the low five bits of their counts, so the
                        // shifted salt depends only on those bits.
                        int shiftedSalt = salt << (withPair << (594 >>> (invertedAgain & anyBits | anyBits ^ invertedAgain)));
                        int shiftedRight = shiftedSalt >>> 109;
                        xorshifted = ~shiftedSalt & shiftedRight | ~shiftedRight & shiftedSalt;
                        rightShift = 29;
                    } else {
                        int anyMix = ~notEither | ~~mixedInput;
                        int extraCopy = ~notExtraBits;
                        int saltSum = salt - ~(withPair - ~((anyMix & extraCopy | anyMix ^ extraCopy) * 594) - 1) - 1;
                        int left13 = saltSum << 13;
                        xorshifted = left13 & ~saltSum | ~left13 & saltSum;
                        rightShift = 17;
                    }
                    int right = xorshifted >>> rightShift;
                    // (a | b) & ~(a & b) is a ^ b; together with the left-5 step below, it
                    // completes the xorshift on stage.
                    int stage = (xorshifted | right) & ~(xorshifted & right);
                    int left5 = stage << 5;
                    int hashValue = ~stage & left5 | ~left5 & stage;
                    try {
                        ((int[]) result[3])[0] = hashValue;
                        // Slot 1 gets an empty array here, not names from the reflected check.
                        result[1] = emptyNames;
                        return result;
                    } catch (Exception e) {
                        error = e;
                        break fallback;
                    }
                }
                // Reached when the probed method returned non-null; the counter still advances
                // before the flag path.
                int sendNow = ConsumingInputStream.send;
                int presentStep = ((sendNow | 0x61) << 1) - (sendNow ^ 0x61);
                ConsumingInputStream.onReceiveResult = presentStep % 128;
                int presentParity = presentStep % 2;
            }
            // A static int field resolved by reflection acts as a flag; its name comes from a()
            // with a key taken from the low bits of $$b.
            Object debugField = ReflectionCache.get(-1394755735);
            if (debugField == null) {
                char id = (char) (20593 - View.MeasureSpec.getSize(0));
                int offset = ExpandableListView.getPackedPositionChild(0L) + 537;
                int count = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte key = (byte) ($$b & 7);
                byte negKey = (byte) -key;
                Object[] fieldName = new Object[1];
                a(key, negKey, (byte) (negKey + 1), fieldName);
                debugField = ReflectionCache.resolve(id, offset, count, -330404825, false, (String) fieldName[0], null);
            }
            int adjustedInput;
            // A nonzero flag makes the stored output differ from input by XOR with 0x76 or 9,
            // chosen by counter parity; for input 5 and key 9 that gives 12.
            if (((Field) debugField).getInt(null) != 0) {
                int flagStep = ConsumingInputStream.send + 33;
                ConsumingInputStream.onReceiveResult = flagStep % 128;
                if (flagStep % 2 == 0) {
                    adjustedInput = ~(input & 0x76) & (input | 0x76);
                } else {
                    adjustedInput = input & ~9 | ~input & 9;
                }
            } else {
                int receiveFlag = ConsumingInputStream.onReceiveResult;
                int flagStep = (receiveFlag ^ 0x7b) + ((receiveFlag & 0x7b) << 1);
                ConsumingInputStream.send = flagStep % 128;
                int flagParity = flagStep % 2;
                adjustedInput = input;
            }
            // The lookup uses the same key as above; this time the flag decides whether shiftBits
            // is 16 or 0, and that value enters the salt mix below.
            Object flagField = ReflectionCache.get(-1394755735);
            if (flagField == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char id = (char) (20593 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int offset = Color.alpha(0) + 536;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int count = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                byte key = (byte) ($$b & 7);
                byte negKey = (byte) -key;
                Object[] fieldName = new Object[1];
                a(key, negKey, (byte) (negKey + 1), fieldName);
                flagField = ReflectionCache.resolve(id, offset, count, -330404825, false, (String) fieldName[0], null);
            }
            int shiftBits;
            if (((Field) flagField).getInt(null) != 0) {
                shiftBits = 16;
            } else {
                int clearStep = ConsumingInputStream.onReceiveResult + 107;
                ConsumingInputStream.send = clearStep % 128;
                int clearParity = clearStep % 2;
                shiftBits = 0;
            }
            String[] emptyNames = new String[0];
            Object[] result = new Object[4];
            int[] inputs = new int[1];
            int slotStep = ConsumingInputStream.send + 29;
            int slotState = slotStep % 128;
            ConsumingInputStream.onReceiveResult = slotState;
            if (slotStep % 2 == 0) {
                result[0] = inputs;
                result[2] = new int[1];
                result[5] = new int[1];
            } else {
                // Slots 0, 2 and 3 get fresh one-element arrays, matching the layout of the other
                // return points.
                result[0] = inputs;
                result[2] = new int[1];
                result[3] = new int[1];
            }
            ((int[]) result[0])[0] = input;
            int storeStep = (slotState ^ 0x2d) + ((slotState & 0x2d) << 1);
            ConsumingInputStream.send = storeStep % 128;
            int baseSeed;
            int seedTerm;
            // On an even step, adjustedInput goes into slot 2 and the seed is derived from input;
            // the odd step derives it from the runtime's maximum memory.
            if (storeStep % 2 != 0) {
                ((int[]) result[5])[1] = adjustedInput;
                int notMemory = ~(int) Runtime.getRuntime().maxMemory();
                baseSeed = 1053639982 + (~(0xeacf8e3e | notMemory) | 0xfebd0640) * -983;
                seedTerm = (~(notMemory | 0xfebd0640) | 0x42883e) * 983;
            } else {
                ((int[]) result[2])[0] = adjustedInput;
                int notInput = ~input;
                int norInput = ~(input | 0xfd9ff6f7);
                baseSeed = -1181921752 + (~(0xf3f12d8b | notInput) | 0x40a4270 | norInput) * -713 + norInput * 1426;
                seedTerm = ~(0xf59b66f3 | notInput) * 713;
            }
            int seedSum = baseSeed + seedTerm;
            int extra = RE2$2.RemoteActionCompatParcelizer();
            int shiftTerm = shiftBits * -300;
            int seedScaled = seedSum * 302;
            // shiftBits, seedSum and extra are weighted by -300, 302 and -301, and the
            // add-with-carry forms sum them into total.
            int partial = (shiftTerm ^ seedScaled) + ((shiftTerm & seedScaled) << 1);
            int sendNow = ConsumingInputStream.send;
            int mixStep = (sendNow ^ 0x71) + ((sendNow & 0x71) << 1);
            int mixState = mixStep % 128;
            ConsumingInputStream.onReceiveResult = mixState;
            int mixParity = mixStep % 2;
            int norAll = -(-(-301 * ~(shiftBits ^ seedSum | shiftBits & seedSum | extra)));
            int withNorAll = (partial & norAll) + (norAll | partial);
            int notSeedSum = ~seedSum;
            int notExtra = ~extra;
            int norExtra = -(-((~(notSeedSum ^ extra | notSeedSum & extra) | ~(notExtra & shiftBits | notExtra ^ shiftBits)) * -301));
            int total = (withNorAll & norExtra) + (norExtra | withNorAll);
            int finalStep = (mixState ^ 0x79) + ((mixState & 0x79) << 1);
            int finalState = finalStep % 128;
            ConsumingInputStream.send = finalState;
            int scrambled;
            // The even step adds total and a mask term to salt, then applies x ^= x << 13 and x ^=
            // x >>> 17; on the odd step the counts 50 and 76 act as 18 and 12, because only their
            // low five bits count.
            if (finalStep % 2 != 0) {
                int notShift = ~shiftBits;
                int norShiftExtra = ~(extra & notShift | notShift ^ extra);
                int diff = salt - (total >>> (norShiftExtra & notSeedSum | notSeedSum ^ norShiftExtra) * 301);
                int shiftedDiff = diff >> 50;
                int xorDiff = ~diff & shiftedDiff | ~shiftedDiff & diff;
                scrambled = xorDiff ^ xorDiff >>> 76;
            } else {
                int notSum = ~seedSum;
                int notShift = ~shiftBits;
                int norShiftExtra = ~(extra & notShift | notShift ^ extra);
                int term = -(-(total + (norShiftExtra & notSum | notSum ^ norShiftExtra) * 301));
                int salted = ((salt | term) << 1) - (term ^ salt);
                int left13 = salted << 13;
                int first = (left13 | salted) & ~(salted & left13);
                int right17 = first >>> 17;
                scrambled = (first | right17) & ~(first & right17);
            }
            finalState += 65;
            ConsumingInputStream.onReceiveResult = finalState % 128;
            // The odd case ends the xorshift with the << 5 step and stores the result in slot 3;
            // slot 1 gets an empty array.
            if (finalState % 2 == 0) {
                int shiftedDown = scrambled - 3;
                ((int[]) result[5])[1] = (scrambled | shiftedDown) & ~(scrambled & shiftedDown);
                result[1] = emptyNames;
            } else {
                int left5 = scrambled << 5;
                ((int[]) result[3])[0] = ~scrambled & left5 | ~left5 & scrambled;
                result[1] = emptyNames;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a lookup name from the $$c table.
    private static String $$e(int lengthSeed, byte indexSeed, int valueSeed) {
        // value starts at 73 - valueSeed and length is 1 - 4 * lengthSeed; with lengthSeed 0 the
        // loop writes one byte and returns before any $$c entry is read.
        int value = 73 - valueSeed;
        int length = 1 - lengthSeed * 4;
        int index = 3 - indexSeed * 3;
        byte[] source = $$c;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The index is advanced before the length check, so the first table entry read is at
            // start index + 1.
            out[pos] = (byte) value;
            index++;
            if (next == length) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is the byte
                // value masked to 0..255.
                return new String(out, 0);
            }
            // Each later byte is the previous byte plus the next table entry, which makes the
            // table a list of successive differences.
            value += source[index];
            pos = next;
        }
    }

    // Builds a lookup name from the $$a table and stores it in out[0].
    private static void a(int valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
        // The start value is 5 * valueSeed + 114, the length is 5 - lengthSeed and reading begins
        // after indexSeed + 4; for example, lengthSeed 4 gives a one-byte name.
        int value = valueSeed * 5 + 114;
        int index = indexSeed + 4;
        int length = 5 - lengthSeed;
        byte[] source = $$a;
        byte[] bytes = new byte[length];
        int pos;
        if (source == null) {
            value = index + -value - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == length) {
                // The method returns void, so the name goes into out[0]; callers pass a
                // one-element holder.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte subtracts the next $$a entry and then 2 from the previous one.
            value = value + -source[index] - 2;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow$(e), so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
