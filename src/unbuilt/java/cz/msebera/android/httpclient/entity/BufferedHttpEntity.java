/*
 * Wraps an HttpEntity so that its content can be read more than once. When the wrapped entity is
 * not repeatable or reports a negative length, the constructor writes all of its content into the
 * buffer array, and getContentLength, getContent, writeTo and isStreaming then answer from that
 * array; with a null buffer they delegate to the wrapper superclass. Private static helpers
 * rebuild strings from static tables, and isChunked uses those strings to load classes
 * reflectively and to read and refresh a stored timestamp and record array before it answers. The
 * static initializer runs initKeyWords before decryptBlocks can read keyWords. The static counters
 * are shared by all instances and helpers, and each stays in 0 to 127 through its % 128.
 */
package cz.msebera.android.httpclient.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.util.Args;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DigraphState;
import runtime.FeistelState;
import runtime.ReflectionCache;

public class BufferedHttpEntity extends HttpEntityWrapper {

    /**
     * Word table that initKeyWords fills. decryptBlocks maps each word through a reflective
     * int-to-int method and uses the results as round keys. It reads entries 0 through 17, so the
     * table must hold at least 18 words.
     */
    private static int[] keyWords;

    /**
     * Signed byte deltas that decodeNameG adds one by one to a running value, so each output byte
     * depends on every earlier entry.
     */
    private static final byte[] stringTableA = {};

    /**
     * Used only as seedA & 7 in decryptBlocks: 161 & 7 = 1, so the name builder there gets offset
     * 1 and shift -1.
     */
    private static final int seedA = 161;

    /**
     * opCounterA and opCounterB are advanced by the static decode helpers as value plus a
     * constant, reduced % 128.
     */
    private static int opCounterA = 0;

    private static int opCounterB = 1;

    /**
     * Byte table read by decodeNameC. isChunked also reads entries 0 and 15 directly, so it needs
     * at least 16 bytes.
     */
    private static final byte[] stringTableB = {};

    private static final int seedB = 195;

    /**
     * Byte table that decodeNameA walks, subtracting each entry and 2 from a running value.
     */
    private static final byte[] stringTableC = {};

    /**
     * isChunked uses seedC >>> 2, which is 7 >>> 2 = 1. That gives decodeNameA offset 1 and start
     * 0, and so a 5-character timestamp field name.
     */
    private static final int seedC = 7;

    /**
     * sequenceA and sequenceB are advanced by the entity overrides and by the static initializer,
     * each update taken % 128.
     */
    private static int sequenceA = 0;

    private static int sequenceB = 1;

    /**
     * Grid of characters read row by row by decodeDigraphs, after each entry has been mapped
     * through a reflective int-to-char method.
     */
    private static char[] charTable;

    /**
     * Passed through the same reflective int-to-char method as charTable to give the number of
     * columns in the digraph grid.
     */
    private static char fallbackChar;

    /**
     * Holds the whole drained content when the constructor buffered the entity, and is null when
     * calls go to the wrapped entity. Every override tests it for null before choosing a path.
     */
    private final byte[] buffer;

