/*
 * Returns the signer stored by one override from a second override, but only after checking a pair
 * of integer counters held in a static field of a class that ClassResolver.resolve supplies. The
 * counters are reused while a stored timestamp plus 1901 is not before the current clock reading.
 * Otherwise the getter builds a fresh pair from a reflectively created instance, then publishes
 * the pair and the new time. Field, class and method names come at run time from decodePrimary and
 * decodeChars. decodeChars mixes characters through static methods fetched by reflection and kept
 * in ClassResolver.reflectionCache under fixed integer keys.
 */
package com.amazonaws.services.s3.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.amazonaws.AmazonWebServiceClient;
import com.amazonaws.auth.Signer;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.ExecutionContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;

import guard.CipherState;
import guard.ClassResolver;

/**
 * Extends the SDK execution context with a stored signer whose retrieval passes through the
 * counter check in RemoteActionCompatParcelizer.
 */
public class S3ExecutionContext extends ExecutionContext {
    /**
     * Delta table read by decodeSecondary; it is read only when the requested output is longer
     * than one byte.
     */
    public static final byte[] SECONDARY_TABLE = {};
    public static final int SECONDARY_CONSTANT;
    /**
     * Delta table walked by decodePrimary; its entries 0 and 10 also serve as the arguments that
     * select which name decodePrimary builds.
     */
    public static final byte[] PRIMARY_TABLE;
    public static final int PRIMARY_CONSTANT;
    /**
     * This key and the two below are each XORed with one shared 64-bit mask and folded into every
     * character decodeChars outputs.
     */
    private static char charKey;
    private static int intKey;
    private static long longKey;
    /**
     * Null until MediaBrowserCompat$CustomActionResultReceiver is called; the getter returns
     * whatever was last stored.
     */
    private Signer signer;

    static {
        SECONDARY_CONSTANT = 242;
        PRIMARY_TABLE = new byte[]{};
        PRIMARY_CONSTANT = 216;
        charKey = '\uaf41';
        intKey = -1275788809;
        longKey = 2679332539364344311L;
    }

