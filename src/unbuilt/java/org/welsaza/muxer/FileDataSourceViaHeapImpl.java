/*
 * Wraps a FileChannel as a DataSource. Its read, size, position, transferTo and map calls each run
 * inside a lock on the instance, and map copies the requested region into a fresh heap buffer.
 * Changing the position first runs a check. It reads a static timestamp, and when that is unset or
 * past its window it rebuilds a result array from an application Context and an int derived from
 * this object, storing both back. It then compares two int slots of the result and invokes a
 * follow-up method before the channel moves. The static helpers turn keys and tables into the
 * class, method and field names those reflective calls need.
 */
package org.welsaza.muxer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.List;

import o.Sniffer;
import o.assembleVarint;

import org.welsaza.tools.CastUtils;

import protection.CipherState;
import protection.DecodeState;
import protection.ReflectionCache;

/**
 * Owns one FileChannel from construction on: close() closes it and every other DataSource method
 * delegates to it. The static keys and tables are set once by the static initializer and read only
 * by the string decoders; each instance keeps just the channel and a display name.
 */
public class FileDataSourceViaHeapImpl implements DataSource {
    /**
     * Passed with encodedLength to the reflective length call in decryptString, and also mixed
     * into the table-derived lengths there.
     */
    private static int keyA;
    /**
     * Source of encoded 16-bit units for decryptString whenever byteTable is null, both for the
     * length and for each char after the first.
     */
    private static short[] shortTable;
    /**
     * Assigned in initKeys. When non-null, decryptString reads its lengths and chars as 8-bit
     * units from this table instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Supplies the table offset in decryptString: it is passed to the reflective index call and,
     * mixed with a fixed long mask and cut to int, shifts the read start.
     */
    private static int keyB;
    /**
     * Handed unchanged to the reflective initializer in decryptString together with seedValue.
     */
    private static int keyC;
    /**
     * Round-key material for decryptInts. Every entry passes through a reflective int-to-int call
     * before use, and at least 18 entries are needed because the last step of each block reads
     * keys 16 and 17.
     */
    private static int[] intTable;
    /**
     * Byte table that decodeStringG walks for its per-character deltas.
     */
    private static final byte[] emptyByteArrayC = new byte[]{};
    private static final int sizeF = 165;
    private static int counterHigh = 0;
    private static int counterLow = 1;
    /**
     * Byte table that decodeStringC subtracts from, and from which position(long) takes single
     * bytes as decoder arguments.
     */
    private static final byte[] emptyByteArrayD = new byte[]{};
    private static final int sizeE = 220;
    /**
     * Byte table whose entries decodeStringA adds, less 2, to each running byte.
     */
    private static final byte[] emptyByteArrayA = new byte[]{};
    /**
     * Seed for the timestamp field name in position(long). It is masked with 5 there, so only bits
     * 0 and 2 matter: 219 & 5 is 1.
     */
    private static final int sizeB = 219;
    private static int indexA = 0;
    private static int indexB = 1;
    private static Sniffer LOG;

    /**
     * Channel that every DataSource call goes to. Read, size, position and map lock on this
     * instance around their channel access.
     */
    FileChannel fc;
    /**
     * Returned by toString: the last path element when built from a File or path string, "unknown"
     * for a bare channel, or the caller's name otherwise.
     */
    String filename;