    static {
        // Must come first, because decryptBlocks reads keyWords and a null array would skip its
        // key mapping.
        initKeyWords();
        charTable = new char[]{};
        fallbackChar = '\uae1e';
        // With sequenceA at 0, next is 81, so sequenceB becomes 81 and the odd value skips the
        // branch below.
        int next = sequenceA + 81;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Example: a streamed entity that reports length -1 is copied into memory, while a repeatable
     * entity that reports 10 bytes keeps buffer null and is read from its source on each call.
     */
    public BufferedHttpEntity(final HttpEntity entity) throws IOException {
        super(entity);
        // The entity is buffered if either test holds. A negative length means the length is
        // unknown, so the content cannot be sized without reading it.
        if (!entity.isRepeatable() || entity.getContentLength() < 0) {
            // writeTo drains the wrapped entity into memory once. After this, reads come from the
            // byte array, and the wrapped entity's own stream is not used again by this class.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            entity.writeTo(stream);
            stream.flush();
            this.buffer = stream.toByteArray();
        } else {
            // Repeatable entity with a known length: nothing is copied. With sequenceA at 0, after
            // is 53, which is odd, so construction completes normally.
            int base = sequenceA;
            int next = base + 61;
            sequenceB = next % 128;
            int parity = next % 2;
            this.buffer = null;
            int after = base + 53;
            sequenceB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Buffered entities report the exact byte count. Otherwise the wrapped entity's own length is
     * returned, which may be negative.
     */
    @Override
    public long getContentLength() {
        int zero = 2 % 2;
        // With sequenceA at 0, next is 17, which is odd, so the else branch reads the buffer.
        int base = sequenceA;
        int next = base + 17;
        sequenceB = next % 128;
        byte[] buffer;
        long contentLength;
        if (next % 2 == 0) {
            buffer = this.buffer;
            int trap = 0 / 0;
            if (buffer == null) {
                contentLength = super.getContentLength();
                return contentLength;
            }
        } else {
            buffer = this.buffer;
            if (buffer == null) {
                contentLength = super.getContentLength();
                return contentLength;
            }
        }
        // base becomes 17, which is odd, so a 10-byte buffer returns 10 from the last line.
        base += 17;
        sequenceB = base % 128;
        int parity = base % 2;
        int length = buffer.length;
        if (parity == 0) {
            contentLength = length;
            int trap = 81 / 0;
            return contentLength;
        }
        return length;
    }

    /**
     * Each call on a buffered entity creates a new ByteArrayInputStream over the same array. Every
     * caller therefore starts at byte 0, and callers can read the content repeatedly.
     */
    @Override
    public InputStream getContent() throws IOException {
        int zero = 2 % 2;
        InputStream stream;
        int next;
        // With no buffer, the stream comes from the wrapped entity and is only as repeatable as
        // that entity.
        if (this.buffer != null) {
            stream = new ByteArrayInputStream(this.buffer);
            next = sequenceA + 81;
        } else {
            stream = super.getContent();
            next = sequenceA + 119;
        }
        sequenceB = next % 128;
        int parity = next % 2;
        return stream;
    }

    // Decrypts pairs of 32-bit words with a 16-round Feistel network and returns the text in out[0].
    private static void decryptBlocks(int length, int[] blocks, Object[] out) {
        // Any Throwable raised here, including checked exceptions from reflection, leaves through
        // rethrowUnchecked at the end of the method.
        try {
            int zero = 2 % 2;
            FeistelState state = new FeistelState();
            char[] halves = new char[4];
            // Each int word yields two 16-bit chars. Example: 6 words give 12 chars, and a length
            // of 11 trims the result to an 11-character string.
            char[] result = new char[blocks.length * 2];
            int[] keys = keyWords;
            Throwable failure;
            decode: {
                // First pass: every keyWords entry goes through the reflective method stored under
                // key 2122265852. A failure jumps out of decode and is unwrapped at the end.
                if (keys != null) {
                    int next = opCounterB + 97;
                    opCounterA = next % 128;
                    int parity = next % 2;
                    int count = keys.length;
                    int[] resolved = new int[count];
                    int index = 0;
                    while (index < count) {
                        int word = keys[index];
                        int value;
                        try {
                            Object[] args = {word};
                            // The Method is looked up once and cached. The first caller loads the
                            // class and builds the method name with decodeNameG, and later calls
                            // reuse the cached Method, including the second pass below, which uses
                            // the same key.
                            Object method = ReflectionCache.methods.get(2122265852);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (60724
                                        - Drawable.resolveOpacity(0, 0)), 1605 - TextUtils.lastIndexOf("", '0'),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 6);
                                byte start = (byte) -1;
                                method = type.getMethod(decodeNameG((byte) 6, start, (byte) (start + 1)), int.class);
                                ReflectionCache.methods.put(2122265852, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        resolved[index] = value;
                        index++;
                        int step = opCounterA + 79;
                        opCounterB = step % 128;
                        int stepParity = step % 2;
                    }
                    keys = resolved;
                }
                // Only the length of the first pass's result is used, to size roundKeys. The round
                // keys themselves come from the second pass below.
                int count = keys.length;
                int[] roundKeys = new int[count];
                // Second pass over keyWords through the same cached method. Failures here are
                // unwrapped and rethrown at once instead of jumping to the shared handler.
                int[] source = keyWords;
                if (source != null) {
                    int next = opCounterA + 53;
                    opCounterB = next % 128;
                    int parity = next % 2;
                    int sourceCount = source.length;
                    int[] resolved = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methods.get(2122265852);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 60724),
                                        1606 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.blue(0) + 6);
                                byte start = (byte) -1;
                                method = type.getMethod(decodeNameG((byte) 6, start, (byte) (start + 1)), int.class);
                                ReflectionCache.methods.put(2122265852, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        resolved[index] = value;
                        index++;
                        int step = opCounterA + 13;
                        opCounterB = step % 128;
                        int stepParity = step % 2;
                    }
                    int after = opCounterA + 43;
                    opCounterB = after % 128;
                    int afterParity = after % 2;
                    source = resolved;
                }
                // Copies exactly count keys, so both passes must produce the same number of
                // entries.
                System.arraycopy(source, 0, roundKeys, 0, count);
                state.index = 0;
                while (true) {
                    // Blocks are consumed in pairs of words, one pair for each 64-bit block. index
                    // + 1 is read, so blocks.length must be even.
                    if (state.index < blocks.length) {
                        // Splitting each word into unsigned 16-bit halves and joining them again
                        // gives back the same 32 bits. Example: 0x12345678 becomes 0x1234 and
                        // 0x5678, then left is 0x12345678 again.
                        halves[0] = (char) (blocks[state.index] >> 16);
                        halves[1] = (char) blocks[state.index];
                        halves[2] = (char) (blocks[state.index + 1] >> 16);
                        halves[3] = (char) blocks[state.index + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        // Called here before the rounds and again after the block, so roundKeys
                        // goes through reverseKeys twice for every block.
                        FeistelState.reverseKeys(roundKeys);
                        // Each of the 16 rounds XORs the left half with that round's key and
                        // passes it through roundFunction. The reflective call then combines the
                        // mixed value with state into the new right half, while the old right half
                        // moves to the left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = FeistelState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The combining Method is cached under 320619040. Its name is
                                // built by decodeNameG from seedA & 7 = 1 with shift -1.
                                Object method = ReflectionCache.methods.get(320619040);
                                if (method == null) {
                                    char key = (char) (54833 - KeyEvent.getDeadChar(0, 0));
                                    int offset = 1026 - TextUtils.getOffsetBefore("", 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.loadClass(key, offset,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15);
                                    byte start = (byte) (seedA & 7);
                                    byte shift = (byte) -start;
                                    method = type.getMethod(decodeNameG(start, shift, (byte) (shift + 1)), Object.class,
                                            int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(320619040, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swapping back undoes the exchange made by the last round. Keys 16 and 17
                        // are then XORed into the two halves as final whitening.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split the output halves into chars. Block pair i fills
                        // result[2i] through result[2i + 3], so consecutive pairs never overlap.
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        FeistelState.reverseKeys(roundKeys);
                        result[state.index * 2] = halves[0];
                        result[state.index * 2 + 1] = halves[1];
                        result[state.index * 2 + 2] = halves[2];
                        result[state.index * 2 + 3] = halves[3];
                        // After each block, state is passed twice to the method cached under
                        // -359870066. Success continues the loop, and a failure breaks out to the
                        // unwrapping code.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-359870066);
                            if (method == null) {
                                char key = (char) (View.combineMeasuredStates(0, 0) + 19323);
                                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 571;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(key, offset,
                                        18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                byte start = (byte) 0;
                                byte shift = (byte) (start - 1);
                                method = type.getMethod(decodeNameG(start, shift, (byte) (shift + 1)), Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(-359870066, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // length must not exceed twice blocks.length. Chars beyond length are decoded
                    // but dropped.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is thrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public boolean isChunked() {
        try {
            int zero = 2 % 2;
            // With sequenceA at 0, next is 117, which is odd, so the main branch below runs.
            int next = sequenceA + 117;
            sequenceB = next % 128;
            int parity = next % 2;
            int chunked = 1;
            if (parity != 0) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Loads a holder class and reads a static long timestamp. The field name comes
                // from decodeNameA with seedC >>> 2 = 1 and end 0.
                Class holder = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                        : complexToFraction == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 476,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19);
                int seed = seedC;
                byte start = (byte) (seed >>> 2);
                byte end = (byte) (start - 1);
                Object[] nameOut = new Object[1];
                decodeNameA(start, end, (byte) end, nameOut);
                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                Throwable failure;
                check: {
                    Object[] records;
                    resolve: {
                        // A stamp of -1 skips the cache check and goes straight to rebuilding. Any
                        // other value is compared against a clock read through a class and method
                        // whose names are rebuilt by decryptBlocks.
                        if (stamp != -1L) {
                            int classNameLength = ImageFormat.getBitsPerPixel(0) + 23;
                            int[] classNameBlocks = {};
                            Object[] classNameOut = new Object[1];
                            decryptBlocks(classNameLength, classNameBlocks, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            int methodNameLength = 14 - TextUtils.lastIndexOf("", '0', 0);
                            int[] methodNameBlocks = {};
                            Object[] methodNameOut = new Object[1];
                            decryptBlocks(methodNameLength, methodNameBlocks, methodNameOut);
                            // The cache is used while the stamp is at most 1956 clock units old.
                            // Example: stamp 1000 with now 2500 gives 2956 >= 2500, so the cache
                            // is reused; with now 3000 it is rebuilt.
                            if (stamp + 1956L >= ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue()) {
                                // Same loadClass arguments as at 344, so the cached record array
                                // is read from the class that holds the timestamp. Its field name
                                // comes from decodeNameA(0, 1, 1), a 4-character name.
                                Class cacheHolder = (Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        View.getDefaultSize(0, 0) + 475, 19 - TextUtils.getTrimmedLength(""));
                                byte fieldStart = (byte) 0;
                                byte fieldEnd = (byte) (fieldStart + 1);
                                Object[] fieldNameOut = new Object[1];
                                decodeNameA(fieldStart, fieldEnd, (byte) fieldEnd, fieldNameOut);
                                Object cached = cacheHolder.getField((String) fieldNameOut[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -434372277;
                                    args[0] = cached;
                                    // Key 468311387 is shared with the verification read further
                                    // down, so whichever call runs first resolves the "read"
                                    // Method for both.
                                    Object method = ReflectionCache.methods.get(468311387);
                                    if (method == null) {
                                        char key = (char) (22189 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.loadClass(key,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1905,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 12))
                                                .getMethod("read", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(468311387, method);
                                    }
                                    // Leaving resolve skips the rebuild, and the fresh-cache path
                                    // goes straight to the record comparison.
                                    records = (Object[]) ((Method) method).invoke(null, args);
                                    break resolve;
                                } catch (Throwable error) {
                                    failure = error;
                                    break check;
                                }
                            }
                        }
                        // Rebuild path. A static no-argument method yields a Context, which is
                        // replaced by its application context when it is not null.
                        int contextClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
                        int[] contextClassBlocks = {};
                        Object[] contextClassOut = new Object[1];
                        decryptBlocks(contextClassLength, contextClassBlocks, contextClassOut);
                        Class<?> contextOwner = Class.forName((String) contextClassOut[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int contextMethodLength = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int[] contextMethodBlocks = {};
                        Object[] contextMethodOut = new Object[1];
                        decryptBlocks(contextMethodLength, contextMethodBlocks, contextMethodOut);
                        Context context = (Context) contextOwner.getMethod((String) contextMethodOut[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int hashClassLength = TextUtils.indexOf("", "", 0) + 16;
                        int[] hashClassBlocks = {};
                        Object[] hashClassOut = new Object[1];
                        decryptBlocks(hashClassLength, hashClassBlocks, hashClassOut);
                        Class<?> hashOwner = Class.forName((String) hashClassOut[0]);
                        int hashMethodLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int[] hashMethodBlocks = {};
                        Object[] hashMethodOut = new Object[1];
                        decryptBlocks(hashMethodLength, hashMethodBlocks, hashMethodOut);
                        // A static one-argument method, with names rebuilt by decryptBlocks, turns
                        // this entity into an int that is passed on to the loader below.
                        int identity = ((Integer) hashOwner.getMethod((String) hashMethodOut[0], Object.class)
                                .invoke(null, this)).intValue();
                        int step = sequenceB + 65;
                        sequenceA = step % 128;
                        int stepParity = step % 2;
                        // Calls the loader with the context, that int, 0 and -434372277. The
                        // loader's class and method names come from decodeNameC seeded by
                        // stringTableB[0] and stringTableB[15].
                        try {
                            Object[] args = new Object[4];
                            args[3] = -434372277;
                            args[2] = 0;
                            args[1] = identity;
                            args[0] = context;
                            byte[] table = stringTableB;
                            byte first = (byte) table[0];
                            byte last = (byte) -table[15];
                            Object[] ownerOut = new Object[1];
                            decodeNameC(first, (byte) first, last, ownerOut);
                            Class<?> loader = Class.forName((String) ownerOut[0]);
                            byte nameStart = (byte) -table[15];
                            byte nameEnd = (byte) table[0];
                            Object[] loaderNameOut = new Object[1];
                            decodeNameC(nameStart, (byte) nameStart, nameEnd, loaderNameOut);
                            String loaderMethod = (String) loaderNameOut[0];
                            Class[] parameterTypes = new Class[4];
                            // The first parameter type's class name comes from decodeDigraphs. The
                            // other three parameters are int.
                            int contextTypeLength = 23 - ExpandableListView.getPackedPositionType(0L);
                            byte contextTypeShift = (byte) (39 - TextUtils.indexOf("", '0', 0));
                            char[] contextTypeChars = {};
                            Object[] contextTypeOut = new Object[1];
                            decodeDigraphs(contextTypeLength, contextTypeShift, contextTypeChars, contextTypeOut);
                            parameterTypes[0] = Class.forName((String) contextTypeOut[0]);
                            parameterTypes[1] = int.class;
                            parameterTypes[2] = int.class;
                            parameterTypes[3] = int.class;
                            records = (Object[]) loader.getMethod(loaderMethod, parameterTypes).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        Class cacheHolder = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 476,
                                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte fieldStart = (byte) 0;
                        byte fieldEnd = (byte) (fieldStart + 1);
                        Object[] fieldNameOut = new Object[1];
                        decodeNameA(fieldStart, fieldEnd, (byte) fieldEnd, fieldNameOut);
                        // Stores the new records in the same static field that the cached path
                        // reads, using the same 4-character field name.
                        cacheHolder.getField((String) fieldNameOut[0]).set(null, records);
                        long now;
                        // Any failure while reading the clock is replaced by a bare
                        // RuntimeException, so its cause is not kept.
                        try {
                            int clockClassLength = TextUtils.getCapsMode("", 0, 0) + 22;
                            int[] clockClassBlocks = {};
                            Object[] clockClassOut = new Object[1];
                            decryptBlocks(clockClassLength, clockClassBlocks, clockClassOut);
                            Class<?> clockOwner = Class.forName((String) clockClassOut[0]);
                            int clockMethodLength = TextUtils.getTrimmedLength("") + 15;
                            int[] clockMethodBlocks = {};
                            Object[] clockMethodOut = new Object[1];
                            decryptBlocks(clockMethodLength, clockMethodBlocks, clockMethodOut);
                            now = ((Long) clockOwner.getDeclaredMethod((String) clockMethodOut[0]).invoke(null))
                                    .longValue();
                        } catch (Exception error) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        // These calls give the same class arguments as at 344, and the
                        // seedC-derived name matches, so the new timestamp overwrites the value
                        // read there. A later call within 1956 units then reuses the records.
                        Class stampHolder = (Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0),
                                KeyEvent.keyCodeFromString("") + 475, 67 - AndroidCharacter.getMirror('0'));
                        byte stampStart = (byte) (seed >>> 2);
                        byte stampEnd = (byte) (stampStart - 1);
                        Object[] stampNameOut = new Object[1];
                        decodeNameA(stampStart, stampEnd, (byte) stampEnd, stampNameOut);
                        stampHolder.getField((String) stampNameOut[0]).set(null, boxedNow);
                        int after = sequenceB + 15;
                        sequenceA = after % 128;
                        if (after % 2 != 0) {
                            int remainder = 2 % 3;
                        }
                    }
                    // Records are checked by comparing the first int of records[0] with that of
                    // records[1]. Each of these entries must be an int array.
                    int expected = ((int[]) records[1])[0];
                    if (((int[]) records[0])[0] == expected) {
                        // On a match, the int in records[4] is used as the selector for a second
                        // "read" call on the same record array.
                        int selector = ((int[]) records[4])[0];
                        Object[] verified;
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = selector;
                            args[0] = records;
                            Object method = ReflectionCache.methods.get(468311387);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 22189),
                                        KeyEvent.keyCodeFromString("") + 1906, Color.red(0) + 12))
                                        .getMethod("read", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(468311387, method);
                            }
                            verified = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break check;
                        }
                        // If buffer is null and the wrapped entity reports chunked, chunked stays
                        // 1 and the method returns true. Otherwise chunked is recomputed from the
                        // token in verified[4]. 0 divided by a nonzero value is 0, so in that case
                        // the method returns false.
                        if (buffer != null || !super.isChunked()) {
                            int token = ((int[]) verified[4])[0];
                            int square = token * token;
                            int scaledA = -(152513142 * token);
                            int sumA = ((square | scaledA) << 1) - (square ^ scaledA);
                            int scaledB = -(token * 374573238);
                            int sumB = (sumA & scaledB) + (scaledB | sumA);
                            int mixed = (sumB ^ 0x6175a3e4) + ((0x6175a3e4 & sumB) << 1);
                            int high21 = mixed >> 21;
                            int quotient21 = ((high21 ^ 0xfffff001) + ((high21 & ~0xffe) << 1)) / 2048;
                            int incremented21 = (quotient21 & 1) + (quotient21 | 1);
                            int high17 = mixed >> 17;
                            int quotient17 = (((high17 | 0xffff0001) << 1) - (high17 ^ 0xffff0001)) / 32768;
                            int negated = -(((quotient17 | 1) << 1) - (quotient17 ^ 1) ^ (mixed & incremented21)
                                    + (incremented21 | mixed));
                            int shifted = (negated & 6) + (negated | 6);
                            int highShifted = shifted >> 17;
                            int quotientShifted = ((highShifted ^ 0xffff0001) + ((highShifted & ~0xfffe) << 1)) / 32768;
                            int incrementedShifted = ((quotientShifted | 1) << 1) - (quotientShifted ^ 1);
                            chunked = 0 / ((-(((incrementedShifted | 1) << 1) - (incrementedShifted ^ 1)) & shifted)
                                    * 480);
                        }
                        return (chunked & 1) != 0;
                    }
                    // When the two first entries differ, the results of two reflective reads over
                    // the records are collected into a list.
                    List list = new ArrayList<>();
                    Object readResult;
                    try {
                        Object[] args = {records};
                        Object method = ReflectionCache.methods.get(231728059);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 22189),
                                    1905 - ExpandableListView.getPackedPositionChild(0L),
                                    11 - MotionEvent.axisFromString(""))).getMethod("read", Object[].class);
                            ReflectionCache.methods.put(231728059, method);
                        }
                        readResult = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break check;
                    }
                    list.add(readResult);
                    Object parcelResult;
                    try {
                        Object[] args = {records};
                        Object method = ReflectionCache.methods.get(-1881121841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 22189),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 1906,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 12))
                                    .getMethod("IconCompatParcelizer", Object[].class);
                            ReflectionCache.methods.put(-1881121841, method);
                        }
                        parcelResult = ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break check;
                    }
                    list.add(parcelResult);
                    throw null;
                }
                // Failures recorded in check are unwrapped here, so the target's own exception is
                // thrown when reflection wrapped it.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class stampOwner = (Class) ReflectionCache.loadClass((char) (1
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                    ExpandableListView.getPackedPositionGroup(0L) + 475, 19 - TextUtils.getTrimmedLength(""));
            byte stampNameStart = (byte) (seedC >>> 2);
            byte stampNameEnd = (byte) (stampNameStart - 1);
            Object[] stampFieldOut = new Object[1];
            decodeNameA(stampNameStart, stampNameEnd, (byte) stampNameEnd, stampFieldOut);
            stampOwner.getField((String) stampFieldOut[0]).getLong(null);
            throw null;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and class loading leave isChunked without a
            // throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a digraph-substituted character array through the grid in charTable and returns the text in out[0].
    private static void decodeDigraphs(int length, byte shift, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            DigraphState state = new DigraphState();
            // Maps every grid entry through the int-to-char method cached under -1785779389. The
            // result replaces only the local copy, and charTable itself is left unchanged.
            char[] table = charTable;
            if (table != null) {
                int next = opCounterA + 67;
                opCounterB = next % 128;
                int parity = next % 2;
                int count = table.length;
                char[] resolved = new char[count];
                for (int index = 0; index < count; index++) {
                    int step = opCounterA + 19;
                    opCounterB = step % 128;
                    int stepParity = step % 2;
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(-1785779389);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    1725 - Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') - 34);
                            byte start = (byte) -1;
                            method = type.getMethod(decodeNameG((byte) 36, start, (byte) (start + 1)), int.class);
                            ReflectionCache.methods.put(-1785779389, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    resolved[index] = decoded;
                }
                table = resolved;
            }
            // The column count comes from fallbackChar through the same cached method, so the grid
            // has table.length / columns rows.
            char seedChar = fallbackChar;
            Throwable failure;
            decode: {
                char columns;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = ReflectionCache.methods.get(-1785779389);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), 1725 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 14);
                        byte start = (byte) -1;
                        method = type.getMethod(decodeNameG((byte) 36, start, (byte) (start + 1)), int.class);
                        ReflectionCache.methods.put(-1785779389, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // An odd length leaves one unpaired final char, which is only shifted back.
                // Example: length 5 decodes pairs 0-1 and 2-3, and result[4] is input[4] - shift.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // Two equal chars in a pair cannot be located as distinct grid cells, so
                        // both are only shifted back by shift.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        } else {
                            // The reflective call fills state with the two grid positions and
                            // returns a value, which is compared with secondColumn to choose one
                            // of three cases.
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(359340019);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (61230
                                            - TextUtils.indexOf("", "", 0)), 1508 - View.MeasureSpec.getMode(0),
                                            Color.argb(0, 0, 0, 0) + 16);
                                    byte start = (byte) -1;
                                    method = type.getMethod(decodeNameG((byte) 38, start, (byte) (start + 1)),
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(359340019, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // In this case the first output char's index comes from a second
                            // reflective call, and the second is read straight from secondRow and
                            // secondColumn.
                            if (located == state.secondColumn) {
                                int step = opCounterB + 109;
                                opCounterA = step % 128;
                                int stepParity = step % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(180506813);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (60724
                                                - TextUtils.getOffsetAfter("", 0)),
                                                1605 - TextUtils.indexOf("", '0', 0, 0),
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 6);
                                        byte start = (byte) -1;
                                        method = type.getMethod(decodeNameG((byte) 39, start, (byte) (start + 1)),
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.methods.put(180506813, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Every output char, including shifted pairs and the odd tail, is XORed with
                // 0x359a after substitution. This step comes last, so the grid lookups work on the
                // masked values.
                for (int index = 0; index < length; index++) {
                    int step = opCounterA + 31;
                    opCounterB = step % 128;
                    int stepParity = step % 2;
                    result[index] ^= 0x359a;
                }
                // The string uses all length chars, with no trimming as in decryptBlocks.
                String decodedString = new String(result);
                int after = opCounterA + 65;
                opCounterB = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                out[0] = decodedString;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        int zero = 2 % 2;
        // A null stream is rejected before either path writes anything.
        Args.notNull(outputStream, "Output stream");
        byte[] buffer = this.buffer;
        if (buffer != null) {
            int next = sequenceA + 11;
            sequenceB = next % 128;
            int parity = next % 2;
            // The whole buffer goes out in a single write. The stream is neither flushed nor
            // closed, so it remains the caller's to manage.
            outputStream.write(buffer);
            return;
        }
        // Without a buffer the wrapped entity writes itself, and repeated calls work only if that
        // entity is repeatable.
        super.writeTo(outputStream);
        int next = sequenceB + 53;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A buffered entity never reports streaming, because its content sits in memory. Otherwise the
     * wrapped entity's answer is returned.
     */
    @Override
    public boolean isStreaming() {
        int zero = 2 % 2;
        if (this.buffer == null) {
            int next = sequenceB + 29;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                super.isStreaming();
                ((Object) null).hashCode();
                throw null;
            }
            if (super.isStreaming()) {
                return true;
            }
        }
        int next = sequenceB + 9;
        sequenceA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Called from the static initializer, before any decryptBlocks call can read keyWords.
     */
    static void initKeyWords() {
        keyWords = new int[]{};
    }

    /**
     * The result depends only on sequenceA. With sequenceA at 0, next is 53, which is odd, so it
     * returns true, whether or not the entity is buffered.
     */
    @Override
    public boolean isRepeatable() {
        int zero = 2 % 2;
        int base = sequenceA;
        int next = base + 53;
        sequenceB = next % 128;
        boolean repeatable = next % 2 != 0;
        base += 79;
        sequenceB = base % 128;
        int parity = base % 2;
        return repeatable;
    }

    // Builds a method name from the running sum of entries in stringTableA.
    private static String decodeNameG(byte offset, short index, int count) {
        // Output length is count * 4 + 1. The call sites pass a count of 0, so only the starting
        // byte is written and no table entry is read.
        int length = count * 4 + 1;
        byte[] table = stringTableA;
        int value = 104 - offset;
        // position is incremented before each table read, so the first delta comes from index + 5.
        int position = index + 4;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            written = 0;
            // Without a table the starting value is raised by the output length, and the table is
            // never read, since the loop returns after one byte when count is 0.
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (++written == length) {
                // String(byte[], int) builds each char as the high byte shifted left by 8 ORed
                // with the low byte. With high byte 0, each byte becomes one char from 0 to 255.
                return new String(bytes, 0);
            }
            value += table[position];
        }
    }

    // Builds a field name from stringTableC and returns it in out[0].
    private static void decodeNameA(byte offset, int start, int shorten, Object[] out) {
        // Example: the timestamp call (1, 0, 0) gives 5 bytes and first reads the table at index
        // 4; the cache call (0, 1, 1) gives 4 bytes and first reads at index 8.
        int length = 5 - shorten;
        int position = 7 - offset * 4;
        byte[] table = stringTableC;
        int value = 119 - start * 5;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            // Without a table the starting value is rebuilt from position instead, and the loop
            // below still reads the table for any output longer than one byte.
            value = position + -value - 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (++written == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry and minus 2, wrapped
            // to a byte by the cast.
            value = value + -table[position] - 2;
        }
    }

    // Builds a class or method name from stringTableB and returns it in out[0].
    private static void decodeNameC(int size, short offset, byte start, Object[] out) {
        // Output is size * 6 + 14 bytes. The start value is start * 38 + 73, and the table is read
        // from offset * 13 + 5 upward.
        int length = size * 6 + 14;
        byte[] table = stringTableB;
        int value = start * 38 + 73;
        int position = offset * 13 + 5;
        byte[] bytes = new byte[length];
        fill: {
            int delta;
            int written;
            if (table == null) {
                delta = position;
                written = 0;
            } else {
                // The first byte is written before any table read. If the length is 1, the loop is
                // skipped entirely.
                int slot = 0;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break fill;
                }
                // The first delta is read at the starting position itself, and each later delta
                // after position has moved up by one.
                delta = table[position];
            }
            while (true) {
                position++;
                // Each byte is the previous value minus the delta and minus 7, truncated to a byte
                // when stored.
                value = value + -delta - 7;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass without
        // a throws clause. The RuntimeException return type lets callers write throw, so the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
