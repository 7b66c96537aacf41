/*
 * Forwards a failure from output-surface creation to the owning VideoFrameTransformer, and also
 * holds a static probe routine and the decoders it uses. apply casts its argument to EGLException,
 * hands it to the transformer and returns the Boolean it gets back. probe runs three stages in
 * order: reflective boolean calls, a clock-and-memory comparison, then first-line comparisons on
 * up to three files. It returns at the first stage whose echoed value differs from the token, and
 * otherwise returns a fallback. decodeChars, decodeName and decodeString rebuild text from char or
 * byte tables, and nearly every step advances shared mod-128 counters whose parity chooses between
 * branches.
 */
package com.amazonaws.ivs.player;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.common.collect.ImmutableRangeSet;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

import runtime.CipherState;
import runtime.MethodCache;

/**
 * The instance only carries the transformer for apply; every static member serves probe and the
 * decoders, so the counters are shared by all callers in the process and are updated without any
 * lock.
 */
public final class VideoFrameTransformer$$ExternalSyntheticLambda5 implements Function {
    /**
     * Byte table read by decodeName: each byte is added to a running value to form the next output
     * byte.
     */
    private static final byte[] encodedNames = {};
    private static final int namesSeed;
    /**
     * cursorB and cursorA are advanced only by decodeChars. Each pass sets cursorA to cursorB plus
     * 113, and the end of a decode sets cursorB to cursorA plus 65. Both are reduced mod 128, so
     * they stay in 0..127.
     */
    private static int cursorB;
    private static int cursorA;
    /**
     * Byte table read by decodeString: each byte is subtracted from a running value, together with
     * 5, to form the next output byte.
     */
    private static final byte[] encodedStrings;
    private static final int stringsSeed;
    /**
     * seedA and seedDispatchChecks are paired counters that probe and apply step alternately, each
     * kept in 0..127 by % 128. Because 128 is even, a stepped value's % 2 equals the stored
     * counter's parity, and that parity chooses between two branches at many points in probe.
     */
    private static int seedA;
    private static int seedDispatchChecks;
    /**
     * Masking values for decodeChars: each is first XORed with the same 64-bit constant and then
     * folded into every output character.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Transformer whose setOutputSurface failure handler apply calls; it is set once, by the
     * constructor.
     */
    public final VideoFrameTransformer f$0;

    static {
        // Starting values: cursorB and seedA start at 0, and cursorA and seedDispatchChecks start
        // at 1. For example, the first decodeChars pass sets cursorA to (0 + 113) % 128 = 113.
        namesSeed = 129;
        cursorB = 0;
        cursorA = 1;
        encodedStrings = new byte[]{};
        stringsSeed = 196;
        seedA = 0;
        seedDispatchChecks = 1;
        keyLong = -6170135077349114699L;
        keyInt = -2106737483;
        keyChar = '\u738a';
    }

