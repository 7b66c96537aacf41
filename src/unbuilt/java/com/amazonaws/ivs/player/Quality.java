/*
 * Holds six immutable attributes of a stream variant (name, codec string, bitrate, width, height
 * and frame rate) and gives them value semantics through equals, hashCode and a locale-independent
 * toString. Alongside the value type sits a static probe, checkEnvironment, which reaches
 * framework classes and members through reflection. It gets their names from two byte-table
 * decoders and one char-pair decoder, and their Method or Field objects from ReflectionCache.
 * Every public method advances two static counters, reduced modulo 128 and shared by all
 * instances, while decodeChars advances its own pair. When a reflective call fails, the thrown
 * exception's cause is rethrown if present, and checked throwables leave unchecked through
 * sneakyThrow.
 */
package com.amazonaws.ivs.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.internal.bind.CollectionTypeAdapterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import support.DecoderState;
import support.ReflectionCache;

/**
 * Represents a rendition (quality) of a video stream.
 */
public final class Quality {
    /**
     * Source table for decodeMethodName: after the first output byte, each further byte is the
     * previous one minus the next entry read from here.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Counter pair advanced only inside decodeChars, once per pair, once per round and once per
     * finished pair, each time storing a sum modulo 128; it is separate from the counters used by
     * the public methods.
     */
    private static int decoderCounterAlt;
    private static int decoderCounter;
    /**
     * Source table for decodeString; checkEnvironment also indexes it directly to derive the base,
     * start and size arguments it passes to decodeString.
     */
    private static final byte[] stringBytes;
    /**
     * Masked with 0xbf or 0xb8 in checkEnvironment to form the base or offset argument of
     * decodeString calls.
     */
    private static final int stringSeed;
    /**
     * Shared counters advanced by every public method: each step adds a constant to one counter
     * and stores the sum modulo 128 in the other, so their values depend on the order of all
     * earlier calls on any instance and on checkEnvironment.
     */
    private static int counterPrimary;
    private static int counterSecondary;
    /**
     * Round keys for decodeChars: charKeyC and charKeyA are XORed with a long constant and cut to
     * their low 16 bits before being added into a mix, while charKeyD and charKeyB go unchanged as
     * the fourth argument of the per-round reflective call.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Final and set only by the constructor; name and codecs may be null, which equals and
     * hashCode handle through Objects.equals and Objects.hash.
     */
    private final String name;
    private final String codecs;
    private final int bitrate;
    private final int width;
    private final int height;
    private final float framerate;

    static {
        // Starting state for counters, seeds and keys; after this block the counters change only
        // through the arithmetic in the methods, never by reset.
        methodNameSeed = 18;
        decoderCounterAlt = 0;
        decoderCounter = 1;
        stringBytes = new byte[]{};
        stringSeed = 101;
        counterPrimary = 0;
        counterSecondary = 1;
        charKeyA = '\ucaff';
        charKeyB = '\udf58';
        charKeyC = '\u51d6';
        charKeyD = '\u1b07';
    }