    /**
     * Adds no state of its own; the signer stays null until the setter runs.
     */
    public S3ExecutionContext(List<RequestHandler2> requestHandlers,
                              boolean beforeRequestMarker, AmazonWebServiceClient awsClient) {
        super(requestHandlers, beforeRequestMarker, awsClient);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(Signer signer) {
        // Replaces any earlier signer; nothing else in the class writes this field.
        this.signer = signer;
    }

    @Override
    public final Signer RemoteActionCompatParcelizer(URI uri) {
        // Every throwable from the check is passed to sneakyThrow, so checked reflection errors
        // reach the caller undeclared; the uri argument is never read.
        try {
            Object[] counters;
            // Counters are kept in a static field and recomputed when missing or stale.
            lookup: {
                // Leaving this block by break useCache means the cached counters are absent or
                // stale and must be rebuilt; finishing it means they are reused.
                useCache: {
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        // The sign of the minimum volume is subtracted from 3; with a minimum of
                        // 0.0 the index is 3.
                        int stateIndex = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        // Searching an empty string returns -1, so the key is -1 - (-1) = 0.
                        char stateKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime the third argument is 103 - 1 = 102.
                        Class stateClass = (Class) ClassResolver.resolve(stateIndex, stateKey,
                                103 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        // Element 10 comes first here and element 0 second; the counter lookups
                        // below use the reverse order and so read a different field.
                        byte first = (byte) PRIMARY_TABLE[10];
                        byte second = (byte) PRIMARY_TABLE[0];
                        Object[] fieldName = new Object[1];
                        decodePrimary(first, second, (byte) second, fieldName);
                        // A stored value of -1 marks that no time has been recorded yet, which
                        // forces a rebuild.
                        long timestamp = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break useCache;
                        }
                        // The cached pair stays valid while the clock reading is at most timestamp
                        // + 1901; a stored 10,000 gives an expiry of 11,901, so a reading of
                        // 11,902 forces a rebuild.
                        long expiry = timestamp + 1901L;
                        char classSeed = (char) TextUtils.getTrimmedLength("");
                        char[] classStream = {};
                        char[] classBlock = {};
                        int classOffset = -1 - ImageFormat.getBitsPerPixel(0);
                        char[] classEncoded = {};
                        Object[] className = new Object[1];
                        decodeChars(classSeed, classStream, classBlock, classOffset, classEncoded, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char methodSeed = (char) (11318 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        char[] methodStream = {};
                        char[] methodBlock = {};
                        int methodOffset = 1460593607 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char[] methodEncoded = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, methodStream, methodBlock, methodOffset, methodEncoded, methodName);
                        // The clock method is static and takes no arguments; its Long result is
                        // unboxed for the comparison.
                        if (expiry < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            break useCache;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException without the
                        // original cause.
                        throw new RuntimeException();
                    }
                    // Color.red(0) is 0 and View.getDefaultSize(0, 0) is 0, so this resolves with
                    // index 3 and key 0, as the timestamp lookup did under the same conditions.
                    int stateIndex = 3 - Color.red(0);
                    char stateKey = (char) View.getDefaultSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class stateClass = (Class) ClassResolver.resolve(stateIndex, stateKey,
                            103 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte[] table = PRIMARY_TABLE;
                    byte first = (byte) table[0];
                    byte second = (byte) table[10];
                    Object[] fieldName = new Object[1];
                    decodePrimary(first, second, (byte) second, fieldName);
                    // The pair is an Object[] of two int[1] holders: slot 0 holds the actual count
                    // and slot 1 the expected count.
                    counters = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                    break lookup;
                }
                Object instance;
                try {
                    // The constructor is looked up once and cached under a fixed key; later calls
                    // reuse the cached object and skip resolution.
                    Object constructor = ClassResolver.reflectionCache.get(255541130);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11,
                                (char) (63285 - TextUtils.getCapsMode("", 0, 0)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 185)).getDeclaredConstructor(null);
                        ClassResolver.reflectionCache.put(255541130,
                                constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int expected;
                try {
                    Object[] args = {instance};
                    Object method = ClassResolver.reflectionCache.get(2010155499);
                    if (method == null) {
                        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and
                        // shifting right by 6 gives 0, making the index 3.
                        Class ownerClass = (Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3,
                                (char) TextUtils.indexOf("", "", 0, 0),
                                101 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte first = (byte) PRIMARY_TABLE[0];
                        byte second = (byte) PRIMARY_TABLE[10];
                        Object[] methodName = new Object[1];
                        decodePrimary(first, second, (byte) second, methodName);
                        method = ownerClass.getMethod((String) methodName[0],
                                (Class) ClassResolver.resolve(32 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (-1 - MotionEvent.axisFromString("")), 105 - TextUtils.getCapsMode("", 0, 0)));
                        ClassResolver.reflectionCache.put(2010155499,
                                method);
                    }
                    // The static method receives the freshly built instance and its Integer result
                    // becomes the expected count.
                    expected = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A fresh pair starts with an actual count of 0, so the final check passes right
                // after a rebuild only when the expected value is also 0.
                counters = new Object[]{new int[1], new int[1]};
                ((int[]) counters[0])[0] = 0;
                ((int[]) counters[1])[0] = expected;
                int stateIndex = 3 - KeyEvent.keyCodeFromString("");
                char stateKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                Class stateClass = (Class) ClassResolver.resolve(stateIndex, stateKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 102);
                byte[] table = PRIMARY_TABLE;
                byte first = (byte) table[0];
                byte second = (byte) table[10];
                Object[] fieldName = new Object[1];
                decodePrimary(first, second, (byte) second, fieldName);
                // The counters are published before the timestamp, so a reader that sees a fresh
                // timestamp also finds the matching pair.
                stateClass.getField((String) fieldName[0]).set(null, counters);
                long now;
                try {
                    char classSeed = (char) (TextUtils.indexOf("", '0') + 1);
                    char[] classStream = {};
                    char[] classBlock = {};
                    // Any tap timeout below 65536 shifts to 0, so the offset here is 0.
                    int classOffset = ViewConfiguration.getTapTimeout() >> 16;
                    char[] classEncoded = {};
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classStream, classBlock, classOffset, classEncoded, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // With a positive scroll friction the seed is 11317 + 1 = 11318, the same seed
                    // the expiry check computes when the long-press timeout is below 65536.
                    char methodSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11317);
                    char[] methodStream = {};
                    char[] methodBlock = {};
                    int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1460593607;
                    char[] methodEncoded = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodStream, methodBlock, methodOffset, methodEncoded, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; for a long field the value is unboxed
                // again on assignment.
                Long timestamp = now;
                Class timeClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 3,
                        (char) KeyEvent.normalizeMetaState(0), 102 - Color.argb(0, 0, 0, 0));
                byte[] timeTable = PRIMARY_TABLE;
                byte timeFirst = (byte) timeTable[10];
                byte timeSecond = (byte) timeTable[0];
                Object[] timeField = new Object[1];
                decodePrimary(timeFirst, timeSecond, (byte) timeSecond, timeField);
                // Recording the current time lets calls inside the next 1901-unit window reuse the
                // pair without rebuilding it.
                timeClass.getField((String) timeField[0]).set(null, timestamp);
            }
            // Both paths reach here with counters set, either read from the static field or
            // freshly built.
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            // A counter mismatch ends in a deliberate failure.
            if (actual != expected) {
                // The product actual * (actual - 1) is even, so the Toast index is always -1; for
                // example actual 3 gives trap[2] = 1 and then trap[-1], which throws before the
                // Toast shows, and actual 0 already fails at trap[-1].
                int[] trap = new int[actual];
                int last = actual - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[actual * last % 2 - 1], 1).show();
            }
            // Returned unchanged for every uri once the counters match, including null when no
            // signer was set.
            return signer;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one String into out[0], one character per element of encoded, using a CipherState
     * whose index is the loop position and which is passed to each reflective helper.
     */
    private static void decodeChars(char seed, char[] streamKey, char[] blockKey, int offset, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            int blockLength = blockKey.length;
            char[] block = new char[blockLength];
            int streamLength = streamKey.length;
            char[] stream = new char[streamLength];
            // Copies are mutated below, so the caller's key arrays stay unchanged across calls.
            System.arraycopy(blockKey, 0, block, 0, blockLength);
            System.arraycopy(streamKey, 0, stream, 0, streamLength);
            // The seed and offset alter the first block entry and the third stream entry, which
            // needs at least one block element and three stream elements.
            block[0] ^= seed;
            stream[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // The loop ends when state.index reaches the encoded length, so an empty encoded array
            // yields an empty string.
            state.index = 0;
            while (state.index < length) {
                int streamIndex;
                try {
                    Object[] args = {state};
                    // Each of the four helpers is resolved once under its own fixed key and then
                    // reused for every character and every later call.
                    Object method = ClassResolver.reflectionCache.get(1433415451);
                    if (method == null) {
                        int ownerIndex = 3 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // With positive elapsed nanos the key is 1 - 1 = 0, and with a
                        // non-negative thread time the third argument is 998 - 1 = 997.
                        Class ownerClass = (Class) ClassResolver.resolve(ownerIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                998 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // The three name lookups pass values 2, 0 and 1 with length 0, so each
                        // name is a single byte and the secondary table is never read.
                        decodeSecondary(first, second, (byte) (second + 2), methodName);
                        method = ownerClass.getMethod((String) methodName[0], Object.class);
                        ClassResolver.reflectionCache.put(1433415451,
                                method);
                    }
                    streamIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int blockIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassResolver.reflectionCache.get(-1688247277);
                    if (method == null) {
                        Class ownerClass = (Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 53,
                                (char) (25792 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                695 - KeyEvent.getDeadChar(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeSecondary(first, second, (byte) second, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Object.class);
                        ClassResolver.reflectionCache.put(-1688247277,
                                method);
                    }
                    blockIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A char times 32718 stays within int range, since 65535 * 32718 = 2,144,174,130
                // is below 2,147,483,647.
                int product = block[state.index % 4] * 32718;
                char streamChar = stream[streamIndex];
                try {
                    Object[] args = new Object[3];
                    // Only the final positions matter: the helper receives state, product and
                    // stream character in slots 0, 1 and 2.
                    args[2] = (int) streamChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ClassResolver.reflectionCache.get(1117696057);
                    if (method == null) {
                        Class ownerClass = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 4,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62431),
                                951 - MotionEvent.axisFromString(""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeSecondary(first, second, (byte) (second + 1), methodName);
                        method = ownerClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ClassResolver.reflectionCache.put(1117696057,
                                method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the block index the second helper returned, unlike the first product, which
                // cycles through index % 4.
                int blockProduct = block[blockIndex] * 32718;
                char mixChar = stream[streamIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar;
                    args[0] = blockProduct;
                    Object method = ClassResolver.reflectionCache.get(-1324439075);
                    if (method == null) {
                        int ownerIndex = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char ownerKey = (char) (14966 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolve(ownerIndex, ownerKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1130))
                                .getMethod("", int.class, int.class);
                        ClassResolver.reflectionCache.put(-1324439075,
                                method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both key arrays change at blockIndex before the output step, so later characters
                // depend on earlier ones and the output reads the updated block entry.
                stream[blockIndex] = mixed;
                // state.lastChar is read after the helper calls above, which receive the same
                // state object.
                block[blockIndex] = state.lastChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The three keys are each unmasked, combined by XOR with the block and encoded
                // characters, and the int result is cast to char, keeping the low 16 bits.
                decoded[position] = (char) (int) (block[blockIndex] ^ encodedChar ^ (longKey ^ 0x252ee6bfb3f501f7L)
                        ^ (int) (intKey ^ 0x252ee6bfb3f501f7L)
                        ^ (char) (int) (charKey ^ 0x252ee6bfb3f501f7L));
                state.index++;
            }
            // The finished characters become the result in out[0], which is the array the caller
            // reads after the call returns.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodePrimary(short value, byte start, short length, Object[] out) {
        // The first byte is value * 41 + 73 and the output is length * 16 + 4 bytes; value 0 and
        // length 0 give four bytes starting at 73.
        int current = value * 41 + 73;
        int size = length * 16 + 4;
        byte[] table = PRIMARY_TABLE;
        // Deltas are read from start * 3 + 5 onward, so start 0 begins at element 5.
        int position = start * 3 + 5;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            current += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits are stored; current keeps running as an int, and each next byte
            // subtracts the table entry at the current position.
            result[index] = (byte) current;
            if (index == last) {
                // This String constructor sets the high byte of every char to 0, so each byte maps
                // to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current += -table[position];
            position++;
        }
    }

    private static void decodeSecondary(short start, short length, int value, Object[] out) {
        // The single byte is 111 - value * 2, so value 2 gives 107, 0 gives 111 and 1 gives 109.
        int current = 111 - value * 2;
        // Length 0 gives size 1, which returns after storing one byte and before any table read.
        int size = 1 - length * 2;
        int position = 3 - start * 3;
        byte[] table = SECONDARY_TABLE;
        byte[] result = new byte[size];
        int index;
        if (table == null) {
            int copy;
            size = copy = size;
            index = 0;
            current = position + copy;
        } else {
            index = 0;
        }
        while (true) {
            // Position is incremented before use, so the first delta read is element 4 - 3 *
            // start.
            position++;
            int next = index + 1;
            result[index] = (byte) current;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable, checked or not, leaves unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
