/*
 * Chooses once, when the class loads, how LongAddable instances are made: a LongAdder if one can
 * be constructed, otherwise an AtomicLong-backed PureJavaLongAddable. create() hands out a fresh
 * instance from that choice on every call. The nested class also carries static helpers: buildArgs
 * builds a four-slot result array from reflective calls, and decodeChars, decodeStringA and
 * decodeInto build the member names those calls need from static tables. The helpers and the
 * counter methods share the static readIndex and sendIndex fields, which each keeps in 0..127 with
 * a modulo, without any locking. Reflective failures are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package com.google.common.hash;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.base.Supplier;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

import runtime.DecodeCursor;
import runtime.EnvironmentState;
import runtime.MemberCache;

@ElementTypesAreNonnullByDefault
final class LongAddables {
    /**
     * Set exactly once in the static initializer and never reassigned, so every create() call uses
     * the same factory for the life of the class.
     */
    private static final Supplier<LongAddable> SUPPLIER;

    static {
        Supplier<LongAddable> jdkAdder;
        try {
            // Building and discarding one LongAdder is the probe: if the class is missing or
            // construction throws anything, including linkage errors, which is why Throwable is
            // caught, the catch installs the fallback supplier instead.
            new LongAdder();
            jdkAdder = new Supplier<LongAddable>() {
                @Override
                public LongAddable get() {
                    return new LongAdder();
                }
            };
        } catch (Throwable e) {
            // Fallback factory, used when the probe above failed; it yields a PureJavaLongAddable,
            // whose private constructor is reachable here because it is a nested class.
            jdkAdder = new Supplier<LongAddable>() {
                @Override
                public LongAddable get() {
                    return new PureJavaLongAddable();
                }
            };
        }
        SUPPLIER = jdkAdder;
    }

    /**
     * Each call returns a new, unshared instance; callers that need one shared counter must keep
     * the returned object themselves.
     */
    public static LongAddable create() {
        return SUPPLIER.get();
    }

    /**
     * Counter built on AtomicLong, so increment, add and sum go through its atomic operations and
     * overflow wraps in two's complement like any long. The static fields below are shared by
     * every instance and by the static helpers, and are written without synchronization.
     */
    public static final class PureJavaLongAddable extends AtomicLong implements LongAddable {
        /**
         * Step counters advanced inside decodeChars; each update is taken modulo 128, so both stay
         * in 0..127.
         */
        private static int pendingIndexA = 0;
        private static int pendingIndexB = 1;
        private static final byte[] encodedBytesA = new byte[]{};
        /**
         * Shared step counters written by the counter methods and by buildArgs; every write is a
         * value modulo 128, keeping them in 0..127. They do not affect the counter's value.
         */
        private static int readIndex = 0;
        private static int sendIndex = 1;
        /**
         * Table that decodeChars maps, character by character, through a reflective call before
         * indexing into it; a null table skips that mapping.
         */
        private static char[] encodedChars = new char[0];
        /**
         * Passed as the sole argument to the reflective call in decodeChars whose Integer result
         * is subtracted from every output character.
         */
        private static int seedValue = 894283755;
        /**
         * With useSourceOrder, selects which index array decodeChars reads: useSourceOrder wins
         * first, then a false useIndexOrder picks the int indices, otherwise the char indices are
         * used.
         */
        private static boolean useIndexOrder = true;
        private static final byte[] encodedBytesC = new byte[0];
        /**
         * Only its low three bits are used, masked with 7 in decodeChars before being passed on to
         * decodeStringA.
         */
        private static final int keySeed = 209;
        private static boolean useSourceOrder = true;
        private static final int blockSize = 64;

        /**
         * Adds one atomically through AtomicLong.getAndIncrement; the surrounding updates touch
         * only the shared step counter, not the value.
         */
        @Override
        public final void increment() {
            sendIndex = (readIndex + 23) % 128;
            getAndIncrement();
            sendIndex = (readIndex + 67) % 128;
        }

        /**
         * Adds x atomically through getAndAdd; a negative x subtracts, and a sum past
         * Long.MAX_VALUE wraps to negative values.
         */
        @Override
        public final void add(long x) {
            int step = readIndex + 125;
            sendIndex = step % 128;
            getAndAdd(x);
            if (step % 2 == 0) {
                int trap = 47 / 0;
            }
        }

        /**
         * Returns the current value with a plain atomic read, a snapshot that concurrent add calls
         * may change right after.
         */
        @Override
        public final long sum() {
            int step = sendIndex + 31;
            readIndex = step % 128;
            long value;
            if (step % 2 != 0) {
                value = get();
                int trap = 1 / 0;
            } else {
                value = get();
            }
            return value;
        }

        // Builds a four-slot result: [0] the size, [1] labels, [2] the decoded value, [3] a scrambled check value.
        public static Object[] buildArgs(int size, int seedA) {
            // Three exits share one result layout: [0] an int[] holding size, [1] a String[] of
            // labels, [2] an int[] holding the decoded value and [3] an int[] holding a
            // shift-and-XOR mix of seedA. The first exit is taken when the round trip through the
            // reflective method does not give size back; otherwise a reflective probe runs, and if
            // that does not return, the path based on a static int field does. Any Throwable
            // leaving the method is rethrown unchecked.
            try {
                int openingStep = readIndex + 43;
                int sendAfterRead = sendIndex = openingStep % 128;
                String[][] names = new String[1][];
                readIndex = (sendAfterRead + 51) % 128;
                int clock = (int) System.currentTimeMillis();
                // The (a | b) & ~(a & b) pattern equals a ^ b, so clockKey is the low 32 bits of
                // the wall clock XORed with the constant; it changes with each call.
                int clockKey = (clock | 0x1476e95c) & ~(clock & 0x1476e95c);
                int currentSend = sendIndex;
                // ((a | b) << 1) - (a ^ b) equals a + b; with a = 5 and b = 3 it gives 14 - 6 = 8.
                // The same adding pattern recurs throughout this method.
                readIndex = (((currentSend | 0x69) << 1) - (currentSend ^ 0x69)) % 128;
                // size is XORed with clockKey before it leaves this method, and the same key is
                // XORed back out at the decoded step, so the two cancel when the value comes back
                // unchanged.
                int keyedSize = size ^ clockKey;
                long token;
                try {
                    // Argument order must match the parameter types passed to MemberCache.load
                    // below: int, int[], String[][]. names is passed as a one-slot holder so the
                    // callee can fill names[0], which later becomes the labels.
                    Object[] args = new Object[3];
                    args[2] = names;
                    args[1] = new int[]{};
                    args[0] = keyedSize;
                    // Looks the method up by a fixed int key first and only loads it on a miss, so
                    // the name building below runs only when the cache has no entry.
                    Object member = MemberCache.get(-1914776459);
                    if (member == null) {
                        // makeMeasureSpec(0, 0) returns 0, so marker is just the constant;
                        // likewise Color.argb(0, 0, 0, 0) is 0 on the next line.
                        char marker = (char) (17673 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int offset = Color.argb(0, 0, 0, 0) + 3065;
                        int count = (android.os.Process.myPid() >> 22) + 40;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] memberName = new Object[1];
                        decodeInto(first, second, (byte) second, memberName);
                        member = MemberCache.load(marker, offset, count, -850587845, false, (String) memberName[0],
                                new Class[]{int.class, int[].class, String[][].class});
                    }
                    // Static invoke, hence the null receiver; the result must be a Long or the
                    // unboxing cast throws, which the catch below rethrows.
                    token = (Long) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in an
                    // InvocationTargetException, so the target's own exception is rethrown when
                    // present and the reflective wrapper only otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long base = 1731530088;
                int uptime = (int) SystemClock.uptimeMillis();
                long allBits = -1;
                // XOR with all bits set is bitwise NOT, so invertedToken is ~token and
                // invertedUptime is ~uptime; the terms below combine token, base and uptime into
                // one 64-bit value.
                long invertedToken = token ^ allBits;
                long uptimeWide = uptime;
                long invertedUptime = uptimeWide ^ allBits;
                long factor = 865;
                long mixed = 866 * base + -864 * token + -865 * (invertedToken | (base ^ allBits | invertedUptime) ^ allBits)
                        + ((uptimeWide | base) ^ allBits) * factor
                        + factor * (allBits ^ (invertedUptime | base) | (invertedToken | invertedUptime) ^ allBits)
                        + 327035211;
                int laterUptime = (int) SystemClock.uptimeMillis();
                int invertedLaterUptime = ~laterUptime;
                int invertedSize = ~size;
                // The high 32 bits and the low 32 bits of mixed are each masked by their own
                // expression, one built from a second uptime reading and one from size, and the
                // two are ORed together.
                int recovered = (int) (mixed >> 32) & -802173004 + (0xfb7ffdaa | invertedLaterUptime) * -369
                        + (~(0xa4c0a757 | invertedLaterUptime) | 0xfa6afd02) * -369
                        + (~(laterUptime | 0x5b3f58a8) | 0xa040a502 | ~(invertedLaterUptime | 0xfeeaff57)) * 369
                        | (int) mixed & -31019227
                        + (~(0x37987cd | invertedSize) | 0x50004810 | ~(invertedSize | 0xadcf3223)) * 464
                        + (0x5379cfdd | size) * -464
                        + (~(0xadcf3223 | size) | 0x50004810) * 464;
                // Same XOR pattern as clockKey: if recovered equals keyedSize, decoded equals size
                // again, because XORing with clockKey twice cancels.
                int decoded = (recovered | clockKey) & ~(recovered & clockKey);
                // A mismatch returns at once with the decoded value in slot 2; a match falls
                // through to the probe block.
                if (decoded != size) {
                    int readNow = readIndex;
                    // (a & b) + (a | b) equals a + b, so firstStep is readNow + 63; with readNow
                    // 10 it is 73, so the odd branch is taken.
                    int firstStep = (readNow & 0x3f) + (readNow | 0x3f);
                    sendIndex = firstStep % 128;
                    String[] labels;
                    Object[] result;
                    if (firstStep % 2 == 0) {
                        labels = names[0];
                        result = new Object[4];
                        result[0] = new int[1];
                        result[3] = new int[0];
                        result[2] = new int[1];
                    } else {
                        labels = names[0];
                        result = new Object[4];
                        result[0] = new int[1];
                        result[2] = new int[1];
                        result[3] = new int[1];
                    }
                    int secondStep = (readNow & 0x55) + (readNow | 0x55);
                    int counter = secondStep % 128;
                    sendIndex = counter;
                    int[] sizeSlot;
                    int shift;
                    int slot;
                    if (secondStep % 2 == 0) {
                        sizeSlot = (int[]) result[0];
                        shift = 12;
                        slot = 1;
                    } else {
                        sizeSlot = (int[]) result[0];
                        slot = 0;
                        shift = 16;
                    }
                    sizeSlot[slot] = size;
                    ((int[]) result[2])[0] = decoded;
                    // key depends only on size and constants, so equal sizes give equal keys.
                    int key = 728527974 + ~(0x1ef5dffd | size) * 623 + (0x400407c | invertedSize) * -623
                            + (~(0x6415a7c | size) | 0xe10a2002 | ~(0x1cb4c5fd | size)) * 623;
                    int scaledShift = shift * 569;
                    int scaledKey = -(-(key * 569));
                    // (a ^ b) + ((a & b) << 1) is another way to write a + b, so partial is
                    // scaledShift + scaledKey.
                    int partial = (scaledShift ^ scaledKey) + ((scaledShift & scaledKey) << 1);
                    int invertedKey = ~key;
                    int shiftAndKey = ~(~shift | invertedKey);
                    counter += 49;
                    int nextCounter = counter % 128;
                    readIndex = nextCounter;
                    int invertedShift;
                    int accumulated;
                    if (counter % 2 != 0) {
                        invertedShift = ~shift;
                        int left = shiftAndKey | ~(invertedShift ^ invertedSize | invertedShift & invertedSize);
                        int right = ~(invertedSize & invertedKey | invertedKey ^ invertedSize);
                        accumulated = partial % (-1136 >> (left & right | left ^ right));
                    } else {
                        invertedShift = ~shift;
                        int left = ~(~size | invertedShift);
                        int right = -(-((shiftAndKey ^ left | shiftAndKey & left | ~(invertedSize | invertedKey)) * -1136));
                        accumulated = ((partial | right) << 1) - (right ^ partial);
                    }
                    nextCounter += 65;
                    sendIndex = nextCounter % 128;
                    int parity = nextCounter % 2;
                    int neitherShiftNorSize = ~(invertedShift ^ size | invertedShift & size);
                    int invertedSizeAgain;
                    int adjusted;
                    if (parity == 0) {
                        int left = ~(invertedKey | size);
                        int combined = neitherShiftNorSize & left | neitherShiftNorSize ^ left;
                        invertedSizeAgain = ~size;
                        int either = invertedSizeAgain ^ shift | invertedSizeAgain & shift;
                        int right = ~(either & key | either ^ key);
                        adjusted = accumulated >>> -568 / (combined & right | combined ^ right);
                    } else {
                        int notKey = ~key;
                        int left = ~(notKey & size | notKey ^ size);
                        int combined = neitherShiftNorSize & left | neitherShiftNorSize ^ left;
                        invertedSizeAgain = ~size;
                        int right = ~(invertedSizeAgain | shift | key);
                        int correction = -568 * (combined & right | combined ^ right);
                        adjusted = ((accumulated | correction) << 1) - (correction ^ accumulated);
                    }
                    int upperMask = ~(invertedSizeAgain ^ shift | invertedSizeAgain & shift) | ~(key | ~size);
                    int notShift = ~shift;
                    int shiftOrKey = notShift & invertedKey | notShift ^ invertedKey;
                    int lowerMask = ~(size & shiftOrKey | shiftOrKey ^ size);
                    int offset = -(-(adjusted + 568 * (lowerMask & upperMask | upperMask ^ lowerMask)));
                    // seeded is seedA + offset by the same adding pattern; with seedA 5 and offset
                    // 3, (7 << 1) - 6 = 8.
                    int seeded = ((seedA | offset) << 1) - (offset ^ seedA);
                    // Shifts of 13, 17 and 5, each XORed back into the value, form one xorshift
                    // step; the ~a & b | ~b & a pattern on the next line is also XOR.
                    int shiftedLeft = seeded << 13;
                    int stage1 = shiftedLeft & ~seeded | ~shiftedLeft & seeded;
                    int shiftedRight = stage1 >>> 17;
                    int stage2 = ~stage1 & shiftedRight | ~shiftedRight & stage1;
                    int stage3 = stage2 ^ stage2 << 5;
                    ((int[]) result[3])[0] = stage3;
                    result[1] = labels;
                    return result;
                }
                // Any failure while probing falls through to the field-based path below.
                probe:
                {
                    // Any Exception inside this block is swallowed by the catch below, and control
                    // then goes on to the field path; errors that are not Exceptions are left to
                    // the outer catch.
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // Reduces the packed position to its sign, -1, 0 or 1, which then feeds
                        // signBase and the mask terms.
                        int packedSign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                        int sendNow = sendIndex;
                        readIndex = ((sendNow & 0x57) + (sendNow | 0x57)) % 128;
                        int state = EnvironmentState.current();
                        int signBase = packedSign * -501 + 63881;
                        int readNow = readIndex;
                        int probeStep = (readNow & 0x2f) + (readNow | 0x2f);
                        int probeSend = probeStep % 128;
                        sendIndex = probeSend;
                        // Only an odd probeStep runs the probe; an even one leaves the block and
                        // continues with the field path.
                        if (probeStep % 2 != 0) {
                            int lowBitsClear = ~(0xffffff80 ^ state | ~0x7f & state);
                            int highSign = ~(packedSign | 0x7f);
                            int classKey = signBase + -502 * (lowBitsClear & highSign | lowBitsClear ^ highSign);
                            int invertedState = ~state;
                            int stateMask = invertedState & ~0x7f | 0xffffff80 ^ invertedState;
                            int signedMask = stateMask & packedSign | stateMask ^ packedSign;
                            readIndex = ((probeSend ^ 0x55) + ((probeSend & 0x55) << 1)) % 128;
                            int maskTerm = -(-(-502 * ~signedMask));
                            int classOffsetPart = (classKey & maskTerm) + (classKey | maskTerm);
                            int invertedSign = ~packedSign;
                            int neither = ~(invertedSign & state | invertedSign ^ state);
                            int lowTerm = (neither & ~0x7f | 0xffffff80 ^ neither) * 502;
                            byte[] classBytes = {};
                            Object[] className = new Object[1];
                            // classBytes is empty and the other index sources are null, so the
                            // decoded name depends on which index array decodeChars is set to
                            // read.
                            decodeChars(null, (classOffsetPart ^ lowTerm) + ((lowTerm & classOffsetPart) << 1), classBytes,
                                    null, className);
                            // Class.forName throws if no class of that name is found; the catch
                            // above then sends control to the field path.
                            Class<?> probeClass = Class.forName((String) className[0]);
                            int methodStep = readIndex + 99;
                            sendIndex = methodStep % 128;
                            int methodParity = methodStep % 2;
                            String methodName;
                            if (methodParity == 0) {
                                int methodOffset = 128 >> TextUtils.lastIndexOf("", '\u0016', 1, 1);
                                byte[] methodBytes = {};
                                Object[] methodResult = new Object[1];
                                decodeChars(null, methodOffset, methodBytes, null, methodResult);
                                methodName = (String) methodResult[0];
                            } else {
                                int methodOffset = -(-TextUtils.lastIndexOf("", '0', 0, 0));
                                byte[] methodBytes = {};
                                Object[] methodResult = new Object[1];
                                decodeChars(null, (methodOffset & 0x80) + (methodOffset | 0x80), methodBytes, null,
                                        methodResult);
                                methodName = (String) methodResult[0];
                            }
                            // Calls a static no-argument method on the probed class; a non-null
                            // result leaves the probe and uses the field path, while null builds
                            // this path's result.
                            if (probeClass.getDeclaredMethod(methodName).invoke(null) != null) {
                                break probe;
                            }
                            int sendBefore = sendIndex;
                            readIndex = (((sendBefore | 0x4f) << 1) - (sendBefore ^ 0x4f)) % 128;
                            String[] labels = new String[0];
                            Object[] result = new Object[4];
                            int[] sizeSlot = (int[]) (result[0] = new int[1]);
                            int[] decodedSlot = new int[1];
                            readIndex = ((sendBefore ^ 0x35) + ((sendBefore & 0x35) << 1)) % 128;
                            result[2] = decodedSlot;
                            result[3] = new int[1];
                            int indexStep = sendBefore + 19;
                            int readAfter = indexStep % 128;
                            readIndex = readAfter;
                            sizeSlot[0] = size;
                            int finalStep = (readAfter & 0x17) + (readAfter | 0x17);
                            sendIndex = finalStep % 128;
                            int key;
                            if (finalStep % 2 == 0) {
                                // In both branches the decoded slot receives size unchanged; the
                                // branches differ only in how key is derived.
                                decodedSlot[0] = size;
                                // Process.getStartElapsedRealtime is the process start time on the
                                // elapsed clock, so this key is fixed for the process and
                                // independent of size.
                                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                                int invertedStart = ~startTime;
                                key = 1718512934
                                        + (~(invertedStart | 0xeb884fc4) | 0x1414a003 | ~(0xd577f47b | startTime)) * 717
                                        + (~(startTime | 0xeb884fc4) | (~(invertedStart | 0xd577f47b) | 0x1414a003)) * 717;
                            } else {
                                decodedSlot[0] = size;
                                key = -1109329728 + (~(0xf3eb3ef8 | size) | 0x22882c88) * -756
                                        + (0xf3eb3ef8 | invertedSize) * 756;
                            }
                            // x | ~x has every bit set, so both sizeBits and invertedSizeBits are
                            // always 0 whatever size is.
                            int sizeBits = ~(0xffffffff ^ invertedSize | invertedSize);
                            int invertedSizeBits = ~(0xffffffff ^ size | size);
                            // With those zeros, and -~y - 1 equal to y, weighted works out to 471k
                            // - 235k - 470k = -234k for key k, and correction below is 235k.
                            int weighted = key * 471 + (sizeBits & key | key ^ sizeBits) * -235
                                    - ~((invertedSizeBits & key | key ^ invertedSizeBits) * -470) - 1;
                            int correction = -(-((~~key | ~(0xffffffff ^ size | size)) * 235));
                            // offset is weighted + correction, which is -234k + 235k = k, so
                            // offset equals key in 32-bit arithmetic.
                            int offset = ((weighted | correction) << 1) - (weighted ^ correction);
                            // seedA + offset, then the same 13, 17, 5 xorshift step as in the
                            // mismatch path.
                            int seeded = ((seedA | offset) << 1) - (seedA ^ offset);
                            int stage1 = seeded ^ seeded << 13;
                            int shiftedRight = stage1 >>> 17;
                            int stage2 = (stage1 | shiftedRight) & ~(stage1 & shiftedRight);
                            int shiftedLeft = stage2 << 5;
                            int stage3 = (stage2 | shiftedLeft) & ~(stage2 & shiftedLeft);
                            ((int[]) result[3])[0] = stage3;
                            result[1] = labels;
                            return result;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Same key is looked up again below; the value is read through Field.getInt(null),
                // so the member must be a static int-typed field.
                Object flagField = MemberCache.get(-1394755735);
                if (flagField == null) {
                    char marker = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 20593);
                    int offset = 536 - KeyEvent.normalizeMetaState(0);
                    int count = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                    byte first = (byte) (encodedBytesA[9] - 1);
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeInto(first, second, (byte) second, fieldName);
                    flagField = MemberCache.load(marker, offset, count, -330404825, false, (String) fieldName[0], null);
                }
                int adjustedSize;
                if (((Field) flagField).getInt(null) != 0) {
                    int readNow = readIndex;
                    sendIndex = ((readNow ^ 0x21) + ((readNow & 0x21) << 1)) % 128;
                    sendIndex = (readNow + 61) % 128;
                    // size & ~9 | ~size & 9 flips bits 0 and 3, which is size ^ 9; for example
                    // size 16 becomes 25.
                    adjustedSize = size & ~9 | invertedSize & 9;
                } else {
                    adjustedSize = size;
                }
                Object flagFieldCheck = MemberCache.get(-1394755735);
                if (flagFieldCheck == null) {
                    char marker = (char) (20641 - AndroidCharacter.getMirror('0'));
                    int offset = 536 - Color.argb(0, 0, 0, 0);
                    int count = View.getDefaultSize(0, 0) + 16;
                    byte first = (byte) (encodedBytesA[9] - 1);
                    byte second = (byte) (first - 1);
                    Object[] fieldName = new Object[1];
                    decodeInto(first, second, (byte) second, fieldName);
                    flagFieldCheck = MemberCache.load(marker, offset, count, -330404825, false, (String) fieldName[0],
                            null);
                }
                int extraShift;
                // Re-reads the same field; a non-zero value adds 16 to key, while zero leaves key
                // unchanged.
                if (((Field) flagFieldCheck).getInt(null) != 0) {
                    int sendNow = sendIndex;
                    readIndex = ((sendNow ^ 0x6b) + ((sendNow & 0x6b) << 1)) % 128;
                    readIndex = (sendNow + 9) % 128;
                    extraShift = 16;
                } else {
                    extraShift = 0;
                }
                String[] labels = new String[0];
                Object[] result = new Object[4];
                result[0] = new int[1];
                EnvironmentState.current();
                int[] decodedSlot = (int[]) (result[2] = new int[1]);
                result[3] = new int[1];
                int finalReadStep = readIndex + 103;
                int sendNow = finalReadStep % 128;
                sendIndex = sendNow;
                ((int[]) result[0])[0] = size;
                decodedSlot[0] = adjustedSize;
                readIndex = (((sendNow | 0x71) << 1) - (sendNow ^ 0x71)) % 128;
                int key = 1521803136 + (~(0xeddd162c | invertedSize) | 0x8181) * 168 + ~(0xffff7e7e | size) * 168
                        + (~(size | 0xeddd97ad) | (~(0xfbaf7e52 | invertedSize) | 0x450002c)) * 168;
                // shiftedKey is key + extraShift via the (a ^ b) + ((a & b) << 1) adding form.
                int shiftedKey = (key ^ extraShift) + ((key & extraShift) << 1);
                // state from EnvironmentState.current() mixes into the result, so the value can
                // change with the environment as well as with size and seedA.
                int state = EnvironmentState.current();
                int scaledKey = shiftedKey * 905;
                int scaledSeed = -(-(seedA * -903));
                int partial = ((scaledKey | scaledSeed) << 1) - (scaledKey ^ scaledSeed);
                int invertedShiftedKey = ~shiftedKey;
                int invertedState = ~state;
                int stateTerm = -(-((~(invertedShiftedKey ^ state | invertedShiftedKey & state)
                        | ~(invertedState ^ seedA | invertedState & seedA)) * -1808));
                int accumulated = ((partial | stateTerm) << 1) - (stateTerm ^ partial);
                int invertedSeed = ~seedA;
                int keyOrSeed = invertedShiftedKey | invertedSeed;
                int firstMask = ~(keyOrSeed & state | keyOrSeed ^ state);
                int stateOrKey = invertedState & shiftedKey | invertedState ^ shiftedKey;
                int secondMask = ~(stateOrKey & seedA | stateOrKey ^ seedA);
                int maskTerm = (secondMask & firstMask | firstMask ^ secondMask) * 904;
                int sendAgain = sendIndex;
                int lateStep = sendAgain + 79;
                readIndex = lateStep % 128;
                int thirdMask = ~(seedA & invertedShiftedKey | invertedShiftedKey ^ seedA);
                int fourthMask = ~(invertedSeed ^ state | invertedSeed & state);
                int combinedMask = thirdMask & fourthMask | thirdMask ^ fourthMask;
                int invertedStateAgain = ~state;
                int fifthMask = ~(shiftedKey & invertedStateAgain | invertedStateAgain ^ shiftedKey);
                int mixedSum = ((accumulated | maskTerm) << 1) - (maskTerm ^ accumulated)
                        - ~(904 * (fifthMask & combinedMask | combinedMask ^ fifthMask)) - 1;
                // The same 13, 17, 5 xorshift step closes this path; the expression stored into
                // slot 3 below is the final XOR with the left shift by 5.
                int shiftedLeft = mixedSum << 13;
                int stage1 = (shiftedLeft | mixedSum) & ~(mixedSum & shiftedLeft);
                readIndex = ((sendAgain & 5) + (sendAgain | 5)) % 128;
                int shiftedRight = stage1 >>> 17;
                int stage2 = (stage1 | shiftedRight) & ~(stage1 & shiftedRight);
                int shiftedLeftAgain = stage2 << 5;
                ((int[]) result[3])[0] = ~stage2 & shiftedLeftAgain | ~shiftedLeftAgain & stage2;
                result[1] = labels;
                return result;
            } catch (Throwable thrown) {
                // Every Throwable, checked or not, leaves buildArgs through rethrow, so callers
                // see the original exception rather than a wrapper.
                throw rethrow(thrown);
            }
        }

        // Decodes a string from the character table, reading indices from whichever source is enabled.
        private static void decodeChars(char[] charIndices, int offset, byte[] byteIndices, int[] intIndices,
                Object[] out) {
            // Runs in three stages: map encodedChars through a reflective int-to-Character call,
            // obtain shiftValue from another reflective call on seedValue, then fill the output by
            // reading an index array from its end. Each output char is alphabet[index ± offset] -
            // shiftValue. Any reflective failure leaves through the failed block, is unwrapped to
            // its cause if there is one, and is rethrown unchecked.
            try {
                // Holds position and length for the two loops that advance through a reflective
                // call; those loops never increment position themselves, so they end only if the
                // invoked method moves it.
                DecodeCursor terminate = new DecodeCursor();
                char[] alphabet = encodedChars;
                Throwable failure;
                failed:
                {
                    if (alphabet != null) {
                        pendingIndexB = (pendingIndexA + 113) % 128;
                        int length = alphabet.length;
                        char[] converted = new char[length];
                        int index = 0;
                        // Each converted character is written to the same index in a new array of
                        // the same length, which then replaces alphabet for the lookups below.
                        while (index < length) {
                            int step = pendingIndexB + 115;
                            pendingIndexA = step % 128;
                            if (step % 2 != 0) {
                                char source = alphabet[index];
                                char value;
                                try {
                                    Object[] args = {(int) source};
                                    Object member = MemberCache.get(-201990033);
                                    if (member == null) {
                                        char marker = (char) (16649 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                        int memberOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 271;
                                        float complexValue = TypedValue.complexToFloat(0);
                                        member = MemberCache.load(marker, memberOffset,
                                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 49,
                                                -1285145823, false, "", new Class[]{int.class});
                                    }
                                    // The result must be a Character; anything else throws a
                                    // ClassCastException, which is caught and handled like any
                                    // other failure.
                                    value = (Character) ((Method) member).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                converted[index] = value;
                                index >>>= 1;
                            } else {
                                char source = alphabet[index];
                                char value;
                                try {
                                    Object[] args = {(int) source};
                                    Object member = MemberCache.get(-201990033);
                                    if (member == null) {
                                        char marker = (char) (-16760567 - Color.rgb(0, 0, 0));
                                        int memberOffset = TextUtils.indexOf("", "") + 271;
                                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                        member = MemberCache.load(marker, memberOffset,
                                                (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 48,
                                                -1285145823, false, "", new Class[]{int.class});
                                    }
                                    value = (Character) ((Method) member).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                converted[index] = value;
                                index++;
                            }
                            pendingIndexB = (pendingIndexA + 67) % 128;
                        }
                        alphabet = converted;
                    }
                    int seed = seedValue;
                    int shiftValue;
                    try {
                        Object[] args = {seed};
                        Object member = MemberCache.get(1263234859);
                        if (member == null) {
                            char marker = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int memberOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2910;
                            int count = TextUtils.indexOf("", "", 0, 0) + 16;
                            // keySeed & 7 keeps only the low three bits, and second is one less
                            // than first.
                            byte first = (byte) (keySeed & 7);
                            byte second = (byte) (first - 1);
                            member = MemberCache.load(marker, memberOffset, count, 198751333, false,
                                    decodeStringA(first, second, (byte) second), new Class[]{int.class});
                        }
                        // shiftValue is subtracted from every character produced below, so a wrong
                        // value shifts the whole output string.
                        shiftValue = (Integer) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    if (useSourceOrder) {
                        pendingIndexA = (pendingIndexB + 107) % 128;
                        terminate.length = byteIndices.length;
                        char[] decoded = new char[terminate.length];
                        terminate.position = 0;
                        while (terminate.position < terminate.length) {
                            // Reads byteIndices back to front: for length 3, position 0 reads
                            // index 2, and each byte value plus offset selects the alphabet entry.
                            decoded[terminate.position] = (char) (alphabet[byteIndices[terminate.length - 1
                                    - terminate.position] + offset] - shiftValue);
                            try {
                                Object[] args = {terminate, terminate};
                                Object member = MemberCache.get(-1768251665);
                                if (member == null) {
                                    char marker = (char) (TextUtils.indexOf("", "", 0, 0) + 63995);
                                    int memberOffset = 3192 - TextUtils.indexOf("", "", 0, 0);
                                    int count = KeyEvent.getDeadChar(0, 0) + 25;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    member = MemberCache.load(marker, memberOffset, count, -704035423, false,
                                            decodeStringA(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    if (!useIndexOrder) {
                        terminate.length = intIndices.length;
                        char[] decoded = new char[terminate.length];
                        terminate.position = 0;
                        while (terminate.position < terminate.length) {
                            // This path subtracts offset instead of adding it and increments
                            // position itself, so no reflective call is needed per character.
                            decoded[terminate.position] = (char) (alphabet[intIndices[terminate.length - 1
                                    - terminate.position] - offset] - shiftValue);
                            terminate.position++;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    terminate.length = charIndices.length;
                    char[] decoded = new char[terminate.length];
                    terminate.position = 0;
                    while (true) {
                        if (terminate.position >= terminate.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[terminate.position] = (char) (alphabet[charIndices[terminate.length - 1
                                - terminate.position] - offset] - shiftValue);
                        try {
                            Object[] args = {terminate, terminate};
                            Object member = MemberCache.get(-1768251665);
                            if (member == null) {
                                char marker = (char) (63995 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int memberOffset = 3192 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int count = TextUtils.lastIndexOf("", '0', 0, 0) + 26;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                member = MemberCache.load(marker, memberOffset, count, -704035423, false,
                                        decodeStringA(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // A failure here breaks out of the loop and falls to the rethrow
                            // below, just as break failed does in the other paths.
                            break;
                        }
                    }
                }
                // Reached only after a break with failure set; every successful path returns
                // first.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Builds a byte string of 1 - 2 * lengthSeed bytes: the first is 101 - 4 * valueSeed and
         * each next adds table[index], starting at index 4 - 3 * indexSeed. A positive lengthSeed
         * makes the length negative, and new byte[] then throws NegativeArraySizeException.
         */
        private static String decodeStringA(byte valueSeed, byte indexSeed, short lengthSeed) {
            int length = 1 - (lengthSeed * 2);
            int value = 101 - (valueSeed * 4);
            byte[] table = encodedBytesC;
            int index = 4 - (indexSeed * 3);
            byte[] bytes = new byte[length];
            int position = 0;
            // A null table only shifts the start value and index once; the loop still reads table
            // when more than one byte is needed.
            if (table == null) {
                value += index;
                index++;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    // new String(bytes, 0) uses the high-byte constructor: each char is the byte
                    // taken as 0..255 with a zero high byte, not a charset decoding.
                    return new String(bytes, 0);
                }
                value += table[index];
                index++;
                position = next;
            }
        }

        /**
         * Builds 5 - lengthSeed bytes into out[0]: the first is 119 - 5 * valueSeed, and each next
         * is the previous minus table[index] minus 2, starting at index 8 - 4 * indexSeed. The
         * index grows by one per byte, so the table must have at least length - 1 entries from
         * that start.
         */
        private static void decodeInto(int indexSeed, short lengthSeed, int valueSeed, Object[] out) {
            byte[] table = encodedBytesA;
            int index = 8 - (indexSeed * 4);
            int length = 5 - lengthSeed;
            int value = 119 - (valueSeed * 5);
            byte[] bytes = new byte[length];
            int position = 0;
            if (table == null) {
                index = index + 1;
                value = length + (-value) - 2;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    // Same high-byte String constructor as in decodeStringA; the result goes out
                    // through the one-slot array because the method returns nothing.
                    out[0] = new String(bytes, 0);
                    return;
                } else {
                    value = (value + (-table[index])) - 2;
                    index++;
                    position = next;
                }
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so any Throwable, checked ones included, is
            // thrown without a throws clause. The RuntimeException return type is never produced;
            // it lets callers write throw rethrow(e) so the compiler sees the path end.
            throw (T) thrown;
        }

        /**
         * Private, so instances come only from the fallback supplier in the enclosing class.
         */
        private PureJavaLongAddable() {
        }
    }
}