    static {
        // Keys and byteTable are set before the int table. Both are in place before any decoder
        // can run, since decryptString and decryptInts read only these statics.
        initKeys();
        initIntTable();
        LOG = assembleVarint.IconCompatParcelizer(FileDataSourceViaHeapImpl.class);
        int step = indexA + 71;
        indexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Opens the file for reading, and a missing or unreadable file fails with
     * FileNotFoundException from FileInputStream. Only the stream's channel is kept, not the
     * stream.
     */
    public FileDataSourceViaHeapImpl(File f) throws FileNotFoundException {
        this.fc = new FileInputStream(f).getChannel();
        this.filename = f.getName();
    }

    /**
     * Resolves the path string to a File and then does what the File constructor does, so filename
     * holds only the last path element.
     */
    public FileDataSourceViaHeapImpl(String file) throws FileNotFoundException {
        File f = new File(file);
        this.fc = new FileInputStream(f).getChannel();
        this.filename = f.getName();
    }

    /**
     * Takes an already open channel, which close() on this instance will close too.
     */
    public FileDataSourceViaHeapImpl(FileChannel fc) {
        this.fc = fc;
        this.filename = "unknown";
    }

    /**
     * Same as the bare channel constructor but with a caller-chosen name for toString. A null name
     * is stored as is, and toString then returns null.
     */
    public FileDataSourceViaHeapImpl(FileChannel fc, String name) {
        this.fc = fc;
        this.filename = name;
    }

    /**
     * Assigns the table decryptInts takes its round keys from. The static initializer calls it
     * after initKeys.
     */
    static void initIntTable() {
        int remainder = 2 % 2;
        int base = indexA;
        int step = base + 107;
        indexB = step % 128;
        int parity = step % 2;
        intTable = new int[]{};
        int secondStep = base + 47;
        indexB = secondStep % 128;
        int secondParity = secondStep % 2;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged, checked
        // or not. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(x), so the compiler sees the call end the method.
        throw (T) thrown;
    }

    /**
     * Sets the three int keys and byteTable that decryptString reads. Each must be assigned before
     * decryptString first runs, which the static initializer ensures.
     */
    static void initKeys() {
        keyB = 656330432;
        keyA = 1861650694;
        keyC = 1369727702;
        byteTable = new byte[]{};
    }

    /**
     * Builds a string of length + 4 bytes. The first byte is seed * 5 + 114, and each next byte is
     * the previous one plus table[position] minus 2. Position starts at offset * 4 + 4 and moves
     * forward one per byte. For length 1 and offset 0, five bytes are made and entries 4 to 7 are
     * read. The String(byte[], int) constructor with high byte 0 maps each byte to the char of its
     * unsigned value. The result goes to out[0].
     */
    private static void decodeStringA(short length, short offset, int seed, Object[] out) {
        byte[] table = emptyByteArrayA;
        int position = offset * 4 + 4;
        int value = seed * 5 + 114;
        byte[] chars = new byte[length + 4];
        int last = length + 3;
        int index = -1;
        if (table == null) {
            value = position++ + value - 2;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            // The test follows the store, so the byte at index last is written without a further
            // table read.
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            // Byte arithmetic wraps: a sum past 127 continues from -128, and the String
            // constructor still maps it to a char from 128 to 255.
            byte delta = table[position];
            position++;
            value = value + delta - 2;
        }
    }

    /**
     * Returns length * 2 + 1 bytes. The first byte is seed + 98, and each later one adds the table
     * entry at the current position, which starts at 4 - offset * 3. Every caller here passes
     * offset 0 and length 0. The loop then returns after storing the first byte and reads no table
     * entry, so the name is one char whose code is seed + 98, and the seed alone picks each
     * looked-up method.
     */
    private static String decodeStringG(byte offset, byte seed, short length) {
        int value = seed + 98;
        byte[] table = emptyByteArrayC;
        int last = length * 2;
        int position = 4 - offset * 3;
        byte[] chars = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                return new String(chars, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Produces length * 21 + 28 bytes. The first is seed * 29 + 82, and each next one is the
     * previous minus table[position] plus 6. Position starts at offset + 4 and is advanced before
     * each read, so the first entry used is offset + 5. For length 1 that gives 49 bytes, reading
     * entries offset + 5 through offset + 52.
     */
    private static void decodeStringC(short seed, short length, short offset, Object[] out) {
        int value = seed * 29 + 82;
        int position = offset + 4;
        byte[] table = emptyByteArrayD;
        int size = length * 21 + 28;
        byte[] chars = new byte[size];
        int index;
        if (table == null) {
            value = position + -value + 6;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            position++;
            if (next == size) {
                out[0] = new String(chars, 0);
                return;
            }
            // Subtracting the entry and adding 6 is the mirror of decodeStringA's rule, with the
            // sign of the delta reversed.
            value = value + -table[position] + 6;
            index = next;
        }
    }

    // Deciphers the packed int blocks into a string of the given length, stored in out[0].
    private static void decryptInts(int length, int[] data, Object[] out) {
        try {
            int remainder = 2 % 2;
            // Carries the two 32-bit halves and the block index. The reflective round and advance
            // calls receive this same object, so they can read and change it between steps.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Holds two chars per input int. The final String keeps only the first length chars,
            // so length must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = intTable;
            Throwable failure;
            failed: {
                // Each intTable entry is mapped through a reflective int-to-int method. The Method
                // is looked up on the first miss and kept in ReflectionCache.methodCache under a
                // fixed int key, and later passes reuse it.
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            // On a cache miss the holder class comes from
                            // ReflectionCache.loadClass and the method name from decodeStringG.
                            // The Android calls here only feed the numbers in those arguments.
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 60723),
                                        1606 - TextUtils.indexOf("", "", 0), Color.alpha(0) + 6);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                method = holder.getMethod(decodeStringG(zero, seed, (byte) seed), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including one thrown inside the invoked method, leaves
                            // through the failed label and is unwrapped after the block.
                            failure = e;
                            break failed;
                        }
                        decodedKeys[i] = value;
                    }
                    keys = decodedKeys;
                }
                // The length comes from the first decoded pass, while the values copied into
                // roundKeys come from a second, separate pass over the same table.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = intTable;
                if (sourceKeys != null) {
                    int step = counterHigh + 111;
                    counterLow = step % 128;
                    int parity = step % 2;
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    for (int i = 0; i < count; i++) {
                        int key = sourceKeys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(2122265852);
                            if (method == null) {
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 60725);
                                int classIndex = 1606 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // This lookup builds its loadClass arguments differently from the
                                // first pass but uses the same cache key, so whichever pass misses
                                // first fills the cache for both.
                                Class holder = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        7
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                method = holder.getMethod(decodeStringG(zero, seed, (byte) seed), int.class);
                                ReflectionCache.methodCache.put(2122265852, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedKeys[i] = value;
                    }
                    sourceKeys = decodedKeys;
                }
                // Both passes read intTable, so the source has keyCount entries to copy. Copying
                // into a fresh array keeps prepareKeys working on a per-call array rather than on
                // the decoded copy itself.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        int step = counterLow + 115;
                        counterHigh = step % 128;
                        int parity = step % 2;
                        // Each pair of ints is split into four 16-bit chars and recombined as two
                        // 32-bit halves. For example, data 0x00410042 and 0x00430044 give left
                        // 0x00410042 and right 0x00430044. Reading index + 1 requires the block's
                        // second int to exist.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKeys is applied to roundKeys before the rounds of each block and
                        // again after its output is formed, bracketing every block.
                        CipherState.prepareKeys(roundKeys);
                        // Sixteen Feistel rounds. The left half is xored with that round's key and
                        // passed through roundFunction, and the reflective call turns that value
                        // and the state into the new right half while the old right half becomes
                        // the left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(320619040);
                                if (method == null) {
                                    char classKey = (char) (54832 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 1027;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 15);
                                    byte zero = (byte) 0;
                                    byte seed = (byte) (zero + 5);
                                    method = holder.getMethod(decodeStringG(zero, seed, (byte) (seed - 5)), Object.class,
                                            int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(320619040, method);
                                }
                                // The method is cached under its own key and receives the state
                                // three times plus the round output; its int result is taken as
                                // the new right half.
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap of the last round, then xors keys 16 and 17 into the
                        // halves, so roundKeys must hold at least 18 entries.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each half back into two chars without sign
                        // extension, so high bits set in a half stay in its first char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // A block at index i fills chars i*2 through i*2+3. Consecutive blocks
                        // therefore sit without gaps or overlap when the index steps by 2.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The only step after writing a block is this call with the state
                            // passed twice; this method itself changes state.index only by the
                            // reset to 0 before the loop.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-359870066);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                                        + 19323), -16776645 - Color.rgb(0, 0, 0), 19 - Color.red(0));
                                byte zero = (byte) 0;
                                method = holder.getMethod(decodeStringG(zero, (byte) (zero | 6), zero), Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars of the buffer form the result; the rest of the
                    // buffer is dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions from the called code in InvocationTargetException, so
            // the cause is thrown when present to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(byte xorKey, int seedValue, short addKey, int start, int encodedLength,
            Object[] out) {
        // Builds the string as a running sum of chars. The first char comes from a reflective
        // initializer, and each further char adds one decoded table entry to the previous char.
        // The entries are read backwards from a start index derived from start, the length and
        // keyB.
        try {
            int remainder = 2 % 2;
            // Carries the read index, the current and previous char and the count of chars made,
            // shared with the reflective initializer.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The real length comes from a reflective int,int-to-int call on encodedLength and
            // keyA. A result of -1 switches to taking the length from the tables and sets the wide
            // flag, which then adds 1 to the start index.
            int lengthKey = keyA;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    Object method = ReflectionCache.methodCache.get(-552926856);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass((char) (23978 - TextUtils.getCapsMode("", 0, 0)),
                                KeyEvent.keyCodeFromString("") + 321,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29);
                        byte zero = (byte) 0;
                        method = holder.getMethod(decodeStringG(zero, (byte) (zero | 0x10), zero), int.class, int.class);
                        ReflectionCache.methodCache.put(-552926856, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int wide;
                if (length == -1) {
                    int step = counterLow + 9;
                    counterHigh = step % 128;
                    int parity = step % 2;
                    wide = 1;
                } else {
                    wide = 0;
                }
                if (wide != 0) {
                    // Every byteTable entry is first mapped through a reflective int-to-byte call.
                    // A failure there is unwrapped and thrown at once rather than through the
                    // failed label.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int i = 0; i < count; i++) {
                            byte raw = bytes[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(1945957432);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                            >> 16), 1098 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            9 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte zero = (byte) 0;
                                    method = holder.getMethod(decodeStringG(zero, (byte) (zero | 0x11), zero), int.class);
                                    ReflectionCache.methodCache.put(1945957432, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedBytes[i] = value;
                        }
                        bytes = decodedBytes;
                    }
                    // With a byte table the length is one table byte at a reflective index,
                    // combined with keyA. The two branches index the same way and differ only in
                    // how the byte and key are combined. Which one runs depends on the counter
                    // fields. The result is cut to a byte, so the length is at most 127.
                    if (bytes != null) {
                        int step = counterLow + 33;
                        counterHigh = step % 128;
                        int decoded;
                        if (step % 2 != 0) {
                            byte[] table = byteTable;
                            int offsetKey = keyB;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                // The table index is another call to the cached int,int method
                                // used for the length, this time with start and keyB.
                                args[1] = offsetKey;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-552926856);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass((char) (23978
                                            - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            Color.argb(0, 0, 0, 0) + 321, Gravity.getAbsoluteGravity(0, 0) + 29);
                                    byte zero = (byte) 0;
                                    method = holder.getMethod(decodeStringG(zero, (byte) (zero | 0x10), zero), int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-552926856, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded = (byte) (int) (table[tableIndex] / 2075905077821213011L)
                                    >> (int) (keyA + 2075905077821213011L);
                        } else {
                            byte[] table = byteTable;
                            int offsetKey = keyB;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetKey;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-552926856);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getTrimmedLength("") + 23978);
                                    int classIndex = 321 - TextUtils.indexOf("", "", 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 28);
                                    byte zero = (byte) 0;
                                    method = holder.getMethod(decodeStringG(zero, (byte) (zero | 0x10), zero), int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(-552926856, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded = (byte) (int) (table[tableIndex] ^ 0x1ccf18ab6ef68953L)
                                    + (int) (keyA ^ 0x1ccf18ab6ef68953L);
                        }
                        length = (byte) decoded;
                    } else {
                        // Without a byte table the length is the shortTable entry at start plus
                        // the keyB offset, mixed with the fixed mask and keyA and cut to a short.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (keyB ^ 0x1ccf18ab6ef68953L)] ^ 0x1ccf18ab6ef68953L)
                                + (int) (keyA ^ 0x1ccf18ab6ef68953L));
                    }
                }
                // A length of zero or less skips all decoding and yields an empty string.
                if (length > 0) {
                    // Reading starts at the far end: start + length - 2, plus the keyB offset and
                    // the wide flag. The index then moves down one entry per char.
                    state.index = start + length - 2
                            + (int) (keyB ^ 0x1ccf18ab6ef68953L) + wide;
                    int seedKey = keyC;
                    Object appended;
                    try {
                        // The initializer gets the state, seedValue, keyC and the builder and
                        // returns an object used as a StringBuilder. state.current, as left by
                        // that call, is appended as the first char.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seedValue;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-922210850);
                        if (method == null) {
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24681);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectionCache.loadClass(classKey,
                                    1278 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    16 - TextUtils.getTrimmedLength(""));
                            byte zero = (byte) 0;
                            method = holder.getMethod(decodeStringG(zero, (byte) (zero | 0x12), zero), Object.class,
                                    int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-922210850, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only whether byteTable is set decides the path. useBytes is true exactly
                    // when it is non-null, and the loop below reads byteTable directly.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = counterHigh + 11;
                        counterLow = step % 128;
                        int count;
                        byte[] decodedBytes;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            decodedBytes = new byte[count];
                        } else {
                            count = bytes.length;
                            decodedBytes = new byte[count];
                        }
                        for (int i = 0; i < count; i++) {
                            int innerStep = counterLow + 33;
                            counterHigh = innerStep % 128;
                            int innerParity = innerStep % 2;
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x1ccf18ab6ef68953L);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // Count starts at 1 because the first char came from the initializer, so the
                    // loop adds length - 1 more chars.
                    state.count = 1;
                    int step = counterLow + 23;
                    counterHigh = step % 128;
                    int parity = step % 2;
                    while (state.count < length) {
                        int loopStep = counterHigh + 47;
                        counterLow = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Each next char is the previous char plus the masked entry after adding
                        // addKey and xoring with xorKey. For example, previous 65 with entry 3,
                        // addKey 0 and xorKey 0 gives 68. The sum is cut to a char, so it wraps
                        // past 65535.
                        if (useBytes != 0) {
                            // The post-decrement reads the current entry and then steps down,
                            // walking the table backwards.
                            byte encoded = (byte) (int) (byteTable[state.index--]
                                    ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                        } else {
                            short encoded = (short) (int) (shortTable[state.index--]
                                    ^ 0x1ccf18ab6ef68953L);
                            state.current = (char) (state.previous + ((short) (encoded + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // For length 1 only the initializer's char is returned; for length zero or less
                // the builder is still empty.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads from the channel's current position into the buffer and advances it, returning the
     * byte count, or -1 at end of stream as FileChannel does. The lock keeps it from interleaving
     * with the other locked calls on this instance.
     */
    @Override // org.welsaza.muxer.DataSource
    public int read(ByteBuffer byteBuffer) throws IOException {
        int read;
        synchronized (this) {
            read = this.fc.read(byteBuffer);
        }
        return read;
    }

    /**
     * Size of the underlying file as the channel reports it now, read under the same lock.
     */
    @Override // org.welsaza.muxer.DataSource
    public long size() throws IOException {
        long size;
        synchronized (this) {
            size = this.fc.size();
        }
        return size;
    }

    /**
     * Returns the channel position under the lock. Unlike the setter, it runs no check before
     * reading it.
     */
    @Override // org.welsaza.muxer.DataSource
    public long position() throws IOException {
        long position;
        synchronized (this) {
            position = this.fc.position();
        }
        return position;
    }

    // Runs the integrity check before the channel position is changed.
    @Override // org.welsaza.muxer.DataSource
    public void position(long newPosition) throws IOException {
        try {
            // Resolves a holder class and a field name, then reads that static long field. The
            // rebuild path below writes a fresh value into a field found with the same decode
            // arguments, and -1 there forces a rebuild.
            char holderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int holderIndex = 475 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Integer zero = 0;
            Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderIndex,
                    Drawable.resolveOpacity(0, 0) + 19);
            int nameSeed = sizeB;
            // 219 & 5 is 1, so the field name is decoded with length 1, offset 0 and seed 1.
            byte nameLength = (byte) (nameSeed & 5);
            byte nameOffset = (byte) (nameLength - 1);
            Object[] nameOut = new Object[1];
            decodeStringA(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
            long lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
            // Cache key for the reflective read method taking Object[], int, int. The reuse path
            // and both follow-up calls share it.
            Integer verifyKey = 468311387;
            Throwable failure;
            failed: {
                Object[] result;
                loaded: {
                    // Reuse path. When a time is recorded, the stored result is reused only while
                    // lastCheck + 1984 is at least the value of a static no-argument method named
                    // through decryptString. Otherwise control falls through to the rebuild.
                    if (lastCheck != -1L) {
                        long nextCheck = lastCheck + 1984L;
                        float minVolume = AudioTrack.getMinVolume();
                        byte classXor = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float length = PointF.length(0.0F, 0.0F);
                        int classSeed = -1062398756 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        short classAdd = (short) Color.red(0);
                        int classStart = -1239959443 - KeyEvent.getDeadChar(0, 0);
                        int classLength = -63 - KeyEvent.keyCodeFromString("");
                        Object[] classOut = new Object[1];
                        decryptString(classXor, classSeed, classAdd, classStart, classLength, classOut);
                        Class<?> sourceClass = Class.forName((String) classOut[0]);
                        byte methodXor = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int methodSeed = -1062398752 - View.combineMeasuredStates(0, 0);
                        short methodAdd = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int methodStart = -1239959422 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) - 70;
                        Object[] methodOut = new Object[1];
                        decryptString(methodXor, methodSeed, methodAdd, methodStart, methodLength, methodOut);
                        if (nextCheck >= ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null))
                                .longValue()) {
                            char cachedKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cacheHolder = (Class) ReflectionCache.loadClass(cachedKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 475,
                                    18 - TextUtils.lastIndexOf("", '0'));
                            byte fieldLength = (byte) 0;
                            byte fieldOffset = (byte) (fieldLength + 1);
                            Object[] fieldOut = new Object[1];
                            decodeStringA(fieldLength, fieldOffset, (byte) (fieldOffset - 1), fieldOut);
                            // The stored result sits in a static field whose name is decoded with
                            // length 0, offset 1 and seed 0. These are the same arguments the
                            // rebuild path uses when it stores a new result.
                            Object cached = cacheHolder.getField((String) fieldOut[0]).get(null);
                            try {
                                // The stored value goes through the read method with cached,
                                // 1011340226 and 0, and its Object[] return becomes result.
                                // Breaking out of loaded then skips the rebuild.
                                Object[] args = new Object[3];
                                args[2] = zero;
                                args[1] = 1011340226;
                                args[0] = cached;
                                Object method = ReflectionCache.methodCache.get(verifyKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (22189
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1906,
                                            Color.red(0) + 12)).getMethod("read", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(verifyKey, method);
                                }
                                result = (Object[]) ((Method) method).invoke(null, args);
                                break loaded;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    // Rebuild path. A static no-argument getter named through decryptString
                    // supplies a Context, which is reduced to its application context when
                    // non-null; a null Context is passed on as is.
                    byte contextXor = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int contextSeed = -1062398757 - TextUtils.indexOf("", '0');
                    short contextAdd = (short) View.resolveSizeAndState(0, 0, 0);
                    int contextStart = -1239959409 - ExpandableListView.getPackedPositionChild(0L);
                    int contextLength = -59 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] contextOut = new Object[1];
                    decryptString(contextXor, contextSeed, contextAdd, contextStart, contextLength, contextOut);
                    Class<?> contextClass = Class.forName((String) contextOut[0]);
                    byte getterXor = (byte) TextUtils.indexOf("", "", 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int getterSeed = -1062398753
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    short getterAdd = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int getterStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1239959384;
                    int getterLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 67;
                    Object[] getterOut = new Object[1];
                    decryptString(getterXor, getterSeed, getterAdd, getterStart, getterLength, getterOut);
                    // A null argument array is accepted by Method.invoke for a method with no
                    // parameters.
                    Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // A static method taking Object is called with this instance, and its int
                    // return is passed to the loader as the second argument.
                    byte identityXor = (byte) View.MeasureSpec.getSize(0);
                    int identitySeed = -1062398747 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    short identityAdd = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int identityStart = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1239959366;
                    int identityLength = KeyEvent.getDeadChar(0, 0) - 69;
                    Object[] identityClassOut = new Object[1];
                    decryptString(identityXor, identitySeed, identityAdd, identityStart, identityLength,
                            identityClassOut);
                    Class<?> identityClass = Class.forName((String) identityClassOut[0]);
                    byte identityMethodXor = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int identityMethodSeed = -1062398748 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    short identityMethodAdd = (short) (TextUtils.lastIndexOf("", '0') + 1);
                    int identityMethodStart = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1239959351;
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    int identityMethodLength = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1)
                            - 70;
                    Object[] identityMethodOut = new Object[1];
                    decryptString(identityMethodXor, identityMethodSeed, identityMethodAdd, identityMethodStart,
                            identityMethodLength, identityMethodOut);
                    int identity = ((Integer) identityClass.getMethod((String) identityMethodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        // The loader receives context, identity, 0 and 1011340226. Its class and
                        // method names come from decodeStringC and its first parameter type from
                        // decryptInts, so the arguments must fit a class-typed first parameter
                        // followed by three ints.
                        Object[] args = new Object[4];
                        args[3] = 1011340226;
                        args[2] = zero;
                        args[1] = identity;
                        args[0] = context;
                        byte[] table = emptyByteArrayD;
                        byte loaderSeed = (byte) table[44];
                        byte loaderOffset = (byte) table[23];
                        Object[] loaderOut = new Object[1];
                        decodeStringC(loaderSeed, (byte) loaderSeed, loaderOffset, loaderOut);
                        Class<?> loaderClass = Class.forName((String) loaderOut[0]);
                        byte loadSeed = (byte) table[28];
                        byte loadLength = (byte) loadSeed;
                        Object[] loadOut = new Object[1];
                        decodeStringC(loadSeed, loadLength, (byte) (loadLength | 0x2f), loadOut);
                        String loadName = (String) loadOut[0];
                        Class[] parameterTypes = new Class[4];
                        int typeNameLength = 23 - Color.blue(0);
                        int[] typeNameData = {};
                        Object[] typeNameOut = new Object[1];
                        decryptInts(typeNameLength, typeNameData, typeNameOut);
                        parameterTypes[0] = Class.forName((String) typeNameOut[0]);
                        parameterTypes[1] = int.class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        result = (Object[]) loaderClass.getMethod(loadName, parameterTypes).invoke(null, args);
                    } catch (Throwable e) {
                        // Loader failures are unwrapped and thrown at once, outside the failed
                        // label.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result is stored in the static field the reuse path reads, so later
                    // calls inside the window skip the rebuild.
                    char storeKey = (char) (-1 - android.os.Process.getGidForName(""));
                    int storeIndex = (android.os.Process.myPid() >> 22) + 475;
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    Class storeHolder = (Class) ReflectionCache.loadClass(storeKey, storeIndex,
                            20 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
                    byte storeLength = (byte) 0;
                    byte storeOffset = (byte) (storeLength + 1);
                    Object[] storeOut = new Object[1];
                    decodeStringA(storeLength, storeOffset, (byte) (storeOffset - 1), storeOut);
                    storeHolder.getField((String) storeOut[0]).set(null, result);
                    // The current value comes from a class and no-argument method decoded with the
                    // same seed and start constants as the one the reuse test reads. Any failure
                    // here becomes a RuntimeException with no message or cause.
                    long now;
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte nowClassXor = (byte) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int nowClassSeed = -1062398756 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        short nowClassAdd = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int nowClassStart = -1239959443 - Color.blue(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nowClassLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 64;
                        Object[] nowClassOut = new Object[1];
                        decryptString(nowClassXor, nowClassSeed, nowClassAdd, nowClassStart, nowClassLength,
                                nowClassOut);
                        Class<?> nowClass = Class.forName((String) nowClassOut[0]);
                        float scrollFriction2 = ViewConfiguration.getScrollFriction();
                        byte nowMethodXor = (byte) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
                        int nowMethodSeed = -1062398752 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        short nowMethodAdd = (short) Gravity.getAbsoluteGravity(0, 0);
                        int nowMethodStart = -1239959422 - View.MeasureSpec.getMode(0);
                        int nowMethodLength = -70 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] nowMethodOut = new Object[1];
                        decryptString(nowMethodXor, nowMethodSeed, nowMethodAdd, nowMethodStart, nowMethodLength,
                                nowMethodOut);
                        now = ((Long) nowClass.getDeclaredMethod((String) nowMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Writes that value to the timestamp field read at the top, so the next call
                    // measures its window from this rebuild.
                    Long checkTime = now;
                    Class timeHolder = (Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                            475 - TextUtils.getOffsetBefore("", 0), View.resolveSize(0, 0) + 19);
                    byte timeLength = (byte) (nameSeed & 5);
                    byte timeOffset = (byte) (timeLength - 1);
                    Object[] timeOut = new Object[1];
                    decodeStringA(timeLength, timeOffset, (byte) (timeOffset + 1), timeOut);
                    timeHolder.getField((String) timeOut[0]).set(null, checkTime);
                }
                // Slots 0 and 1 of result hold int arrays whose first elements are compared. Both
                // outcomes then pass the first element of slot 4 to the read method with the whole
                // array, so result needs at least five slots.
                int expected = ((int[]) result[1])[0];
                int actual = ((int[]) result[0])[0];
                if (actual == expected) {
                    int release = ((int[]) result[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = zero;
                        args[1] = release;
                        args[0] = result;
                        Object method = ReflectionCache.methodCache.get(verifyKey);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 22190);
                            int classIndex = 1906 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12))
                                    .getMethod("read", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(verifyKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On a mismatch, two reflective methods are each applied to result and their
                    // returns collected in a list before the follow-up call.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {result};
                        Object method = ReflectionCache.methodCache.get(231728059);
                        if (method == null) {
                            char classKey = (char) (22189 - Color.green(0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1906, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11))
                                    .getMethod("read", Object[].class);
                            ReflectionCache.methodCache.put(231728059, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {result};
                        Object method = ReflectionCache.methodCache.get(-1881121841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8)
                                    + 22189), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1906,
                                    View.resolveSizeAndState(0, 0, 0) + 12))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.methodCache.put(-1881121841, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(second);
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                    int release = ((int[]) result[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = zero;
                        args[1] = release;
                        args[0] = result;
                        Object method = ReflectionCache.methodCache.get(verifyKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (22188 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1906,
                                    12 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("read", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(verifyKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The channel moves only after the check and the follow-up call return normally;
                // any failure above leaves the position unchanged.
                synchronized (this) {
                    this.fc.position(newPosition);
                }
                return;
            }
            // Unwraps the stored failure to its cause when there is one. The outer catch then lets
            // checked exceptions through unwrapped.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Positional transfer. As with FileChannel, it leaves the channel's own position unchanged and
     * may move fewer than count bytes, so callers must use the returned count.
     */
    @Override // org.welsaza.muxer.DataSource
    public long transferTo(long position, long count, WritableByteChannel target) throws IOException {
        long transferTo;
        synchronized (this) {
            transferTo = this.fc.transferTo(position, count, target);
        }
        return transferTo;
    }

    /**
     * Returns a heap ByteBuffer rather than a mapping. The size is narrowed to int through
     * CastUtils.l2i, and one positional read fills the buffer from startPosition without moving
     * the channel. Rewind then sets the buffer position back to 0 so callers read from the start.
     * Changes made to the buffer never reach the file.
     */
    @Override // org.welsaza.muxer.DataSource
    public ByteBuffer map(long startPosition, long size) throws IOException {
        ByteBuffer rewind;
        synchronized (this) {
            ByteBuffer allocate = ByteBuffer.allocate(CastUtils.l2i(size));
            this.fc.read(allocate, startPosition);
            rewind = (ByteBuffer) allocate.rewind();
        }
        return rewind;
    }

    /**
     * Closes the channel, including one handed in by a caller. Later calls on this instance then
     * fail with FileChannel's closed-channel exception.
     */
    @Override // org.welsaza.muxer.DataSource
    public void close() throws IOException {
        int remainder = 2 % 2;
        int step = indexB + 91;
        indexA = step % 128;
        int parity = step % 2;
        this.fc.close();
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored name, never the full path.
     */
    @Override
    public String toString() {
        int remainder = 2 % 2;
        int step = indexA + 121;
        int counter = step % 128;
        indexB = counter;
        String str;
        if (step % 2 == 0) {
            str = this.filename;
            int trap = 88 / 0;
        } else {
            str = this.filename;
        }
        counter += 39;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 16 / 0;
        }
        return str;
    }
}