    /**
     * Package-private, so instances come only from this package; values are stored exactly as
     * given with no range or null checks, so zero or negative bitrate, width, height or frame rate
     * are kept as is.
     */
    Quality(String name, String codecs, int bitrate, int width, int height, float framerate) {
        this.name = name;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        // Advances the shared counters before formatting; the stored values feed the next call of
        // any public method of this class.
        int next = counterPrimary + 45;
        counterSecondary = next % 128;
        int parity = next % 2;
        // Locale.ROOT keeps the text identical on every device locale: a frame rate of 29.97f
        // always prints as "29.97", never with a comma, and 30f prints as "30.00".
        Locale locale = Locale.ROOT;
        // Arguments are boxed in the order the pattern consumes them: two %s for name and codecs,
        // three %d for bitrate, width and height, then %.2f for framerate; a null name or codecs
        // prints as "null".
        Object[] args = new Object[6];
        args[0] = name;
        args[1] = codecs;
        args[2] = Integer.valueOf(this.bitrate);
        args[3] = Integer.valueOf(this.width);
        args[4] = Integer.valueOf(this.height);
        args[5] = Float.valueOf(this.framerate);
        String text = String.format(locale, "name: %s, codecs %s, bitrate %d, resolution %d x %d framerate %.2f", args);
        int after = counterSecondary + 103;
        counterPrimary = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int zero = 2 % 2;
        // Counter step taken before any comparison, so even identity comparisons change the shared
        // state.
        int next = counterSecondary + 15;
        counterPrimary = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Identity is checked first, so comparing an instance with itself returns true without
        // reading the fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, as does any object of
        // another class.
        if (!(other instanceof Quality)) {
            return false;
        }
        Quality quality = (Quality) other;
        // All six attributes must match. Float.compare is used instead of ==, so two NaN frame
        // rates count as equal and 0.0f differs from -0.0f; this agrees with the Float.hashCode
        // used inside Objects.hash, so equal objects always get equal hashes.
        if (this.bitrate == quality.bitrate && this.width == quality.width && this.height == quality.height
                && Float.compare(quality.framerate, this.framerate) == 0 && Objects.equals(this.name, quality.name)
                && Objects.equals(this.codecs, quality.codecs)) {
            // On a match, both counter steps start from the same read of counterSecondary, and
            // only the second store survives in counterPrimary before true is returned.
            int secondary = counterSecondary;
            int afterMatch = secondary + 27;
            counterPrimary = afterMatch % 128;
            int matchParity = afterMatch % 2;
            int afterReturn = secondary + 75;
            counterPrimary = afterReturn % 128;
            int returnParity = afterReturn % 2;
            return true;
        }
        // Mismatch path: one more counter step runs before false is returned.
        int afterMismatch = counterPrimary + 65;
        counterSecondary = afterMismatch % 128;
        if (afterMismatch % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        // Counter step before hashing; the result does not depend on it.
        int next = counterPrimary + 93;
        counterSecondary = next % 128;
        int parity = next % 2;
        // Objects.hash runs Arrays.hashCode over this array, so the hash depends on field order:
        // the same numbers placed in different fields usually hash differently, and a null name or
        // codecs contributes 0.
        Object[] fields = new Object[6];
        fields[0] = this.name;
        fields[1] = this.codecs;
        fields[2] = Integer.valueOf(this.bitrate);
        fields[3] = Integer.valueOf(this.width);
        fields[4] = Integer.valueOf(this.height);
        fields[5] = Float.valueOf(this.framerate);
        int hash = Objects.hash(fields);
        int after = counterSecondary + 19;
        counterPrimary = after % 128;
        int afterParity = after % 2;
        return hash;
    }

    /**
     * Returns the stored name after one step of the shared counters.
     */
    public final String getName() {
        int zero = 2 % 2;
        int next = counterPrimary + 77;
        counterSecondary = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.name;
    }

    /**
     * Returns the stored codec string; both branches read the same field, and the counters move
     * twice before the return.
     */
    public final String getCodecs() {
        int zero = 2 % 2;
        int next = counterPrimary + 5;
        int nextMod = next % 128;
        counterSecondary = nextMod;
        String codecs;
        if (next % 2 == 0) {
            codecs = this.codecs;
            int trap = 69 / 0;
        } else {
            codecs = this.codecs;
        }
        // The second counter step starts from the reduced result of the first, not from the field
        // it was stored in.
        nextMod += 105;
        counterPrimary = nextMod % 128;
        if (nextMod % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return codecs;
    }

    /**
     * Returns bitrate unchanged after two chained counter steps.
     */
    public final int getBitrate() {
        int zero = 2 % 2;
        int next = counterPrimary + 105;
        // The chained assignment stores the reduced counter and keeps it locally: counterPrimary
        // 10 gives next 115, stored in counterSecondary; then 115 + 121 = 236, and 236 % 128 = 108
        // becomes counterPrimary.
        int nextMod = counterSecondary = next % 128;
        int parity = next % 2;
        int bitrate = this.bitrate;
        int after = nextMod + 121;
        counterPrimary = after % 128;
        int afterParity = after % 2;
        return bitrate;
    }

    /**
     * Deciphers {@code input} two chars at a time and stores the first {@code length} chars as a string in
     * {@code out[0]}.
     */
    private static void decodeChars(int length, char[] input, Object[] out) {
        // Every throwable, checked ones included, is funnelled to sneakyThrow so the method needs
        // no throws clause.
        try {
            int zero = 2 % 2;
            // DecoderState carries the read position; each pass reads index and index + 1, so
            // input must hold an even number of chars.
            DecoderState state = new DecoderState();
            // Output has the input's length, and only its first length chars become the result, so
            // length must not exceed input.length.
            char[] output = new char[input.length];
            state.index = 0;
            // Two-slot buffer reused for every pair: slot 0 is the left half and slot 1 the right
            // half while the rounds run.
            char[] pair = new char[2];
            while (state.index < input.length) {
                // One counter step per pair before its rounds begin.
                int next = decoderCounter + 15;
                decoderCounterAlt = next % 128;
                int parity = next % 2;
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                // Round accumulator starts at 58224 and drops by 40503 after each of the 16
                // rounds; int arithmetic lets it go negative, so after one round it is 17721 and
                // after two it is -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds per pair; each round first replaces the right half using
                        // a mix of the left, then the left half using a mix of the new right.
                        if (round < 16) {
                            int roundNext = decoderCounter + 15;
                            decoderCounterAlt = roundNext % 128;
                            int roundParity = roundNext % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + key), where
                            // the key is the low 16 bits of charKeyC XORed with the long constant.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (charKeyC ^ 0xd91e84534d13fa05L);
                            // Unsigned shift of the left half by 5, handed to the reflective call
                            // as a separate argument next to the mix and charKeyD.
                            int shiftedLeft = left >>> 5;
                            char keyD = charKeyD;
                            char newRight;
                            try {
                                // Argument order is right half, mix, shift, key; the call's
                                // result, cast to Character, becomes the new right half.
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // The method is looked up by id first and only resolved from a key
                                // char, offset, count, second id and a name from decodeMethodName,
                                // with four int parameters, when the lookup yields null.
                                Object method = ReflectionCache.lookup(-2049951834);
                                if (method == null) {
                                    char keyChar = (char) View.combineMeasuredStates(0, 0);
                                    int offset = TextUtils.getCapsMode("", 0, 0) + 589;
                                    int count = 39 - TextUtils.indexOf("", '0', 0, 0);
                                    byte one = (byte) 1;
                                    byte none = (byte) (one - 1);
                                    method = ReflectionCache.resolve(keyChar, offset, count, -985404184, false,
                                            decodeMethodName(one, none, (byte) none),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // invoke gets a null receiver, so the resolved method must be
                                // static; a failure here goes to the shared handler after the
                                // labelled block.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            pair[1] = newRight;
                            char leftAgain = pair[0];
                            // Same mix as for the left half, now on the freshly computed right
                            // half with charKeyA as the added key.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (charKeyA ^ 0xd91e84534d13fa05L);
                            int shiftedRight = newRight >>> 5;
                            char keyB = charKeyB;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftAgain;
                                // Same method id as the first half-step, so both half-updates run
                                // through one resolved method and differ only in their inputs.
                                Object method = ReflectionCache.lookup(-2049951834);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char keyChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int offset = 589 - Color.alpha(0);
                                    int count = TextUtils.indexOf("", "", 0, 0) + 40;
                                    byte one = (byte) 1;
                                    byte none = (byte) (one - 1);
                                    method = ReflectionCache.resolve(keyChar, offset, count, -985404184, false,
                                            decodeMethodName(one, none, (byte) none),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new left half is stored only after the right half is already
                            // updated, so each round uses its own fresh right half.
                            pair[0] = newLeft;
                            // The accumulator and round index move together; continue restarts the
                            // bounded loop until round reaches 16.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, the transformed pair is written to the same positions
                        // it was read from.
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            // The state object is passed as both arguments to a method looked up
                            // by id -794943615; the outer loop depends on this call to move
                            // state.index on, since nothing else in decodeChars changes it.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.lookup(-794943615);
                            if (method == null) {
                                char keyChar = (char) (Color.green(0) + 23036);
                                int offset = TextUtils.getOffsetAfter("", 0) + 552;
                                int count = 37 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte none = (byte) 0;
                                byte noneCopy = (byte) none;
                                method = ReflectionCache.resolve(keyChar, offset, count, -1878145841, false,
                                        decodeMethodName(none, noneCopy, (byte) noneCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // One counter step per finished pair; break leaves the round loop and
                        // returns to the pair loop.
                        int done = decoderCounter + 101;
                        decoderCounterAlt = done % 128;
                        int doneParity = done % 2;
                        break;
                    }
                    // Method.invoke wraps the callee's exception, so its cause is thrown when
                    // present, otherwise the caught throwable itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Builds the result from the first length chars; with empty input the loops are
            // skipped and only a length of 0 succeeds.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the catch block end without a
            // value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the stored width; both branches read the same field, and two chained counter steps
     * run before the return.
     */
    public final int getWidth() {
        int zero = 2 % 2;
        int next = counterSecondary + 17;
        int nextMod = next % 128;
        counterPrimary = nextMod;
        int width;
        if (next % 2 != 0) {
            width = this.width;
            int trap = 54 / 0;
        } else {
            width = this.width;
        }
        nextMod += 105;
        counterSecondary = nextMod % 128;
        int parity = nextMod % 2;
        return width;
    }

    /**
     * Returns the stored height after one counter step.
     */
    public final int getHeight() {
        int zero = 2 % 2;
        int next = counterPrimary + 55;
        counterSecondary = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.height;
    }

    /**
     * Returns the stored frame rate after one counter step.
     */
    public final float getFramerate() {
        int zero = 2 % 2;
        int next = counterSecondary + 37;
        counterPrimary = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.framerate;
    }

    /**
     * Inspects the runtime environment and returns four slots: the given value, a value that differs from it
     * when a check trips, a hash mixed from the seed, and null.
     */
    public static Object[] checkEnvironment(Context context, int value, int flags, int seed) {
        // Every throwable from the body is rethrown unchecked through sneakyThrow at the end.
        try {
            int zero = 2 % 2;
            // Counter step taken before any check; the reduced value nextMod seeds the next step
            // on the non-null path.
            int next = Quality.counterPrimary + 83;
            int nextMod = next % 128;
            Quality.counterSecondary = nextMod;
            int nextParity = next % 2;
            // Null context: no reflection is attempted; slots 0 and 1 both hold value, so the
            // caller sees no tripped check, and slot 2 gets a hash seeded from Random.
            if (context == null) {
                Object[] result = new Object[4];
                // Slots 0 to 2 are each one-element int arrays; slot 0 always holds value, and
                // slot 3 is null on every return path of this method.
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                first[0] = value;
                second[0] = value;
                result[3] = null;
                // Random.nextInt(33980544) lies in 0..33980543; it is complemented and folded into
                // base, so this slot 2 hash varies from call to call.
                int noise = ~new Random().nextInt(33980544);
                int base = -2091753052 + ~(0xfcc77ea7 | noise) * -783 + (~(noise | 0x14833e05) | 0xec444ea6) * 783;
                int counter = Quality.counterPrimary;
                int branch = counter + 17;
                Quality.counterSecondary = branch % 128;
                int t10;
                // Counter parity picks one of two mixes of base and value into t10, which then
                // feeds the seed-dependent terms below.
                if (branch % 2 == 0) {
                    int t11 = -(561 >> base);
                    int t12 = (t11 << 1) - t11 - ~(-560 % ~~value) - 1;
                    int t13 = ~base;
                    t10 = t12 << (-560 >> ~(t13 & value | t13 ^ value));
                } else {
                    int t11 = base * 561;
                    int t12 = ~~value * -560;
                    t10 = ~(~base | value) * -560 + ((t11 & t12) + (t11 | t12));
                }
                int t11 = ~(0xffffffff ^ base | base);
                int t12 = ~value;
                int t13 = ~(base & t12 | t12 ^ base);
                int t14 = t10 - ~-(-(560 * (t11 & t13 | t11 ^ t13))) - 1;
                // The running mix is scaled by 141 and combined with seed scaled by -139, so seed
                // influences every later term of the hash.
                int t15 = t14 * 141 + seed * -139;
                counter += 99;
                int t16 = counter % 128;
                Quality.counterSecondary = t16;
                int t17 = counter % 2;
                int t18 = ~t14;
                int t19 = ~(t18 ^ seed | t18 & seed);
                int t20 = ~t14;
                int t21 = ~(t20 & value | t20 ^ value);
                int t22 = t15 - ~(-280 * (t19 & t21 | t19 ^ t21)) - 1;
                int t23 = ~seed;
                int t24 = t16 + 109;
                Quality.counterPrimary = t24 % 128;
                int t25 = t24 % 2;
                int t26 = (t21 | ~(t23 | value)) * 140;
                int t27;
                int t28;
                int t29;
                if (t25 != 0) {
                    t27 = t22 % t26;
                    int t30 = ~seed;
                    int t31 = t30 & t18 | t18 ^ t30;
                    t28 = ~(t31 & value | t31 ^ value);
                    int t32 = ~value;
                    t29 = t32 & t18 | t18 ^ t32 | seed;
                } else {
                    t27 = ((t22 | t26) << 1) - (t22 ^ t26);
                    int t30 = ~seed;
                    int t31 = t30 & t18 | t18 ^ t30;
                    t28 = ~(t31 & value | t31 ^ value);
                    int t32 = ~value;
                    int t33 = t32 & t18 | t18 ^ t32;
                    t29 = t33 & seed | t33 ^ seed;
                }
                int t30 = ~t29;
                int t31 = t30 & t28 | t28 ^ t30;
                t16 += 29;
                Quality.counterPrimary = t16 % 128;
                int t32 = t16 % 2;
                int t33 = t23 | t12;
                int t34 = ~(t33 & t14 | t33 ^ t14);
                int t35 = -(-(140 * (t31 & t34 | t31 ^ t34)));
                int t36 = (t27 ^ t35) + ((t35 & t27) << 1);
                // The last three steps form an xorshift: x ^= x << 13, x ^= x >>> 17, then x ^ (x
                // << 5); for x = 1 this gives 8193, 8193, then 270369. The (a | b) & ~(a & b) and
                // ~a & b | ~b & a forms are XOR.
                int t37 = t36 << 13;
                int t38 = (t37 | t36) & ~(t36 & t37);
                int t39 = t38 >>> 17;
                int t40 = (t38 | t39) & ~(t38 & t39);
                int t41 = t40 << 5;
                ((int[]) result[2])[0] = ~t40 & t41 | ~t41 & t40;
                return result;
            }
            // Non-null context: one counter step, then the reflective checks begin.
            int t7 = (nextMod & 0x67) + (nextMod | 0x67);
            Quality.counterPrimary = t7 % 128;
            int t8 = t7 % 2;
            Object contextInfo;
            int notValue;
            try {
                // Every decodeChars length argument here is computed from framework call results
                // instead of being written as a literal.
                char mirror = AndroidCharacter.getMirror('0');
                char[] encodedClass = {};
                Object[] decodedClass = new Object[1];
                decodeChars((mirror ^ 0xffffffe7) + ((mirror & ~0x18) << 1), encodedClass, decodedClass);
                // Class.forName loads the decoded class; a missing class raises
                // ClassNotFoundException, which reaches the unwrapping catch below.
                Class<?> contextClass = Class.forName((String) decodedClass[0]);
                int t10 = -View.combineMeasuredStates(0, 0);
                int t11 = t10 * -375;
                int t12 = ~t10;
                int t13 = ~(t12 & ~0x12 | t12 ^ 0xffffffed);
                int t14 = t13 & value | value ^ t13;
                int t15 = t10 ^ 0x12 | t10 & 0x12;
                int t16 = ~t15;
                notValue = ~value;
                int t17 = ~(notValue ^ t10 | notValue & t10);
                int t18 = ~t15;
                int t19 = ~t10;
                int t20 = ~(t19 & value | t19 ^ value);
                char[] encodedMethod = {};
                Object[] decodedMethod = new Object[1];
                decodeChars((t11 & ~0x1a5d) + (t11 | 0xffffe5a2) + (t14 ^ t16 | t14 & t16) * 376
                        + (t17 ^ t18 | t18 & t17) * -376 + (t20 & 0x12 | t20 ^ 0x12) * 376, encodedMethod,
                        decodedMethod);
                // A public no-argument method with the decoded name is called on context;
                // getMethod and invoke both treat a null array as no parameters. The returned
                // object is the one whose int field is read below.
                contextInfo = contextClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                // Reflective failures are unwrapped to their cause before leaving through the
                // outer catch.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int t10 = ViewConfiguration.getScrollDefaultDelay() >> 16;
            char[] encodedInfoClass = {};
            Object[] decodedInfoClass = new Object[1];
            decodeChars((t10 & 0x22) + (t10 | 0x22), encodedInfoClass, decodedInfoClass);
            // A second decoded class supplies the public field, named by a third decoded string,
            // that is read as an int from contextInfo.
            Class<?> infoClass = Class.forName((String) decodedInfoClass[0]);
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            int t11 = keyCodeFromString * 141;
            int t12 = (t11 & ~0x572) + (t11 | 0xfffffa8d);
            int t13 = (value | 5) * 140;
            int t14 = ~keyCodeFromString;
            int t15 = ~(t14 ^ 5 | t14 & 5);
            int t16 = ~(notValue ^ 5 | notValue & 5);
            int t17 = t14 ^ 5 | t14 & 5;
            char[] encodedField = {};
            Object[] decodedField = new Object[1];
            decodeChars((t12 & t13) + (t13 | t12) - ~-(-((t15 ^ t16 | t16 & t15) * -280)) - 1 + (~(~5 & keyCodeFromString
                    | 0xfffffffa ^ keyCodeFromString) | ~(keyCodeFromString & notValue | notValue ^ keyCodeFromString)
                    | ~(t17 & value | t17 ^ value)) * 140, encodedField, decodedField);
            Object[] result;
            // Tests the bit with value 2 of that field; when set, slot 1 becomes value ^ 1 through
            // the ~(value & 1) & (value | 1) form, so value 6 gives 7 and value 7 gives 6.
            if ((infoClass.getField((String) decodedField[0]).getInt(contextInfo) & 2) != 0) {
                int counter = Quality.counterPrimary;
                int t18 = counter + 81;
                Quality.counterSecondary = t18 % 128;
                int t19 = t18 % 2;
                int t20 = counter + 91;
                Quality.counterSecondary = t20 % 128;
                int t21 = t20 % 2;
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = (int[]) (result[1] = new int[1]);
                result[2] = new int[1];
                first[0] = value;
                second[0] = ~(value & 1) & (value | 1);
                result[3] = null;
                // Slot 2 here is mixed from free heap memory and the result of
                // CollectionTypeAdapterFactory.ResultReceiver(), then added to seed; counter
                // parity picks which final mix is stored.
                int t22 = ~((int) Runtime.getRuntime().freeMemory() | 0xf21d703a);
                int t23 = -293566766 + (0xc9de80db | t22) * -220 + (t22 | 0x9c280c1) * 220 + 1372487396;
                int t24 = CollectionTypeAdapterFactory.ResultReceiver();
                int secondary = Quality.counterSecondary;
                int t25 = (secondary & 0x75) + (secondary | 0x75);
                int t26 = Quality.counterPrimary = t25 % 128;
                int t27 = t25 % 2;
                int t28 = 5104 + t23 * -317;
                int t29 = ~t23;
                int t30 = ~(0xffffffef | t24);
                int t31 = (t29 ^ t30 | t29 & t30) * -318;
                int t32 = ~t23;
                int t33 = ~(t32 ^ t24 | t32 & t24);
                int t34 = ~t24;
                int t35 = t34 ^ 0x10 | t34 & 0x10;
                int t36 = ~(t35 ^ t23 | t35 & t23);
                int t37 = ~t24;
                int t38 = t37 & t32 | t32 ^ t37;
                int t39 = t23 & 0x10 | t23 ^ 0x10;
                int t40 = ((t28 | t31) << 1) - (t31 ^ t28) - ~-(-((t33 ^ t36 | t36 & t33) * 318)) - 1
                        + (~(t24 & t39 | t39 ^ t24) | ~(t38 & 0x10 | t38 ^ 0x10)) * 318;
                int t41 = ((seed | t40) << 1) - (seed ^ t40);
                int t42 = t26 + 125;
                Quality.counterSecondary = t42 % 128;
                if (t42 % 2 == 0) {
                    int t43 = t41 % 90;
                    int t44 = ~t41 & t43 | ~t43 & t41;
                    int t45 = t44 ^ t44 >> 80;
                    int t46 = ((t45 | 0xfffffffb) << 1) - (t45 ^ 0xfffffffb);
                    ((int[]) result[2])[1] = (t45 | t46) & ~(t45 & t46);
                } else {
                    // Odd-parity path: the same 13, 17, 5 xorshift runs on seed plus the mixed
                    // term, and the result fills slot 2.
                    int t43 = t41 ^ t41 << 13;
                    int t44 = t43 >>> 17;
                    int t45 = ~t43 & t44 | ~t44 & t43;
                    ((int[]) result[2])[0] = t45 ^ t45 << 5;
                }
            } else {
                // Bit clear: slots 0 and 1 both keep value, so the comparison after this branch
                // lets execution go on to the later checks.
                int secondary = Quality.counterSecondary;
                int t18 = (secondary ^ 0x6b) + ((secondary & 0x6b) << 1);
                Quality.counterPrimary = t18 % 128;
                int t19 = t18 % 2;
                result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] second = new int[1];
                int t20 = (secondary ^ 0x57) + ((secondary & 0x57) << 1);
                int t21 = t20 % 128;
                Quality.counterPrimary = t21;
                int t22 = t20 % 2;
                result[1] = second;
                int[] third = (int[]) (result[2] = new int[1]);
                int t23 = ((t21 | 0x33) << 1) - (t21 ^ 0x33);
                Quality.counterSecondary = t23 % 128;
                int t24 = t23 % 2;
                first[0] = value;
                second[0] = value;
                result[3] = null;
                int t25 = (t21 & 0x1f) + (t21 | 0x1f);
                Quality.counterSecondary = t25 % 128;
                int t26;
                if (t25 % 2 == 0) {
                    int t27 = ~(0xf2b7460 | value);
                    t26 = seed << (-1025291460 + (~(0xc8959c40 | notValue) | t27) * 1150
                            + (~(0xf0d48b9f | notValue) | t27) * -575
                            + (~(0xc8959c40 | value) | ~(0x376a63bf | notValue)) * 575) % 0;
                } else {
                    int t27 = ~(0x3f8925c3 | notValue);
                    int t28 = -1461912952 + (~(0xe8b5c99b | notValue) | 0x17082440) * -1188
                            + (0x17082440 | ~(0x174a3664 | value) | t27) * 594
                            + (~(0x174a3664 | notValue) | 0xc034c818 | t27) * 594;
                    t26 = (seed & t28) + (seed | t28);
                }
                // Same 13, 17, 5 xorshift over t26, written with the ~a & b | ~b & a and (a | b) &
                // ~(a & b) XOR forms.
                int t27 = t26 << 13;
                int t28 = ~t26 & t27 | ~t27 & t26;
                int t29 = t28 >>> 17;
                int t30 = ~t28 & t29 | ~t29 & t28;
                int t31 = t30 << 5;
                int t32 = (t30 | t31) & ~(t30 & t31);
                int t33 = (t21 & 0xf) + (t21 | 0xf);
                Quality.counterSecondary = t33 % 128;
                int t34 = t33 % 2;
                third[0] = t32;
            }
            // Slot 1 differs from value only when the bit test tripped; that array is returned at
            // once and no later check runs.
            if (((int[]) result[1])[0] != value) {
                int t18 = Quality.counterSecondary + 77;
                Quality.counterPrimary = t18 % 128;
                if (t18 % 2 != 0) {
                    int trap = 7 / 0;
                }
                return result;
            }
            Set set;
            // A static no-argument method resolved under id -919124350 returns the Set that two
            // static field values are checked against.
            try {
                Object setMethod = ReflectionCache.lookup(-919124350);
                if (setMethod == null) {
                    char keyChar = (char) (21324 - ExpandableListView.getPackedPositionChild(0L));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int t18 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2589;
                    int t19 = 23 - (android.os.Process.myTid() >> 22);
                    byte none = (byte) 0;
                    byte count = (byte) -stringBytes[13];
                    Object[] decoded = new Object[1];
                    decodeString(none, (byte) none, count, decoded);
                    setMethod = ReflectionCache.resolve(keyChar, t18, t19, -1985700404, false, (String) decoded[0],
                            new Class[0]);
                }
                set = (Set) ((Method) setMethod).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // First static Field, found by id 1485355175 and read with a null receiver; its value
            // is the first candidate looked for in the set.
            Object firstField = ReflectionCache.lookup(1485355175);
            if (firstField == null) {
                char keyChar = (char) (21325 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                float length = PointF.length(0.0F, 0.0F);
                int t18 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2590;
                int t19 = 23 - Gravity.getAbsoluteGravity(0, 0);
                byte none = (byte) 0;
                byte count = (byte) -stringBytes[13];
                Object[] decoded = new Object[1];
                decodeString(none, (byte) none, count, decoded);
                firstField = ReflectionCache.resolve(keyChar, t18, t19, 404448233, false, (String) decoded[0], null);
            }
            // If the set holds the first field's value, or else the second's, control reaches the
            // API level test; if it holds neither, the block is left and the property checks
            // follow.
            sdkCheck: {
                if (!set.contains(((Field) firstField).get(null))) {
                    Object secondField = ReflectionCache.lookup(-1742949486);
                    if (secondField == null) {
                        char keyChar = (char) (21325 - TextUtils.indexOf("", "", 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int t18 = 2591 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int t19 = 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        byte offset = (byte) (stringSeed & 0xbf);
                        byte count = (byte) stringBytes[7];
                        Object[] decoded = new Object[1];
                        decodeString(offset, (byte) 13, count, decoded);
                        secondField = ReflectionCache.resolve(keyChar, t18, t19, -661690148, false,
                                (String) decoded[0], null);
                    }
                    if (!set.contains(((Field) secondField).get(null))) {
                        break sdkCheck;
                    }
                }
                // Only on API level 30 does a set match return here, with slots 0 and 1 both
                // holding value and slot 2 an xorshift of seed plus a mixed term; on other levels
                // execution goes on to the property checks.
                if (Build.VERSION.SDK_INT == 30) {
                    int counter = Quality.counterPrimary;
                    int t18 = (counter ^ 1) + ((counter & 1) << 1);
                    Quality.counterSecondary = t18 % 128;
                    int t19 = t18 % 2;
                    Object[] sdkResult = new Object[4];
                    int[] first = (int[]) (sdkResult[0] = new int[1]);
                    int[] second = (int[]) (sdkResult[1] = new int[1]);
                    int[] third = new int[1];
                    int t20 = (counter ^ 1) + ((counter & 1) << 1);
                    int t21 = t20 % 128;
                    Quality.counterSecondary = t21;
                    if (t20 % 2 == 0) {
                        sdkResult[2] = third;
                    } else {
                        sdkResult[2] = third;
                    }
                    int t22 = (t21 & 0x2d) + (t21 | 0x2d);
                    int t23 = Quality.counterPrimary = t22 % 128;
                    int t24 = t22 % 2;
                    first[0] = value;
                    second[0] = value;
                    int t25 = t23 + 75;
                    Quality.counterSecondary = t25 % 128;
                    int t26;
                    // Counter parity chooses whether the mixed term starts from the thread id or
                    // from value; slot 3 is null either way.
                    if (t25 % 2 == 0) {
                        sdkResult[3] = null;
                        int myTid = android.os.Process.myTid();
                        t26 = ~(0xecf7bced | myTid) * 521 - 647304944 + (~(~myTid | 0xecf7bced) | 0x4368c4c) * 521;
                    } else {
                        sdkResult[3] = null;
                        int t27 = ~(0xe95340e8 | value);
                        t26 = 1623186522 + (0xc1145189 | t27) * -220 + (t27 | 0x41101) * 220 - 1317632028;
                    }
                    int t27 = ~t26;
                    int t28 = ~(t27 ^ notValue | t27 & notValue);
                    int t29 = ~value;
                    int t30 = t26 * -1917 + (t28 & t29 | t28 ^ t29) * 959;
                    int t31 = -(-(t27 * -959));
                    int t32 = (t30 ^ t31) + ((t30 & t31) << 1);
                    int secondary = Quality.counterSecondary;
                    int t33 = ((secondary | 0x5f) << 1) - (secondary ^ 0x5f);
                    Quality.counterPrimary = t33 % 128;
                    int t34 = t33 % 2;
                    int t35 = ~(t27 ^ value | t27 & value);
                    int t36 = ~notValue;
                    int t37 = 959 * (t35 & t36 | t35 ^ t36);
                    int t38 = -(-((t32 & t37) + (t37 | t32)));
                    int t39 = (seed ^ t38) + ((t38 & seed) << 1);
                    // Same 13, 17, 5 xorshift, applied to seed plus the mixed term, filling slot 2
                    // of sdkResult.
                    int t40 = t39 << 13;
                    int t41 = (t40 | t39) & ~(t39 & t40);
                    int t42 = t41 ^ t41 >>> 17;
                    ((int[]) sdkResult[2])[0] = t42 ^ t42 << 5;
                    int t43 = ~(0xbaeffff7 | value);
                    int t44 = ~value;
                    int t45 = t44 ^ 0x471807ca | t44 & 0x471807ca;
                    int t46 = ~(t45 & 0x6d776019 | t45 ^ 0x6d776019);
                    int t47 = -(-((t43 & t46 | t43 ^ t46) * -318));
                    int t48 = (0x5eff1a05 & t47) + (t47 | 0x5eff1a05);
                    int t49 = ~(0x471807ca ^ value | 0x471807ca & value);
                    int t50 = -(-((t49 & 0x28676011 | 0x28676011 ^ t49) * -318));
                    int t51 = 0xb0872144 & t44 | 0xb0872144 ^ t44;
                    int t52 = 298682221 + t51 * 495;
                    int t53 = ~t51;
                    int t54 = -(-((t53 & 0x10032100 | 0x10032100 ^ t53) * 495));
                    if ((t48 ^ t50) + ((t50 & t48) << 1) - ~-(-((~(0xb8e7f835 | value) | 0x92889fe6) * 318)) - 1
                            > (t52 & t54) + (t54 | t52)) {
                        int trap = 57 / 0;
                    }
                    return sdkResult;
                }
            }
            // Property checks run only while bit 0x20 of flags is clear; flags such as 0x20 or
            // 0x21 skip straight to the fallback result.
            done: {
                if ((flags & 0x20) == 0) {
                    int counter = Quality.counterPrimary;
                    int t18 = ((counter | 1) << 1) - (counter ^ 1);
                    Quality.counterSecondary = t18 % 128;
                    int t19 = t18 % 2;
                    // Inside the checks, break flagged builds a result with slot 1 altered, while
                    // break failed and break done both end at the fallback with slot 1 unchanged.
                    flagged: {
                        failed: {
                            int decodeLength;
                            char[] encoded;
                            Exception failure;
                            try {
                                // Up to API level 33, a string property read by a static getter
                                // taking one String key is compared with a decoded expected
                                // string; a match trips the flag, and anything else leads to the
                                // fallback.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    int t21 = -Color.rgb(0, 0, 0);
                                    int t22 = CollectionTypeAdapterFactory.ResultReceiver();
                                    int t23 = t21 | 0xff00000d;
                                    int t24 = ~t22;
                                    int t25 = ~t21;
                                    int t26 = ~t22;
                                    int t27 = ~(t25 & t26 | t25 ^ t26);
                                    int t28 = t21 * 370 - 1912597814 - ~-(-((t23 & t24 | t23 ^ t24) * -369)) - 1
                                            + (t27 & ~0xfffff2 | t27 ^ 0xff00000d) * -369;
                                    int t29 = ~(0xfffff2 | t21);
                                    int t30 = ~(t22 & t21 | t21 ^ t22);
                                    int t31 = ~t21;
                                    int t32 = t31 & t26 | t31 ^ t26;
                                    int t33 = -(-((~(t32 & ~0xfffff2 | t32 ^ 0xff00000d) | (t30 & t29 | t29 ^ t30))
                                            * 369));
                                    char[] encodedKey = {};
                                    Object[] decodedKey = new Object[1];
                                    decodeChars((t28 ^ t33) + ((t33 & t28) << 1), encodedKey, decodedKey);
                                    String key = (String) decodedKey[0];
                                    Object property;
                                    try {
                                        Object[] args = {key};
                                        Object getter = ReflectionCache.lookup(803804918);
                                        if (getter == null) {
                                            char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            int t34 = 3323 - Color.argb(0, 0, 0, 0);
                                            int t35 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
                                            byte offset = (byte) -stringBytes[8];
                                            Object[] decoded = new Object[1];
                                            decodeString(offset, (byte) (offset + 2), (byte) 0, decoded);
                                            getter = ReflectionCache.resolve(keyChar, t34, t35, 1870319032, false,
                                                    (String) decoded[0], new Class[]{String.class});
                                        }
                                        // The getter's result is kept as Object; should it be
                                        // null, the equals call below throws NullPointerException,
                                        // which the Exception handler turns into the fallback.
                                        property = ((Method) getter).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // The cause is unwrapped first; Exceptions then reach the
                                        // outer catch and lead to the fallback, while Errors pass
                                        // through to sneakyThrow.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    int t34 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    int t35 = t34 * -500;
                                    int t36 = ((t35 | 0xfffffe0c) << 1) - (t35 ^ 0xfffffe0c);
                                    int t37 = ~(~1 & t34 | 0xfffffffe ^ t34);
                                    int t38 = ~t34;
                                    int t39 = t38 ^ 1 | t38 & 1;
                                    int t40 = ~(t39 & value | t39 ^ value);
                                    int t41 = -(-((t37 & t40 | t37 ^ t40) * 501));
                                    int t42 = (t36 ^ t41) + ((t41 & t36) << 1);
                                    int t43 = ~t34;
                                    int t44 = ~(t43 & ~1 | t43 ^ 0xfffffffe) * 1002;
                                    int t45 = t38 ^ notValue | t38 & notValue;
                                    char[] encodedExpected = {'\u1d24', '\u82b7'};
                                    Object[] decodedExpected = new Object[1];
                                    decodeChars(((t42 | t44) << 1) - (t44 ^ t42) - ~(~(t45 & 1 | t45 ^ 1) * 501) - 1,
                                            encodedExpected, decodedExpected);
                                    // Only an exact string match counts as tripped.
                                    if (property.equals((String) decodedExpected[0])) {
                                        break flagged;
                                    }
                                    break done;
                                }
                                // Above API level 33, the key length is computed here and a
                                // long-valued property is read instead, through a second static
                                // getter.
                                int t21 = -TextUtils.indexOf("", "", 0, 0);
                                decodeLength = ((t21 | 0x1c) << 1) - (t21 ^ 0x1c);
                                encoded = new char[]{};
                            } catch (Exception caught) {
                                failure = caught;
                                break failed;
                            }
                            int secondary = Quality.counterSecondary;
                            int t21 = (secondary ^ 0x37) + ((secondary & 0x37) << 1);
                            Quality.counterPrimary = t21 % 128;
                            int t22 = t21 % 2;
                            try {
                                Object[] decoded = new Object[1];
                                decodeChars(decodeLength, encoded, decoded);
                                String key = (String) decoded[0];
                                long propertyValue;
                                try {
                                    Object[] args = {key};
                                    Object getter = ReflectionCache.lookup(-609308867);
                                    if (getter == null) {
                                        char keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int t23 = 3021 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int t24 = (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
                                        byte offset = (byte) (stringSeed & 0xb8);
                                        byte start = (byte) (stringBytes[2] - 1);
                                        Object[] decodedName = new Object[1];
                                        decodeString(offset, start, (byte) (start & 5), decodedName);
                                        getter = ReflectionCache.resolve(keyChar, t23, t24, -1690471309, false,
                                                (String) decodedName[0], new Class[]{String.class});
                                    }
                                    propertyValue = (Long) ((Method) getter).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // The long property is mixed with a constant and the thread id;
                                // then the high and low halves are masked with terms built from
                                // the uid and from value, ORed, and only a result of exactly 1
                                // trips the flag.
                                long constant = -877575972;
                                int myTid = android.os.Process.myTid();
                                long factor = 184;
                                long allOnes = -1;
                                long notConstant = constant ^ allOnes;
                                long tid = myTid;
                                long notTid = tid ^ allOnes;
                                long mixed = -183 * constant + 185 * propertyValue
                                        + ((notConstant | propertyValue) ^ allOnes | (notTid | propertyValue) ^ allOnes)
                                        * factor
                                        + -184 * (tid | (propertyValue ^ allOnes | constant) ^ allOnes)
                                        + factor * ((notConstant | notTid) ^ allOnes) + -165117955;
                                int myUid = android.os.Process.myUid();
                                if (((int) (mixed >> 32) & -786979336 + ~(0x3d7f4ffa | myUid) * -301
                                        + (~(0xc680fa07 | myUid) | ~(~myUid | 0x1c2b4fb2)) * -301
                                        + (~(myUid | 0xe3d4b04d) | 0xc680fa07) * 301 | (int) mixed
                                        & -1130810095 + (~(0xa7f2ea3d | value) | 0x262c018) * -756
                                        + (0xa7f2ea3d | notValue) * 756)
                                        == 1) {
                                    break flagged;
                                }
                            } catch (Exception caught) {
                                // A caught Exception leaves the labelled block normally, which
                                // leads to the fallback just like a failed comparison.
                                failure = caught;
                            }
                        }
                        // Reached after a mismatch or any caught Exception, skipping the flagged
                        // result.
                        break done;
                    }
                    // Flagged result: slot 1 is value with bits 0x8 and 0x2 inverted, i.e. value ^
                    // 0xa, so value 0 gives 10 and value 15 gives 5.
                    int t20 = value & ~0xa | notValue & 0xa;
                    Object[] flagResult = new Object[4];
                    int[] first = (int[]) (flagResult[0] = new int[1]);
                    int[] second = (int[]) (flagResult[1] = new int[1]);
                    int[] third = (int[]) (flagResult[2] = new int[1]);
                    first[0] = value;
                    second[0] = t20;
                    flagResult[3] = null;
                    int t21 = -351622242 + (~(0xd6fece9e | notValue) | ~(0xff3dbdfd | value)) * -272
                            + (~(0xc4ee468e | value) | 0x12108810) * -272
                            + (~(value | 0x3b11b971) | 0xed2d35ed) * 272;
                    // (a & b) + (a | b) equals a + b, so t23 is seed + t21 + 0x10, which then
                    // passes through the 13, 17, 5 xorshift into slot 2.
                    int t22 = (t21 & 0x10) + (t21 | 0x10);
                    int t23 = (seed & t22) + (seed | t22);
                    int t24 = t23 << 13 ^ t23;
                    int t25 = t24 >>> 17;
                    int t26 = ~t24 & t25 | ~t25 & t24;
                    int t27 = t26 << 5;
                    third[0] = (t26 | t27) & ~(t26 & t27);
                    return flagResult;
                }
            }
            // Fallback result, used when no check returned earlier: slots 0 and 1 both hold value,
            // and slot 2 an xorshift of seed combined with a term from elapsed CPU time and
            // ResultReceiver().
            Object[] fallback = new Object[4];
            int[] first = (int[]) (fallback[0] = new int[1]);
            int[] second = (int[]) (fallback[1] = new int[1]);
            fallback[2] = new int[1];
            first[0] = value;
            second[0] = value;
            fallback[3] = null;
            int t18 = (int) android.os.Process.getElapsedCpuTime();
            int t19 = 258561393 + (~(~t18 | 0xe29a46bc) | 0xad9361b) * -235
                    + (~(0xe29a46bc | t18) | 0xad9361b) * -470 + (~(t18 | 0xeadb76bf) | 0x2980618) * 235;
            int t20 = CollectionTypeAdapterFactory.ResultReceiver();
            int t21 = -(-(t19 * 471));
            int t22 = ~t19;
            int t23 = ~t19;
            int t24 = ~(t22 | 0xffffffff ^ t22) | ~(t23 ^ t20 | t23 & t20);
            int t25 = ~t20;
            int t26 = ~(t25 | t19);
            int t27 = (t21 << 1) - t21 - ~(t19 * -470) - 1 + (t24 & t26 | t24 ^ t26) * -470;
            int t28 = ~(t20 & t23 | t23 ^ t20);
            int t29 = ~(t25 ^ t19 | t25 & t19);
            int t30 = -(-((t28 & t29 | t28 ^ t29) * 470));
            // a - ~b - 1 equals a + b, so t31 is seed plus the sum of t27 and t30.
            int t31 = seed - ~((t27 ^ t30) + ((t30 & t27) << 1)) - 1;
            int t32 = t31 << 13;
            int t33 = (t31 | t32) & ~(t31 & t32);
            int t34 = t33 ^ t33 >>> 17;
            int t35 = t34 << 5;
            ((int[]) fallback[2])[0] = ~t34 & t35 | ~t35 & t34;
            return fallback;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a method name from {@code methodNameBytes}. */
    private static String decodeMethodName(byte base, byte start, short size) {
        // Starting byte is base * 51 + 68 and length is 1 - size * 3, so size must be 0 or
        // negative, e.g. size -2 gives 7 bytes; reading starts at index start * 2 + 4.
        int current = base * 51 + 68;
        int length = 1 - size * 3;
        int index = start * 2 + 4;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            current = -current + previous;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the low 8 bits of current, then subtracts the next table byte; it stops
        // after length bytes, so length - 1 entries are read and none when length is 1.
        while (true) {
            bytes[position] = (byte) current;
            if (++position == length) {
                // String(byte[], int hibyte) makes each char the byte taken unsigned in 0..255
                // with a zero high byte, so no charset is involved.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            current = -delta + current;
        }
    }

    /** Builds a string from {@code stringBytes} and stores it in {@code out[0]}. */
    private static void decodeString(int base, byte start, byte size, Object[] out) {
        // The result has size + 3 bytes and last is its final index; the first byte is base + 82
        // and reading begins at table index start + 4.
        int index = start + 4;
        int current = base + 82;
        byte[] source = stringBytes;
        byte[] bytes = new byte[size + 3];
        int last = size + 2;
        int position;
        if (source == null) {
            int previous = index;
            index++;
            current = previous + -last - 7;
            position = 0;
        } else {
            position = 0;
        }
        // Each step subtracts the next table byte and a further 7, so current 100 and table byte 3
        // give 90; it stops once position reaches last, having read size + 2 table bytes.
        while (true) {
            bytes[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == last) {
                // Same hibyte constructor, one char per byte in 0..255; the string is handed back
                // through out[0].
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current = current + -delta - 7;
            position = nextPosition;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable at runtime, so checked throwables pass without a
        // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t),
        // and the method never returns normally.
        throw (T) thrown;
    }
}