    // Decodes an obfuscated character sequence and stores the resulting string in out[0].
    private static void decodeChars(int shift, char seed, char[] key, char[] table, char[] input, Object[] out) {
        // The key and table are copied first, so the callers' arrays are never changed. seed is
        // XORed into the first key char and shift is added to the third table char. Each input
        // character then runs four reflective helpers in order: two read state and return a table
        // index and a key index, one updates state from a scaled key and a table char, and one
        // returns the char written back into the table. Any throwable leaves through get.
        try {
            int zero = 2 % 2;
            // state carries the loop position in index and a key char in current between the
            // helpers; the loop reads both directly.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The loop rewrites slots of both copies, so later characters depend on earlier ones
            // while the caller's arrays stay untouched.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // seed perturbs only key char 0 and shift only table char 2. A seed of 0 leaves the
            // key unchanged, since x ^ 0 is x.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            // The output has exactly the input's length, and output[i] is filled on the pass where
            // state.index is i.
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                // cursorA is refreshed from cursorB on every pass; with cursorB at 0 it becomes
                // 113.
                int next = cursorB + 113;
                cursorA = next % 128;
                int parity = next % 2;
                int tableIndex;
                try {
                    // First helper: it is looked up by id, and when the lookup gives null it is
                    // loaded through MethodCache.load with a tag, offset, span, key and parameter
                    // types. It takes state and returns the table index used below.
                    Object[] args = {state};
                    Object method = MethodCache.get(-2106552980);
                    if (method == null) {
                        char tag = (char) (16649 - TextUtils.getCapsMode("", 0, 0));
                        // The nested ternary reduces the packed position to its sign (-1, 0 or 1)
                        // before it is added to 271 as the offset.
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.load(tag,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 271,
                                49 - View.getDefaultSize(0, 0), -1025288670, false, "", new Class[]{Object.class});
                    }
                    // The helper is invoked with a null receiver, and its boxed Integer result is
                    // unboxed, so a null return would throw here.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's exception, so the cause is rethrown when
                    // present, which surfaces the helper's own exception. The wrapper itself is
                    // rethrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    // Second helper, also given only state, returns the key index. When the lookup
                    // gives null, it is loaded with a name built by decodeName.
                    Object[] args = {state};
                    Object method = MethodCache.get(-511642643);
                    if (method == null) {
                        char tag = (char) View.MeasureSpec.getSize(0);
                        int offset = TextUtils.getTrimmedLength("") + 1301;
                        int span = 46 - (ViewConfiguration.getScrollBarSize() >> 8);
                        // startByte is baseByte minus 5, and it is passed as both start and count
                        // to decodeName.
                        byte baseByte = (byte) 5;
                        byte startByte = (byte) (baseByte - 5);
                        method = MethodCache.load(tag, offset, span, -1592579933, false,
                                decodeName(baseByte, startByte, (byte) startByte), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char cycles through positions 0..3 by index % 4 and is multiplied by
                // 32718. The update helper then receives state, the scaled key and the table char,
                // in that argument order.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    // Third helper returns nothing, so it is called only for its effect on state,
                    // whose current field is read after the fourth helper runs.
                    Object method = MethodCache.get(2121868002);
                    if (method == null) {
                        char tag = (char) TextUtils.getTrimmedLength("");
                        int offset = Color.green(0) + 1036;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int span = 41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        byte baseByte = (byte) encodedNames.length;
                        byte startByte = (byte) (baseByte - 4);
                        method = MethodCache.load(tag, offset, span, 1055586732, false,
                                decodeName(baseByte, startByte, (byte) startByte),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second mixing step uses the key char at keyIndex rather than at index % 4,
                // again multiplied by 32718, together with the same table char.
                int mixedKey = keyCopy[keyIndex] * 32718;
                char mixedChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixedChar;
                    args[0] = mixedKey;
                    // Fourth helper takes the two ints and returns a Character, which is unboxed
                    // into mixed.
                    Object method = MethodCache.get(-999206878);
                    if (method == null) {
                        char tag = (char) (23544 - (android.os.Process.myTid() >> 22));
                        int offset = TextUtils.indexOf("", "", 0, 0) + 3340;
                        int span = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte baseByte = (byte) (encodedNames[2] + 1);
                        byte startByte = (byte) baseByte;
                        method = MethodCache.load(tag, offset, span, -2065527956, false,
                                decodeName(baseByte, startByte, (byte) startByte), new Class[]{int.class, int.class});
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These write-backs chain the characters together: the table slot at keyIndex
                // takes the mixed char, and the key slot at keyIndex takes state.current.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = state.current;
                int position = state.index;
                char inputChar = input[state.index];
                // Each output char is the updated key char XOR the input char XOR three masking
                // terms built from keyLong, keyInt and keyChar. The combined value is a long, and
                // the casts keep only its low 16 bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (keyLong ^ 0xaa5f46d6826dbcb5L)
                        ^ (int) (keyInt ^ 0xaa5f46d6826dbcb5L) ^ (char) (int) (keyChar ^ 0xaa5f46d6826dbcb5L));
                state.index++;
            }
            String decoded = new String(output);
            // After the string is built, cursorB is advanced from cursorA by 65. The decoded text
            // reaches the caller only through out[0].
            int next = cursorA + 65;
            cursorB = next % 128;
            int parity = next % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // get rethrows the original throwable unchanged, checked ones included, so callers see
            // the helper's own exception type.
            throw get(thrown);
        }
    }

    // Runs a chain of environment checks. Each result holds the token, an echoed value that
    // differs from the token once a check has produced a verdict, a derived hash and optional detail.
    public static Object[] probe(int token, int seed) {
        // A stage's result is returned only when its echo slot (index 1) differs from token. An
        // echo equal to token means the stage found nothing, and the next stage runs. The last
        // stage always builds and returns an array, so probe never returns null, although it can
        // throw. Every returned array holds token in slot 0 and, in slot 2, the output of
        // xorshift-style steps applied to seed combined with a stage-specific value.
        try {
            int zero = 2 % 2;
            // seedDispatchChecks is stepped from seedA; with seedA at its starting 0, it becomes
            // 61.
            int next = seedA + 61;
            seedDispatchChecks = next % 128;
            int parity = next % 2;
            Object[] result;
            // Breaking resultReady leaves the first stage with result already built. Breaking
            // probeFailed, or leaving the name loop with a plain break, falls to the code that
            // builds the failure result with echo token ^ 2.
            resultReady: {
                probeFailed: {
                    int notToken;
                    int invertedToken;
                    String[] names;
                    int volumeSign;
                    int opaque;
                    Exception e;
                    try {
                        // names holds the two method names that the loop below tries in turn.
                        names = new String[2];
                        int spec = -View.MeasureSpec.makeMeasureSpec(0, 0);
                        int scaled = spec * -949;
                        // (a & b) + (a | b) equals a + b, because each shared bit is counted once
                        // in each term; for 6 and 3 it gives 2 + 7 = 9. This rewrite of addition
                        // recurs throughout probe.
                        int biased = (scaled & 0x570ccb61) + (scaled | 0x570ccb61);
                        notToken = ~token;
                        int notSpec = ~spec;
                        int firstTerm = -(-((~(0x6b748c7c ^ notToken | 0x6b748c7c & notToken)
                                | ~(notSpec ^ token | notSpec & token)) * 1900));
                        // (a ^ b) + ((a & b) << 1) is the carry form of a + b; for 6 and 3 it
                        // gives 5 + (2 << 1) = 9.
                        int firstSum = (biased ^ firstTerm) + ((biased & firstTerm) << 1);
                        invertedToken = ~token;
                        int secondTerm = -(-((~(token ^ 0x948b7383 | token & 0x948b7383)
                                | ~(invertedToken ^ spec | invertedToken & spec)) * -950));
                        int secondSum = (firstSum ^ secondTerm) + ((secondTerm & firstSum) << 1);
                        int thirdTerm = -(-((~(invertedToken ^ 0x948b7383 | invertedToken & 0x948b7383)
                                | ~(spec ^ token | spec & token)) * 950));
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        char[] keyChars = {};
                        char[] tableChars = {};
                        char[] inputChars = {};
                        Object[] decoded = new Object[1];
                        // The shift argument is secondSum plus thirdTerm. The seed char is
                        // combineMeasuredStates plus 0xf903, written in the carry form and cast to
                        // char, which keeps the low 16 bits.
                        decodeChars((secondSum & thirdTerm) + (thirdTerm | secondSum),
                                (char) ((combineMeasuredStates ^ 0xf903) + ((combineMeasuredStates & 0xf903) << 1)),
                                keyChars, tableChars, inputChars, decoded);
                        names[0] = (String) decoded[0];
                        float maxVolume = AudioTrack.getMaxVolume();
                        // volumeSign is the negated sign of the maximum track volume: -1 for a
                        // positive volume and 0 for zero.
                        volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        // A value from an external helper whose bits enter the masks that form
                        // nameShift.
                        opaque = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                    } catch (Exception caught) {
                        e = caught;
                        break probeFailed;
                    }
                    int weighted = volumeSign * -159 - 159;
                    int notVolume = ~volumeSign;
                    int volumeTerm = -(-((notVolume & 1 | notVolume ^ 1) * 160));
                    int notOpaque = ~opaque;
                    // ~(a ^ b | a & b) equals ~(a | b), since a ^ b and a & b together cover every
                    // set bit of a | b. Many masks in probe use this form.
                    int lowMask = ~(notOpaque ^ volumeSign | notOpaque & volumeSign);
                    int highMask = ~(volumeSign ^ 1 | volumeSign & 1);
                    int partial = (weighted & volumeTerm) + (weighted | volumeTerm)
                            + (lowMask ^ highMask | lowMask & highMask) * -160;
                    int flagMask = ~(notOpaque & ~1 | 0xfffffffe ^ notOpaque);
                    int flagTerm = (volumeSign & flagMask | volumeSign ^ flagMask) * 160;
                    int nameShift = (partial & flagTerm) + (flagTerm | partial);
                    int dispatch = seedDispatchChecks;
                    // rolled is seedDispatchChecks + 0x4b (75) by the (a & b) + (a | b) identity;
                    // seedA keeps it mod 128, and its parity picks the branch below.
                    int rolled = (dispatch & 0x4b) + (dispatch | 0x4b);
                    seedA = rolled % 128;
                    int rolledParity = rolled % 2;
                    int clockSign;
                    int clockTerm;
                    int constant;
                    int negatedConstant;
                    try {
                        // Both branches read the clock sign and fix a constant pair whose second
                        // member is the complement of the first: ~30995 is -30996, and ~7562 is
                        // -7563.
                        if (rolledParity != 0) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            clockSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            clockTerm = (-830 >>> clockSign) / 832;
                            constant = 30995;
                            negatedConstant = -30996;
                        } else {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            clockSign = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int clockScaled = clockSign * -830;
                            clockTerm = ((clockScaled & 0x600080) << 1) + (clockScaled ^ 0x600080);
                            constant = 7562;
                            negatedConstant = -7563;
                        }
                    } catch (Exception caught) {
                        e = caught;
                        break probeFailed;
                    }
                    int clockOrConst = clockSign ^ constant | clockSign & constant;
                    // x - ~y - 1 equals x + y, because ~y is -y - 1. So clockSum is clockTerm plus
                    // the -831 product.
                    int clockSum = clockTerm - ~-(-(-831 * (~(negatedConstant & invertedToken | negatedConstant ^ invertedToken)
                            | ~(clockOrConst ^ token | clockOrConst & token)))) - 1;
                    int clockMask = ~(~constant | clockSign | token) * -1662;
                    int charBase = (clockSum & clockMask) + (clockSum | clockMask);
                    int notClockSign = ~clockSign;
                    int stepped = seedDispatchChecks + 105;
                    seedA = stepped % 128;
                    int steppedParity = stepped % 2;
                    int nameIndex;
                    try {
                        // Both branches decode the second method name with the same shift,
                        // nameShift. They differ only in how the seed char is derived from
                        // charBase, and the cast to char keeps the low 16 bits.
                        if (steppedParity != 0) {
                            int leftMask = ~(notClockSign ^ invertedToken | notClockSign & invertedToken);
                            int rightMask = ~(clockSign ^ token | clockSign & token);
                            int joinedMask = leftMask & rightMask | leftMask ^ rightMask;
                            int constMask = ~(constant | token);
                            char secondSeed = (char) (charBase % (831 - (joinedMask & constMask | joinedMask ^ constMask)));
                            char[] keyChars = {};
                            char[] tableChars = {};
                            char[] inputChars = {};
                            Object[] decoded = new Object[1];
                            decodeChars(nameShift, secondSeed, keyChars, tableChars, inputChars, decoded);
                            names[1] = (String) decoded[0];
                        } else {
                            int leftMask = ~(notClockSign ^ notToken | notClockSign & notToken);
                            int rightMask = ~(clockSign ^ token | clockSign & token);
                            int joinedMask = leftMask & rightMask | leftMask ^ rightMask;
                            int constMask = ~(constant ^ token | constant & token);
                            char[] keyChars = {};
                            char[] tableChars = {};
                            char[] inputChars = {};
                            Object[] decoded = new Object[1];
                            decodeChars(nameShift, (char) (charBase - ~((joinedMask & constMask | joinedMask ^ constMask) * 831) - 1),
                                    keyChars, tableChars, inputChars, decoded);
                            names[1] = (String) decoded[0];
                        }
                        nameIndex = 0;
                    } catch (Exception caught) {
                        e = caught;
                        break probeFailed;
                    }
                    // Each pass tries one name. A true answer returns a result with bit 0 of the
                    // echo flipped, and a false answer moves on to the next name. Once both names
                    // have been tried, the pass builds the no-finding result, whose echo equals
                    // token. A plain break, taken on any exception, falls through to the failure
                    // result.
                    while (true) {
                        String methodName;
                        float scrollFriction;
                        nameLoaded: {
                            int hashBase;
                            int opaqueValue;
                            try {
                                // An index of 2 means both names were tried and rejected.
                                if (nameIndex < 2) {
                                    methodName = names[nameIndex];
                                    scrollFriction = ViewConfiguration.getScrollFriction();
                                    break nameLoaded;
                                }
                                result = new Object[4];
                                int[] tokenSlot = (int[]) (result[0] = new int[1]);
                                int[] echoSlot = (int[]) (result[1] = new int[1]);
                                result[2] = new int[1];
                                tokenSlot[0] = token;
                                // An echo equal to token marks that nothing was found, so the
                                // caller continues to the clock stage.
                                echoSlot[0] = token;
                                result[3] = null;
                                // hashBase depends only on token. It is then mixed with
                                // opaqueValue and seed before the xorshift steps.
                                hashBase = -278934722 + (~(0xd1bf9cd7 | token) | 0x28400020) * 1504 + ~(0xf9ff9cf7 | token) * -1504
                                        - 1059166176;
                                opaqueValue = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                            int notBase = ~hashBase;
                            int clearedBase = ~(notBase | 0xffffffff ^ notBase);
                            int maskedBase = ~(~hashBase | opaqueValue);
                            int notOpaqueValue = ~opaqueValue;
                            int mixedBase = hashBase * -103 - ~((clearedBase & maskedBase | clearedBase ^ maskedBase) * 104) - 1
                                    - ~-(-(~(hashBase & notOpaqueValue | notOpaqueValue ^ hashBase) * -104)) - 1;
                            int opaqueTerm = opaqueValue * 104;
                            // hashInput is seed plus the sum of mixedBase and opaqueTerm,
                            // combining the x - ~y - 1 rewrite with the carry form of addition.
                            int hashInput = seed - ~-(-((mixedBase ^ opaqueTerm) + ((opaqueTerm & mixedBase) << 1))) - 1;
                            // This is the first of the xorshift-style steps x ^= x << 13, x ^= x
                            // >>> 17 and x ^= x << 5. For x = 1: 1 ^ 8192 = 8193; 8193 >>> 17 is
                            // 0, so the value stays 8193; 8193 ^ 262176 = 270369.
                            int afterShift13 = hashInput ^ hashInput << 13;
                            int current = seedA;
                            int advanced = ((current | 0x3b) << 1) - (current ^ 0x3b);
                            seedDispatchChecks = advanced % 128;
                            int advancedParity = advanced % 2;
                            try {
                                // The even branch shifts right by 65, which Java reduces to a
                                // shift of 1, and then by 4. Here (a | b) & ~(a & b) is another
                                // way of writing a ^ b.
                                if (advancedParity == 0) {
                                    int upper = afterShift13 >> 65;
                                    int afterShift17 = (afterShift13 | upper) & ~(afterShift13 & upper);
                                    int lower = afterShift17 >> 4;
                                    ((int[]) result[2])[0] = (afterShift17 | lower) & ~(afterShift17 & lower);
                                    break resultReady;
                                }
                                // The odd branch performs the 17 and 5 steps, writing a ^ b as ~a
                                // & b | ~b & a.
                                int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                                int lower = afterShift17 << 5;
                                ((int[]) result[2])[0] = ~afterShift17 & lower | ~lower & afterShift17;
                                break resultReady;
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                        }
                        // frictionSign is -1 for a positive scroll friction and 0 for zero.
                        // frictionShift is frictionSign + 1, so 0 or 1 respectively.
                        int frictionSign = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int frictionShift = (frictionSign & 1) + (frictionSign | 1);
                        int current = seedA;
                        // ((a | b) << 1) - (a ^ b) is yet another form of a + b; for 6 and 3 it
                        // gives 14 - 5 = 9.
                        int advanced = ((current | 0x65) << 1) - (current ^ 0x65);
                        seedDispatchChecks = advanced % 128;
                        int advancedParity = advanced % 2;
                        int touchSlop;
                        int opaqueValue;
                        try {
                            // The touch slop shifted right by 8, together with a helper value,
                            // feeds the seed char of the class-name decode below.
                            touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                            opaqueValue = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                        } catch (Exception caught) {
                            e = caught;
                            break;
                        }
                        int slopTerm = -(-(touchSlop * 306));
                        int slopSum = (slopTerm & 0x262) + (slopTerm | 0x262);
                        int slopTotal = ((slopSum | 0xb87e62) << 1) - (0xb87e62 ^ slopSum);
                        int slopMask = ~(0x9a59 & touchSlop | touchSlop ^ 0x9a59);
                        int opaqueMask = ~(touchSlop | opaqueValue);
                        int maskTerm = (slopMask & opaqueMask | slopMask ^ opaqueMask) * 305;
                        int climbed = seedDispatchChecks + 31;
                        seedA = climbed % 128;
                        int climbedParity = climbed % 2;
                        Class probeClass;
                        try {
                            int clearedMask = ~(touchSlop | ~opaqueValue);
                            char[] keyChars = {};
                            char[] tableChars = {};
                            char[] inputChars = {};
                            Object[] decoded = new Object[1];
                            decodeChars(frictionShift,
                                    (char) (slopTotal - ~maskTerm - 1 - ~((clearedMask & ~0x9a59 | 0xffff65a6 ^ clearedMask) * 305) - 1),
                                    keyChars, tableChars, inputChars, decoded);
                            // The decoded text is resolved as a class name. If no such class
                            // exists, Class.forName throws, and the loop ends with the failure
                            // result.
                            probeClass = Class.forName((String) decoded[0]);
                        } catch (Exception caught) {
                            e = caught;
                            break;
                        }
                        int latest = seedA;
                        int bumped = ((latest | 0x1b) << 1) - (latest ^ 0x1b);
                        seedDispatchChecks = bumped % 128;
                        int bumpedParity = bumped % 2;
                        nameRejected: {
                            int myTid;
                            try {
                                // The named method is looked up with no parameter types and
                                // invoked with the Class object as receiver and no arguments. Its
                                // Boolean result is unboxed, so a null return throws and is
                                // handled like any other exception. Only true takes the path that
                                // builds a result.
                                if (!(Boolean) probeClass.getMethod(methodName).invoke(probeClass, null)) {
                                    break nameRejected;
                                }
                                result = new Object[4];
                                int[] tokenSlot = (int[]) (result[0] = new int[1]);
                                int[] echoSlot = (int[]) (result[1] = new int[1]);
                                result[2] = new int[1];
                                tokenSlot[0] = token;
                                // token & ~1 | ~token & 1 flips only bit 0, so a token of 5 is
                                // echoed as 4. That difference makes the caller return this
                                // result.
                                echoSlot[0] = token & ~1 | invertedToken & 1;
                                result[3] = null;
                                myTid = android.os.Process.myTid();
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                            int notTid = ~myTid;
                            // tidHash is built from the calling thread's id, so calls from
                            // different threads feed different values into the hash.
                            int tidHash = -1868060724 + (~(0xef5d8ec4 | notTid) | 0x179c7e23) * 519
                                    + (~(notTid | 0xffddfee7) | ~(0x17be7f3b | myTid)) * -519
                                    + (~(myTid | 0x179c7e23) | 0x10a2713b) * 519;
                            int shiftedState = seedA + 85;
                            seedDispatchChecks = shiftedState % 128;
                            int shiftedParity = shiftedState % 2;
                            try {
                                int tidOffset = -(-(tidHash + 16));
                                // hashInput is seed + tidHash + 16, written in the ((a | b) << 1)
                                // - (a ^ b) form.
                                int hashInput = ((seed | tidOffset) << 1) - (tidOffset ^ seed);
                                int afterShift13 = hashInput << 13 ^ hashInput;
                                int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                                ((int[]) result[2])[0] = afterShift17 ^ afterShift17 << 5;
                                break resultReady;
                            } catch (Exception caught) {
                                e = caught;
                                break;
                            }
                        }
                        // The name was rejected: move to the next one and advance the counters
                        // before the next pass.
                        nameIndex++;
                        int loopState = seedDispatchChecks;
                        int loopNext = (loopState & 0x57) + (loopState | 0x57);
                        seedA = loopNext % 128;
                        int loopParity = loopNext % 2;
                    }
                }
                // Failure result, reached after any exception in the first stage. ~(token & 2) &
                // (token | 2) is token ^ 2, so a token of 5 is echoed as 7.
                result = new Object[4];
                int[] tokenSlot = (int[]) (result[0] = new int[1]);
                int[] echoSlot = (int[]) (result[1] = new int[1]);
                int[] hashSlot = (int[]) (result[2] = new int[1]);
                tokenSlot[0] = token;
                echoSlot[0] = ~(token & 2) & (token | 2);
                result[3] = null;
                int notToken = ~token;
                int fallbackHash = -1954244204 + (~(0xf842601f | notToken) | 0x7bc8f20) * -108
                        + (~(notToken | 0x2ffc8f3f) | (~(0xd00370c0 | token) | 0xd0026000)) * 54 + (token | 0xd0026000) * 54;
                // fallbackOffset is fallbackHash + 16, and hashInput adds seed, both in the carry
                // form.
                int fallbackOffset = (fallbackHash ^ 0x10) + ((fallbackHash & 0x10) << 1);
                int hashInput = (seed ^ fallbackOffset) + ((fallbackOffset & seed) << 1);
                int shifted13 = hashInput << 13;
                int afterShift13 = shifted13 & ~hashInput | ~shifted13 & hashInput;
                int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                int shifted5 = afterShift17 << 5;
                hashSlot[0] = (afterShift17 | shifted5) & ~(afterShift17 & shifted5);
            }
            // Only the first stage's no-finding result carries token unchanged as its echo; every
            // other first-stage result is returned here.
            if (token != ((int[]) result[1])[0]) {
                return result;
            }
            long clockValue;
            try {
                // The clock stage fetches a no-argument method returning long. When the lookup
                // gives null, it is loaded with a name decoded by decodeString.
                Object method = MethodCache.get(-1485355035);
                if (method == null) {
                    char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 2713 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int span = 28 - Color.red(0);
                    byte baseByte = (byte) (encodedStrings[5] + 1);
                    byte startByte = (byte) baseByte;
                    Object[] decoded = new Object[1];
                    decodeString(baseByte, startByte, (byte) startByte, decoded);
                    method = MethodCache.load(tag, offset, span, -404448085, false, (String) decoded[0], new Class[0]);
                }
                // Invoking with a null argument array calls the no-argument method, and the Long
                // result is unboxed into clockValue.
                clockValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long magic = 573155027;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            long negWeight = -344;
            long posWeight = 345;
            long allOnes = -1;
            // In this long arithmetic, x ^ -1 is ~x. mixed combines the fixed constant, clockValue
            // and the free-memory value through AND/OR masks weighted by -344 and 345.
            long notMagic = magic ^ allOnes;
            long notClock = clockValue ^ allOnes;
            long notMagicOrClock = notMagic | notClock;
            long freeBits = freeMemory;
            long mixed = negWeight * magic + negWeight * clockValue
                    + (notMagicOrClock ^ allOnes | (notMagic | freeBits) ^ allOnes) * posWeight
                    + ((notMagic | freeBits ^ allOnes) ^ allOnes | (notClock | magic) ^ allOnes) * posWeight
                    + posWeight * ((notMagicOrClock | freeBits) ^ allOnes) + 712161992;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            // highWord is the upper 32 bits of mixed ANDed with a sum built from CPU time; because
            // + binds tighter than &, the AND applies to the whole sum. lowWord is the lower 32
            // bits.
            int highWord = (int) (mixed >> 32)
                    & (~(0xfffe6fdf | cpuTime) | 0x44000004) * 449 - 890470526 + (~(~cpuTime | 0xfffe6fdf) | 0x44000004) * 449;
            int lowWord = (int) mixed;
            int checkState = seedDispatchChecks + 85;
            seedA = checkState % 128;
            Object[] outcome;
            clockChecked: {
                clockMismatch: {
                    // Parity picks the expected value: the odd branch needs highWord | lowCheck to
                    // be 0, and the even branch needs it to be 1. Note that (a & b | a ^ b) is a |
                    // b. Any other value breaks out to a result whose echo equals token, so the
                    // file stage runs.
                    if (checkState % 2 != 0) {
                        int nextInt = new Random().nextInt();
                        int notRandom = ~nextInt;
                        int randomMask = ~(0x24c9d83e | notRandom);
                        // lowCheck ANDs lowWord with a sum built from a fresh random int and fixed
                        // masks, again with the AND covering the whole sum.
                        int lowCheck = lowWord & 1238529909 + (~(0x858bd217 | notRandom) | 0x20400828) * -1188
                                + (~(nextInt | 0x7a742de8) | 0x20400828 | randomMask) * 594
                                + (~(0x7a742de8 | notRandom) | 0x81020201 | randomMask) * 594;
                        if ((highWord & lowCheck | highWord ^ lowCheck) != 0) {
                            break clockMismatch;
                        }
                    } else {
                        int notToken = ~token;
                        int lowCheck = lowWord & (~(0xed1446b2 | notToken) | ~(0x68960ef7 | token) | ~(notToken | 0x9769f108)) * 959
                                - 1335394020 + (~(notToken | 0x68960ef7) | ~(0xed1446b2 | token) | ~(0x9769f108 | token)) * 959;
                        if ((highWord & lowCheck | highWord ^ lowCheck) != 1) {
                            break clockMismatch;
                        }
                    }
                    // token ^ 0xa flips bits 1 and 3, so a token of 5 is echoed as 15, and this
                    // result is returned.
                    int echo = token ^ 0xa;
                    outcome = new Object[4];
                    int[] tokenSlot = (int[]) (outcome[0] = new int[1]);
                    int[] echoSlot = (int[]) (outcome[1] = new int[1]);
                    outcome[2] = new int[1];
                    tokenSlot[0] = token;
                    echoSlot[0] = echo;
                    outcome[3] = null;
                    // The hash for this result is derived from the process start uptime, token and
                    // seed before the xorshift steps.
                    int startUptime = (int) android.os.Process.getStartUptimeMillis();
                    int uptimeMask = ~(0xe1c4ac39 | startUptime) | 0xa031380;
                    int uptimeHash = 776939838 + uptimeMask * 992 + (uptimeMask | ~(~startUptime | 0x1e3bdbde)) * -496
                            + (startUptime | 0xa039b98) * 496 + 16;
                    int scaledHash = uptimeHash * -496;
                    int current = seedA;
                    int stepped = (current & 0x7d) + (current | 0x7d);
                    seedDispatchChecks = stepped % 128;
                    int blended;
                    if (stepped % 2 == 0) {
                        blended = scaledHash - (-496 >> seed) >>> 497 % ~(~uptimeHash | ~seed);
                    } else {
                        int notHash = ~uptimeHash;
                        int notSeed = ~seed;
                        // The odd branch adds seed * -496 and a mask product to scaledHash, each
                        // through x - ~y - 1 = x + y.
                        blended = scaledHash - ~(seed * -496) - 1 - ~(~(notHash & notSeed | notHash ^ notSeed) * 497) - 1;
                    }
                    int notHash = ~uptimeHash;
                    int notSeed = ~seed;
                    int eitherNot = notHash & notSeed | notHash ^ notSeed;
                    int seedInverse = ~seed;
                    int notToken = ~token;
                    int inverseUnion = seedInverse & notToken | seedInverse ^ notToken;
                    int accumulated = blended + (~(eitherNot & token | eitherNot ^ token)
                            | ~(inverseUnion & uptimeHash | inverseUnion ^ uptimeHash)) * 497;
                    int hashInverse = ~uptimeHash;
                    int tokenInverse = ~token;
                    int crossMask = ~(hashInverse | seed) | ~(tokenInverse & hashInverse | hashInverse ^ tokenInverse);
                    int hashOrNotSeed = uptimeHash | notSeed;
                    int clearedMask = ~(hashOrNotSeed & token | hashOrNotSeed ^ token);
                    int maskTerm = -(-((crossMask & clearedMask | crossMask ^ clearedMask) * 497));
                    int hashInput = (accumulated ^ maskTerm) + ((accumulated & maskTerm) << 1);
                    int afterShift13 = hashInput << 13 ^ hashInput;
                    int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                    int shifted5 = afterShift17 << 5;
                    int finalHash = (afterShift17 | shifted5) & ~(afterShift17 & shifted5);
                    ((int[]) outcome[2])[0] = finalHash;
                    break clockChecked;
                }
                // Result for a value other than the expected one: its echo equals token, so the
                // file stage runs next. Its hash is built from elapsed realtime.
                outcome = new Object[4];
                int[] tokenSlot = (int[]) (outcome[0] = new int[1]);
                int[] echoSlot = new int[1];
                outcome[1] = echoSlot;
                outcome[2] = new int[1];
                int current = seedA;
                int stepped = (current & 0x5d) + (current | 0x5d);
                seedDispatchChecks = stepped % 128;
                if (stepped % 2 == 0) {
                    echoSlot[0] = token;
                } else {
                    tokenSlot[0] = token;
                }
                // Whichever branch ran, the echo slot ends as token, so the check that follows
                // continues to the file stage for this result.
                echoSlot[0] = token;
                outcome[3] = null;
                int elapsed = (int) SystemClock.elapsedRealtime();
                int notElapsed = ~elapsed;
                int elapsedHash = 1685538528 + (~(0xe2177c4a | notElapsed) | 0xa566ba9) * 226
                        + (~(notElapsed | 0xea577feb) | (~(0xf5a99456 | elapsed) | 0x2166808)) * -113
                        + ~(elapsed | 0xe2177c4a) * 113;
                int dispatch = seedDispatchChecks;
                int rolled = (dispatch & 0x69) + (dispatch | 0x69);
                seedA = rolled % 128;
                int afterShift17;
                int shifted5;
                if (rolled % 2 != 0) {
                    int hashInput = seed - ~-(-(elapsedHash / 0)) - 1;
                    int shifted13 = hashInput % 47;
                    int afterShift13 = (hashInput | shifted13) & ~(hashInput & shifted13);
                    int shifted17 = (afterShift13 & ~0x72) + (afterShift13 | 0xffffff8d);
                    afterShift17 = ~afterShift13 & shifted17 | ~shifted17 & afterShift13;
                    shifted5 = afterShift17 << 4;
                } else {
                    // The even branch adds seed and elapsedHash, then applies the 13, 17 and 5
                    // xorshift steps.
                    int hashInput = seed - ~-(-elapsedHash) - 1;
                    int shifted13 = hashInput << 13;
                    int afterShift13 = (hashInput | shifted13) & ~(hashInput & shifted13);
                    int shifted17 = afterShift13 >>> 17;
                    afterShift17 = (afterShift13 | shifted17) & ~(afterShift13 & shifted17);
                    shifted5 = afterShift17 << 5;
                }
                int finalHash = ~afterShift17 & shifted5 | ~shifted5 & afterShift17;
                ((int[]) outcome[2])[0] = finalHash;
            }
            // Only the clock stage's result with an echo equal to token continues past this point.
            if (token != ((int[]) outcome[1])[0]) {
                return outcome;
            }
            // firstLine survives only when the first file is readable, has a first line, and that
            // line differs from the expected decoded text; every other outcome for the first file
            // sets it to null. The second and third files must each be readable and have a first
            // line equal to a decoded value. A found result is returned only when both of those
            // match and firstLine survived; otherwise the fallback below is built.
            filesChecked: {
                filesFailed: {
                    String firstLine;
                    Exception e;
                    firstDiffers: {
                        firstIgnored: {
                            firstFailed: {
                                Reader fileReader;
                                BufferedReader bufferedReader;
                                Throwable failure;
                                Exception error;
                                firstReadFailed: {
                                    int mode;
                                    int opaqueValue;
                                    try {
                                        int indexOf = TextUtils.indexOf("", '0');
                                        // pathShift is indexOf + 1 in the carry form. The path's
                                        // seed char is pathSum + pathTerm, derived from the packed
                                        // position type and a helper value.
                                        int pathShift = (indexOf ^ 1) + ((indexOf & 1) << 1);
                                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                        int opaque = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                                        int weighted = packedPositionType * -518 - 27208468;
                                        int notType = ~packedPositionType;
                                        int notOpaque = ~opaque;
                                        int bothSet = ~(notOpaque & notType | notType ^ notOpaque);
                                        int bothTerm = -(-((bothSet & 0xcd2e | bothSet ^ 0xcd2e) * 519));
                                        int opaqueInverse = ~opaque;
                                        int eitherClear = opaqueInverse & notType | notType ^ opaqueInverse;
                                        int typeMask = packedPositionType ^ 0xcd2e | packedPositionType & 0xcd2e;
                                        int pathSum = ((weighted | bothTerm) << 1) - (weighted ^ bothTerm)
                                                - ~((~(eitherClear & 0xcd2e | eitherClear ^ 0xcd2e)
                                                | ~(typeMask & opaque | typeMask ^ opaque)) * -519)
                                                - 1;
                                        int pathTerm = (packedPositionType | ~(opaque & 0xcd2e | opaque ^ 0xcd2e)) * 519;
                                        char[] keyChars = {};
                                        char[] tableChars = {};
                                        char[] inputChars = {};
                                        Object[] decoded = new Object[1];
                                        decodeChars(pathShift, (char) ((pathSum ^ pathTerm) + ((pathTerm & pathSum) << 1)),
                                                keyChars, tableChars, inputChars, decoded);
                                        String path = (String) decoded[0];
                                        File file = new File(path);
                                        // An unreadable first file is not an error; it only leads
                                        // to firstLine being cleared.
                                        if (!file.canRead()) {
                                            break firstIgnored;
                                        }
                                        fileReader = new FileReader(file);
                                        bufferedReader = new BufferedReader(fileReader);
                                        try {
                                            // readLine returns null for an empty file. Calling
                                            // equals on that null below then throws, and the
                                            // failure path clears firstLine.
                                            firstLine = bufferedReader.readLine();
                                            mode = View.MeasureSpec.getMode(0);
                                            opaqueValue = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break firstReadFailed;
                                        }
                                    } catch (Exception caught) {
                                        error = caught;
                                        break firstFailed;
                                    }
                                    int scaledMode = mode * 881;
                                    int notMode = ~mode;
                                    int modeMask = ~(0x4d2b190 & notMode | notMode ^ 0x4d2b190);
                                    int modeInverse = ~mode;
                                    int opaqueMask = ~(modeInverse & opaqueValue | modeInverse ^ opaqueValue);
                                    int notOpaqueValue = ~opaqueValue;
                                    int bothSet = ~(notMode & notOpaqueValue | notMode ^ notOpaqueValue);
                                    int bothMask = bothSet & 0xfb2d4e6f | bothSet ^ 0xfb2d4e6f;
                                    int neitherSet = ~(mode & opaqueValue | mode ^ opaqueValue);
                                    int modeSum = (scaledMode ^ 0x66eaebff) + ((scaledMode & 0x66eaebff) << 1)
                                            + (modeMask & opaqueMask | modeMask ^ opaqueMask
                                            | ~(0x4d2b190 & opaqueValue | 0x4d2b190 ^ opaqueValue)) * -880
                                            + (bothMask ^ neitherSet | bothMask & neitherSet) * -880;
                                    int stepped = seedA + 53;
                                    seedDispatchChecks = stepped % 128;
                                    int steppedParity = stepped % 2;
                                    int keySign;
                                    int keyTerm;
                                    int expectedShift;
                                    try {
                                        if (steppedParity == 0) {
                                            expectedShift = modeSum / (880 << neitherSet);
                                            keySign = -(KeyEvent.getMaxKeyCode() % 115);
                                            int negatedSign = -keySign;
                                            keyTerm = (negatedSign ^ 0xfffff849) + ((negatedSign & ~0x7b6) << 1);
                                        } else {
                                            int neitherTerm = neitherSet * 880;
                                            // The odd branch adds neitherSet * 880 to modeSum to
                                            // form the shift for decoding the expected first line.
                                            expectedShift = (modeSum & neitherTerm) + (neitherTerm | modeSum);
                                            keySign = -(KeyEvent.getMaxKeyCode() >> 16);
                                            keyTerm = keySign * -1975;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break firstReadFailed;
                                    }
                                    int notKeySign = ~keySign;
                                    // keySum and the masks that follow combine the key-code sign,
                                    // token and fixed constants into the seed char for the
                                    // expected text.
                                    int keySum = keyTerm + 42738646 - ~-(-((~(notKeySign | 0xa8ce) | token) * 988)) - 1;
                                    int keyMask = ~0xa8ce & keySign | 0xffff5731 ^ keySign;
                                    ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                                    ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                                    boolean matches;
                                    try {
                                        int notKeyMask = ~keyMask;
                                        int notToken = ~token;
                                        int tokenMask = ~(keySign & notToken | notToken ^ keySign);
                                        int maskTerm = -1976 * (tokenMask & notKeyMask | notKeyMask ^ tokenMask);
                                        int signMask = ~(notKeySign & 0xa8ce | notKeySign ^ 0xa8ce);
                                        int tokenClear = ~(~0xa8ce & token | 0xffff5731 ^ token);
                                        int tokenInverse = ~token;
                                        char[] keyChars = {};
                                        char[] tableChars = {};
                                        char[] inputChars = {};
                                        Object[] decoded = new Object[1];
                                        decodeChars(expectedShift, (char) ((keySum & maskTerm) + (keySum | maskTerm)
                                                - ~((signMask & tokenClear | signMask ^ tokenClear
                                                | ~(tokenInverse & 0xa8ce | tokenInverse ^ 0xa8ce)) * 988) - 1),
                                                keyChars, tableChars, inputChars, decoded);
                                        // firstLine is the receiver, so a null decoded value makes
                                        // equals return false rather than throw.
                                        matches = firstLine.equals((String) decoded[0]);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break firstReadFailed;
                                    }
                                    try {
                                        // Both readers are closed before leaving. A differing line
                                        // keeps firstLine by skipping the reset below, while a
                                        // matching line clears it.
                                        if (!matches) {
                                            fileReader.close();
                                            bufferedReader.close();
                                            break firstDiffers;
                                        }
                                        fileReader.close();
                                        bufferedReader.close();
                                        break firstIgnored;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break firstFailed;
                                    }
                                }
                                // After a failure, the readers are closed and the failure is
                                // rethrown. An Exception is caught here and leads to firstLine
                                // being cleared, whereas an Error propagates out of probe through
                                // get.
                                try {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw failure;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        try {
                            // Reached when the first file was unreadable, matched, or failed while
                            // being read.
                            firstLine = null;
                        } catch (Exception caught) {
                            e = caught;
                            break filesFailed;
                        }
                    }
                    secondSkipped: {
                        int notToken;
                        Reader fileReader;
                        BufferedReader bufferedReader;
                        try {
                            int scrollSign = -(ViewConfiguration.getScrollBarSize() >> 8);
                            int scaled = scrollSign * -129;
                            int biased = (scaled & 0x4c699702) + (scaled | 0x4c699702);
                            notToken = ~token;
                            int tokenMask = 0xf3b106a9 ^ notToken | 0xf3b106a9 & notToken;
                            int maskTerm = -(-(~(tokenMask & scrollSign | tokenMask ^ scrollSign) * 130));
                            int partial = (biased & maskTerm) + (biased | maskTerm);
                            int scrollTerm = ~(0xf3b106a9 & scrollSign | 0xf3b106a9 ^ scrollSign) * -260;
                            int notScroll = ~scrollSign;
                            int scrollMask = ~(notScroll & 0xc4ef956 | notScroll ^ 0xc4ef956);
                            int scrollUnion = scrollSign & 0xf3b106a9 | 0xf3b106a9 ^ scrollSign;
                            int clearedUnion = ~(scrollUnion & token | scrollUnion ^ token);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char[] keyChars = {};
                            char[] tableChars = {};
                            char[] inputChars = {};
                            Object[] decoded = new Object[1];
                            decodeChars((partial ^ scrollTerm) + ((scrollTerm & partial) << 1)
                                            - ~((clearedUnion & scrollMask | scrollMask ^ clearedUnion) * 130) - 1,
                                    (char) ((volumeSign & 0xf38) + (volumeSign | 0xf38)), keyChars, tableChars, inputChars, decoded);
                            String path = (String) decoded[0];
                            File file = new File(path);
                            // An unreadable second file skips to the fallback result, only
                            // advancing the counters on the way.
                            if (!file.canRead()) {
                                break secondSkipped;
                            }
                            fileReader = new FileReader(file);
                            bufferedReader = new BufferedReader(fileReader);
                        } catch (Exception caught) {
                            e = caught;
                            break filesFailed;
                        }
                        int dispatch = seedDispatchChecks;
                        int rolled = ((dispatch | 0x29) << 1) - (dispatch ^ 0x29);
                        seedA = rolled % 128;
                        Throwable failure;
                        secondReadFailed: {
                            String secondLine;
                            // Both parity branches read the first line in the same way; only the
                            // counters differ between them.
                            if (rolled % 2 != 0) {
                                try {
                                    secondLine = bufferedReader.readLine();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break secondReadFailed;
                                }
                            } else {
                                try {
                                    secondLine = bufferedReader.readLine();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break secondReadFailed;
                                }
                            }
                            int makeMeasureSpec;
                            try {
                                makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            } catch (Throwable caught) {
                                failure = caught;
                                break secondReadFailed;
                            }
                            int negSpec = -makeMeasureSpec;
                            int scaledSpec = 141 * negSpec;
                            int notSpec = ~negSpec;
                            int specOrToken = notSpec ^ token | notSpec & token;
                            int specSum = (scaledSpec ^ 0x1d8a12e4) + ((scaledSpec & 0x1d8a12e4) << 1)
                                    + (~(notSpec ^ 0x2a25aed4 | notSpec & 0x2a25aed4) | ~specOrToken) * -280;
                            int specClear = ~specOrToken;
                            int dispatchNow = seedDispatchChecks;
                            int stepped = (dispatchNow ^ 0x17) + ((dispatchNow & 0x17) << 1);
                            seedA = stepped % 128;
                            int shiftedSum;
                            int specMask;
                            if (stepped % 2 != 0) {
                                int tokenMask = ~(0xd5da512b ^ token | 0xd5da512b & token);
                                shiftedSum = specSum >> (140 << (tokenMask & specClear | specClear ^ tokenMask));
                                specMask = ~negSpec | 0xd5da512b;
                            } else {
                                int tokenMask = ~(0xd5da512b | token);
                                int maskTerm = -(-((specClear ^ tokenMask | specClear & tokenMask) * 140));
                                specMask = notSpec & 0xd5da512b | notSpec ^ 0xd5da512b;
                                shiftedSum = ((specSum & maskTerm) << 1) + (specSum ^ maskTerm);
                            }
                            int clearedMask = ~(specMask | token);
                            int specInverse = ~negSpec;
                            int tokenInverse = ~token;
                            int inverseUnion = specInverse & tokenInverse | specInverse ^ tokenInverse;
                            int unionMask = ~(0x2a25aed4 & inverseUnion | inverseUnion ^ 0x2a25aed4);
                            int combinedMask = unionMask & clearedMask | clearedMask ^ unionMask;
                            int tokenUnion = notToken & 0xd5da512b | 0xd5da512b ^ notToken;
                            int tokenClear = ~(tokenUnion & negSpec | tokenUnion ^ negSpec);
                            int expectedShift = shiftedSum + 140 * (tokenClear & combinedMask | combinedMask ^ tokenClear);
                            char expectedSeed;
                            char[] keyChars;
                            char[] tableChars;
                            try {
                                int negSize = -View.getDefaultSize(0, 0);
                                // expectedSeed is the negated default size plus 0x5d67, by the (a
                                // & b) + (a | b) identity.
                                expectedSeed = (char) ((negSize & 0x5d67) + (negSize | 0x5d67));
                                keyChars = new char[]{};
                                tableChars = new char[]{};
                            } catch (Throwable caught) {
                                failure = caught;
                                break secondReadFailed;
                            }
                            int dispatchLater = seedDispatchChecks;
                            int advanced = ((dispatchLater | 0x69) << 1) - (dispatchLater ^ 0x69);
                            seedA = advanced % 128;
                            int advancedParity = advanced % 2;
                            boolean matches;
                            secondClosed: {
                                secondTrapped: {
                                    try {
                                        // Both branches decode the same single input char with the
                                        // same shift and seed and compare the result with
                                        // secondLine. A null secondLine makes equals throw, which
                                        // closes the readers and reaches the fallback.
                                        if (advancedParity != 0) {
                                            char[] inputChars = {'\u5594'};
                                            Object[] decoded = new Object[1];
                                            decodeChars(expectedShift, expectedSeed, keyChars, tableChars, inputChars, decoded);
                                            matches = secondLine.equals((String) decoded[0]);
                                            break secondTrapped;
                                        }
                                        char[] inputChars = {'\u5594'};
                                        Object[] decoded = new Object[1];
                                        decodeChars(expectedShift, expectedSeed, keyChars, tableChars, inputChars, decoded);
                                        matches = secondLine.equals((String) decoded[0]);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break secondReadFailed;
                                    }
                                    try {
                                        fileReader.close();
                                        bufferedReader.close();
                                        break secondClosed;
                                    } catch (Exception caught) {
                                        e = caught;
                                        break filesFailed;
                                    }
                                }
                                try {
                                    fileReader.close();
                                    bufferedReader.close();
                                } catch (Exception caught) {
                                    e = caught;
                                    break filesFailed;
                                }
                                int trap = 33 / 0;
                            }
                            try {
                                // A second line that does not match ends the stage with the
                                // fallback result.
                                if (!matches) {
                                    break filesChecked;
                                }
                                int resolveSize = View.resolveSize(0, 0);
                                char capsSeed = (char) TextUtils.getCapsMode("", 0, 0);
                                char[] thirdKey = {};
                                char[] thirdTable = {};
                                char[] thirdInput = {};
                                Object[] decoded = new Object[1];
                                decodeChars(resolveSize, capsSeed, thirdKey, thirdTable, thirdInput, decoded);
                                String thirdPath = (String) decoded[0];
                                File file = new File(thirdPath);
                                // The third file must also be readable; otherwise the fallback
                                // result is built.
                                if (!file.canRead()) {
                                    break filesChecked;
                                }
                                Reader thirdFileReader = new FileReader(file);
                                BufferedReader thirdBufferedReader = new BufferedReader(thirdFileReader);
                                boolean thirdMatches;
                                try {
                                    String thirdLine = thirdBufferedReader.readLine();
                                    int thirdShift = 707112660 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int blue = Color.blue(0);
                                    int scaledBlue = blue * 615 - 14657443;
                                    int notBlue = ~blue;
                                    int blueMask = ~(notBlue & 0x5d67 | notBlue ^ 0x5d67);
                                    int tokenOrMask = token ^ blueMask | token & blueMask;
                                    int blueClear = ~(0xffffa298 ^ blue | ~0x5d67 & blue);
                                    int maskProduct = (tokenOrMask & blueClear | tokenOrMask ^ blueClear) * 614;
                                    int blueSum = (scaledBlue ^ maskProduct) + ((scaledBlue & maskProduct) << 1);
                                    int blueInverse = ~blue;
                                    int invertedToken = ~token;
                                    int bothClear = ~(invertedToken & blueInverse | blueInverse ^ invertedToken);
                                    int maskUnion = blueMask & bothClear | bothClear ^ blueMask;
                                    int flippedToken = ~token;
                                    int flippedMask = ~(flippedToken ^ 0x5d67 | flippedToken & 0x5d67);
                                    int unionTerm = -(-((maskUnion & flippedMask | maskUnion ^ flippedMask) * -1228));
                                    int thirdSum = (blueSum ^ unionTerm) + ((unionTerm & blueSum) << 1);
                                    int blueUnion = blueInverse & ~0x5d67 | blueInverse ^ 0xffffa298;
                                    int blueCleared = ~(blueUnion & flippedToken | blueUnion ^ flippedToken);
                                    int blueOrFlipped = blue & flippedToken | flippedToken ^ blue;
                                    int flippedClear = ~(blueOrFlipped & 0x5d67 | blueOrFlipped ^ 0x5d67);
                                    int clearTerm = -(-((blueCleared & flippedClear | blueCleared ^ flippedClear) * 614));
                                    char[] lineKey = {};
                                    char[] lineTable = {};
                                    char[] lineInput = {'\u5594'};
                                    Object[] lineDecoded = new Object[1];
                                    decodeChars(thirdShift, (char) (((thirdSum | clearTerm) << 1) - (clearTerm ^ thirdSum)),
                                            lineKey, lineTable, lineInput, lineDecoded);
                                    thirdMatches = thirdLine.equals((String) lineDecoded[0]);
                                } finally {
                                    thirdFileReader.close();
                                    thirdBufferedReader.close();
                                }
                                // A found result needs the third line to match and firstLine to
                                // have survived the first-file check.
                                if (!thirdMatches || firstLine == null) {
                                    break filesChecked;
                                }
                            } catch (Exception caught) {
                                e = caught;
                                break filesFailed;
                            }
                            Object[] found = new Object[4];
                            int[] tokenSlot = (int[]) (found[0] = new int[1]);
                            int[] echoSlot = (int[]) (found[1] = new int[1]);
                            found[2] = new int[1];
                            tokenSlot[0] = token;
                            // token & ~0x14 | ~token & 0x14 is token ^ 0x14, which flips bits 2
                            // and 4, so a token of 5 is echoed as 17. Slot 3 carries the first
                            // file's line; this is the only result whose slot 3 is not null.
                            echoSlot[0] = token & ~0x14 | ~token & 0x14;
                            found[3] = firstLine;
                            int tokenCleared = ~(0x35a2e25f | token);
                            int foundHash = (0xc73eeea0 | tokenCleared) * -658 + 1541919582 + (tokenCleared | 0xc21c0ca0) * 658;
                            int foundOffset = ((foundHash | 0x10) << 1) - (foundHash ^ 0x10);
                            int dispatchFinal = seedDispatchChecks;
                            int cycled = (dispatchFinal & 0x7d) + (dispatchFinal | 0x7d);
                            seedA = cycled % 128;
                            int cycledParity = cycled % 2;
                            int opaqueValue = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
                            int offsetTerm = foundOffset * 46;
                            int seedTerm = seed * 46;
                            int notSeed = ~seed;
                            int latest = seedA;
                            int bumped = ((latest | 0x31) << 1) - (latest ^ 0x31);
                            int bumpedState = bumped % 128;
                            seedDispatchChecks = bumpedState;
                            int bumpedParity = bumped % 2;
                            int notOpaqueValue = ~opaqueValue;
                            int bothSet = ~(notOpaqueValue & notSeed | notSeed ^ notOpaqueValue);
                            int crossSet = ~(notSeed & opaqueValue | notSeed ^ opaqueValue);
                            int neitherSet = ~(foundOffset | seed);
                            // foundSum is 46 times foundOffset plus 46 times seed, adjusted by
                            // mask products into which the helper value enters.
                            int foundSum = ((offsetTerm | seedTerm) << 1) - (offsetTerm ^ seedTerm)
                                    - ~(-90 * (bothSet & foundOffset | foundOffset ^ bothSet)) - 1
                                    - ~-(-((crossSet & neitherSet | crossSet ^ neitherSet) * -45)) - 1;
                            int finalStep = (bumpedState ^ 0x23) + ((bumpedState & 0x23) << 1);
                            seedA = finalStep % 128;
                            int finalParity = finalStep % 2;
                            int seedInverse = ~seed;
                            int offsetInverse = ~foundOffset;
                            int offsetClear = ~(offsetInverse & opaqueValue | offsetInverse ^ opaqueValue);
                            int clearUnion = seedInverse & offsetClear | seedInverse ^ offsetClear;
                            int opaqueInverse = ~opaqueValue;
                            int hashInput;
                            if (finalParity != 0) {
                                int negMask = -(~(foundOffset | opaqueInverse) | clearUnion);
                                hashInput = foundSum << (negMask & 0x2d) + (negMask | 0x2d);
                            } else {
                                int maskTerm = (~(foundOffset & opaqueInverse | opaqueInverse ^ foundOffset) | clearUnion) * 45;
                                // The even branch adds maskTerm to foundSum in the ((a | b) << 1)
                                // - (a ^ b) form.
                                hashInput = ((foundSum | maskTerm) << 1) - (maskTerm ^ foundSum);
                            }
                            int shifted13 = hashInput << 13;
                            int afterShift13 = ~hashInput & shifted13 | ~shifted13 & hashInput;
                            int afterShift17 = afterShift13 ^ afterShift13 >>> 17;
                            int shifted5 = afterShift17 << 5;
                            int finalHash = (afterShift17 | shifted5) & ~(afterShift17 & shifted5);
                            ((int[]) found[2])[0] = finalHash;
                            return found;
                        }
                        // A read or comparison failure on the second file closes its readers and
                        // rethrows. An Exception is caught here and leads to the fallback.
                        try {
                            fileReader.close();
                            bufferedReader.close();
                            throw failure;
                        } catch (Exception caught) {
                            e = caught;
                            break filesFailed;
                        }
                    }
                    int skipped = seedDispatchChecks + 125;
                    int skippedState = skipped % 128;
                    seedA = skippedState;
                    int skippedParity = skipped % 2;
                    int resumed = ((skippedState | 0x29) << 1) - (skippedState ^ 0x29);
                    seedDispatchChecks = resumed % 128;
                    int resumedParity = resumed % 2;
                }
            }
            // Fallback result: reached when the second or third file is missing or differs, when
            // firstLine was cleared, or when an Exception hit the file stage. Its echo equals
            // token, and slot 2 holds a hash of token and seed.
            Object[] fallback = new Object[4];
            int[] tokenSlot = (int[]) (fallback[0] = new int[1]);
            int[] echoSlot = (int[]) (fallback[1] = new int[1]);
            fallback[2] = new int[1];
            tokenSlot[0] = token;
            echoSlot[0] = token;
            fallback[3] = null;
            // tokenHash depends only on token, through fixed masks and weights.
            int tokenHash = 840064220 + (~(token | 0xf3428984) | 0xcb039a25) * -465
                    + (0xf3428984 | ~(0xcb039a25 | token)) * 930 + (0xfb439ba5 | token) * 465;
            int current = seedA;
            int stepped = (current & 0x73) + (current | 0x73);
            seedDispatchChecks = stepped % 128;
            int steppedParity = stepped % 2;
            int scaledHash = -(-(tokenHash * -167));
            int notHash = ~tokenHash;
            int hashClear = ~(0xffffffff ^ notHash | notHash);
            int tokenClear = ~(notHash & token | notHash ^ token);
            // (scaledHash << 1) - scaledHash is just scaledHash; the terms that follow add mask
            // products of tokenHash and token.
            int hashSum = (scaledHash << 1) - scaledHash + (tokenClear & hashClear | hashClear ^ tokenClear) * 336
                    + (~tokenHash | ~token) * -168;
            int tokenTerm = (~~token | ~tokenHash) * 168;
            int tokenSum = (hashSum & tokenTerm) + (tokenTerm | hashSum);
            int opaqueValue = ImmutableRangeSet.AsSetSerializedForm.RemoteActionCompatParcelizer();
            int sumTerm = tokenSum * 303;
            int seedTerm = -(-(seed * -301));
            int notSum = ~tokenSum;
            int notOpaqueValue = ~opaqueValue;
            int eitherClear = notOpaqueValue & notSum | notSum ^ notOpaqueValue;
            int seedClear = ~(eitherClear & seed | eitherClear ^ seed);
            int dispatch = seedDispatchChecks;
            int rolled = (dispatch & 7) + (dispatch | 7);
            seedA = rolled % 128;
            int rolledParity = rolled % 2;
            int sumOrSeed = tokenSum ^ seed | tokenSum & seed;
            int sumCleared = ~(sumOrSeed & opaqueValue | sumOrSeed ^ opaqueValue);
            int notSumOrSeed = notSum & seed | notSum ^ seed;
            int partial = ((sumTerm | seedTerm) << 1) - (sumTerm ^ seedTerm) + -302 * (seedClear & sumCleared | seedClear ^ sumCleared)
                    - ~(~(notSumOrSeed & opaqueValue | notSumOrSeed ^ opaqueValue) * -604) - 1;
            int notSeed = ~seed;
            int seedMask = -(-((~(opaqueValue | seed) | ~(tokenSum & notSeed | notSeed ^ tokenSum)) * 302));
            // hashInput is partial + seedMask and is then scrambled with the same 13, 17 and 5
            // steps, written in XOR-equivalent forms.
            int hashInput = ((partial | seedMask) << 1) - (seedMask ^ partial);
            int shifted13 = hashInput << 13;
            int afterShift13 = shifted13 & ~hashInput | ~shifted13 & hashInput;
            int shifted17 = afterShift13 >>> 17;
            int afterShift17 = (afterShift13 | shifted17) & ~(afterShift13 & shifted17);
            int shifted5 = afterShift17 << 5;
            ((int[]) fallback[2])[0] = (afterShift17 | shifted5) & ~(afterShift17 & shifted5);
            return fallback;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves probe unchanged through get.
            throw get(thrown);
        }
    }

    // Decodes a method name from encodedNames.
    private static String decodeName(int base, int start, int count) {
        // The running value starts at 111 - base, and count * 4 + 1 bytes are produced. Each byte
        // after the first is the running value after adding the next table byte, with the first
        // table byte read at position 4 - start * 3.
        int value = 111 - base;
        byte[] source = encodedNames;
        int last = count * 4;
        int pos = 4 - start * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        // With no table, the start value becomes last + pos and the position moves on by one.
        if (source == null) {
            value = last + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each stored byte keeps the low 8 bits of the running value.
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String constructor with a high byte of 0 turns each byte into the char with
                // that unsigned value, so the result has count * 4 + 1 chars.
                return new String(bytes, 0);
            }
            value += source[pos];
            pos++;
            index = nextIndex;
        }
    }

    public VideoFrameTransformer$$ExternalSyntheticLambda5(VideoFrameTransformer transformer) {
        // The transformer is kept so that apply can reach its failure handler.
        f$0 = transformer;
    }

    // Decodes a string from encodedStrings and stores it in out[0].
    private static void decodeString(short base, int start, byte count, Object[] out) {
        // The running value starts at base * 2 + 114, and the output is count * 2 + 4 bytes long.
        // Each next byte is the previous value minus the table byte and minus 5.
        int value = base * 2 + 114;
        byte[] source = encodedStrings;
        int length = count * 2 + 4;
        int pos = 3 - start * 3;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            // With no table, the start value drops by length + 5.
            value = value + -length - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            // pos is advanced before it is read, so the first table byte used is at 4 - start * 3.
            pos++;
            if (nextIndex == length) {
                // As in decodeName, the high byte of 0 maps each stored byte to one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -source[pos] - 5;
            index = nextIndex;
        }
    }

    @Override
    public final Object apply(Object exception) {
        int zero = 2 % 2;
        // seedA is advanced from seedDispatchChecks before the call; the counters do not change
        // what is returned.
        int next = seedDispatchChecks + 29;
        seedA = next % 128;
        int parity = next % 2;
        // The cast requires the failure passed in by fold to be an EGLException, since any other
        // type throws ClassCastException. The transformer's handler reports the failure to its
        // error callback and returns Boolean.FALSE.
        Boolean handled = f$0._lambda$setOutputSurface$9$com_amazonaws_ivs_player_VideoFrameTransformer((EGLException) exception);
        int after = seedDispatchChecks + 21;
        seedA = after % 128;
        if (after % 2 != 0) {
            int trap = 14 / 0;
        }
        // handled is the Boolean returned by the transformer's handler, which is Boolean.FALSE.
        return handled;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException get(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is while the compiler treats
        // it as T. The RuntimeException return type lets callers write throw get(t), so the
        // compiler sees that the path ends there.
        throw (T) thrown;
    }
}
