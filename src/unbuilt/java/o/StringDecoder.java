/*
 * Rebuilds strings at run time from encoded data, using two private decoders that write their
 * result into a one-slot array. Each public method works out a few arguments from platform calls,
 * calls one decoder, interns the result and sometimes prefixes another method's string.
 * decryptPairs reverses a 16-round cipher on pairs of chars, keyed by four char fields.
 * decodeChars builds each char as the previous char plus a masked table delta. Both decoders lock
 * a scratch object, and the public methods also step the shared counters state and stateAlt.
 */
package o;

import android.graphics.Color;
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

/**
 * Decodes string constants that are stored in encoded form.
 */
public final class StringDecoder {

    /**
     * First key word of the pair cipher
     */
    private static char keyA = '\u0591';

    /**
     * Second key word of the pair cipher
     */
    private static char keyB = '\u3502';

    /**
     * Third key word of the pair cipher
     */
    private static char keyC = '\uB162';

    /**
     * Fourth key word of the pair cipher
     */
    private static char keyD = '\u9F91';

    /**
     * Added to lengths and to table entries in the table decoder
     */
    private static int adjust = 43;

    /**
     * Added to the first character of a table decoded string
     */
    private static int charOffset = -1426249236;

    /**
     * Byte table used by the table decoder
     */
    private static byte[] byteKeys = {};

    /**
     * Short table used by the table decoder when there is no byte table
     */
    private static short[] shortKeys;

    /**
     * Base index into the tables
     */
    private static int base = 226694424;

    /**
     * Counter updated on every call
     */
    private static int state = 1;

    /**
     * Second counter updated on every call
     */
    private static int stateAlt;

    /**
     * Joins decodeF's string with a decodeChars string; the clock readings enter only through
     * their sign (-1, 0 or 1), so each argument can move by at most one.
     */
    public static String decodeA() {

        StringBuilder s = new StringBuilder().append(decodeF());
        long uptimeMillis = SystemClock.uptimeMillis();
        int seed = -226694359 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte value = (byte) (-10 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int skip = ExpandableListView.getPackedPositionChild(0L) + 1426249284;
        int addition = -32 - MotionEvent.axisFromString("");
        short salt = (short) View.combineMeasuredStates(0, 0);
        Object[] out = new Object[1];
        StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
        String result = s.append(((String) out[0]).intern()).toString();
        // Each public method sets one counter from the other plus a fixed positive amount, taken
        // mod 128, so both stay within 0..127 and depend on the order of earlier calls.
        int x = stateAlt + 91;
        state = x % 128;
        boolean z = x % 2 == 0;
        return result;
    }

    /**
     * Joins decodeI's string with a decodeChars string.
     */
    public static String decodeB() {

        StringBuilder s = new StringBuilder().append(decodeI());
        int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 226694393;
        byte value = (byte) (84 - Color.alpha(0));
        int skip = View.MeasureSpec.getSize(0) + 1426249283;
        // getTrimmedLength("") is 0, so addition is -33 and decodeChars works with a length of -33
        // + 43 = 10.
        int addition = TextUtils.getTrimmedLength("") - 33;
        short salt = (short) TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
        String result = s.append(((String) out[0]).intern()).toString();
        int x = state + 113;
        stateAlt = x % 128;
        if (x % 2 != 0) {
            int crash = 80 / 0;
            return result;
        }
        return result;
    }

    public static String decodeC() {

        // Advances stateAlt before decoding; the decoded text itself depends only on the arguments
        // below.
        int x = state + 25;
        stateAlt = x % 128;
        boolean z = x % 2 == 0;
        // indexOf finds no '0' in the empty string and gives -1, so seed is -226694424.
        int seed = TextUtils.indexOf("", '0', 0) - 226694423;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte value = (byte) (-86 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int skip = 1426249339 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        int addition = ExpandableListView.getPackedPositionChild(0L) - 10;
        short salt = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
        String result = ((String) out[0]).intern();
        int y = stateAlt + 85;
        state = y % 128;
        if (y % 2 != 0) {
            return result;
        }
        int crash = 64 / 0;
        return result;
    }

    /**
     * Uses the pair decoder with a size of 30, since normalizeMetaState(0) is 0.
     */
    public static String decodeD() {

        int x = stateAlt + 105;
        state = x % 128;
        boolean z = x % 2 == 0;
        char[] source = {};
        int size = KeyEvent.normalizeMetaState(0) + 30;
        Object[] out = new Object[1];
        StringDecoder.decryptPairs(source, size, out);
        String result = ((String) out[0]).intern();
        int y = stateAlt + 55;
        state = y % 128;
        if (y % 2 == 0) {
            int crash = 72 / 0;
            return result;
        }
        return result;
    }

    /**
     * The parity of the counter picks one of two argument sets for decodeChars, so which set is
     * used depends on how many calls came before.
     */
    public static String decodeE() {

        int x = state + 87;
        stateAlt = x % 128;
        Object arg;
        if (x % 2 != 0) {
            int seed = -226694384 << ExpandableListView.getPackedPositionGroup(1L);
            byte value = (byte) (TextUtils.lastIndexOf("", '_', 0, 1) + 121);
            int skip = 1426249340 % (android.os.Process.myPid() * 120);
            int addition = 93 - Color.blue(0);
            short salt = (short) KeyEvent.normalizeMetaState(1);
            Object[] out = new Object[1];
            StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
            arg = out[0];
        } else {
            int seed = ExpandableListView.getPackedPositionGroup(0L) - 226694384;
            byte value = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 8);
            int skip = 1426249340 - (android.os.Process.myPid() >> 22);
            // Color.blue(0) is 0, so addition is -18 and the decoded length is 25.
            int addition = -18 - Color.blue(0);
            short salt = (short) KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
            arg = out[0];
        }
        return ((String) arg).intern();
    }

    /**
     * getPackedPositionForGroup(0) packs group 0 into 0, so the sign term is 0 and size is 26.
     */
    public static String decodeF() {

        int x = stateAlt + 59;
        state = x % 128;
        boolean z = x % 2 == 0;
        char[] source = {};
        long packed = ExpandableListView.getPackedPositionForGroup(0);
        int size = 26 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
        Object[] out = new Object[1];
        StringDecoder.decryptPairs(source, size, out);
        String result = ((String) out[0]).intern();
        int y = state + 125;
        stateAlt = y % 128;
        if (y % 2 != 0) {
            ((StringDecoder) null).superHashCode();
            return result;
        }
        return result;
    }

    /**
     * The parity of the counter picks the size passed to the pair decoder.
     */
    public static String decodeG() {

        int x = state + 101;
        stateAlt = x % 128;
        Object arg;
        if (x % 2 == 0) {
            char[] source = {};
            float complex = TypedValue.complexToFloat(0);
            int size = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 25;
            Object[] out = new Object[1];
            StringDecoder.decryptPairs(source, size, out);
            arg = out[0];
        } else {
            char[] source = {};
            float complex = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so the sign term is -1; a shift distance of -1 is taken mod
            // 32, so 75 >>> 31 gives 0.
            int size = 75 >>> (complex > 1.0F ? 1 : complex == 1.0F ? 0 : -1);
            Object[] out = new Object[1];
            StringDecoder.decryptPairs(source, size, out);
            arg = out[0];
        }
        return ((String) arg).intern();
    }

    /**
     * Decodes one decodeChars string and then steps the counter pair.
     */
    public static String decodeH() {

        int x = stateAlt + 29;
        state = x % 128;
        boolean z = x % 2 == 0;
        int seed = Gravity.getAbsoluteGravity(0, 0) - 226694349;
        byte value = (byte) (AndroidCharacter.getMirror('0') - 53);
        int skip = 1426249340 - Gravity.getAbsoluteGravity(0, 0);
        // For any duration below 65536 the shift by 16 yields 0, making addition -10 and the
        // length 33.
        int addition = -10 - (ViewConfiguration.getPressedStateDuration() >> 16);
        short salt = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
        String result = ((String) out[0]).intern();
        int y = stateAlt + 121;
        state = y % 128;
        if (y % 2 == 0) {
            ((StringDecoder) null).superHashCode();
            return result;
        }
        return result;
    }

    /**
     * Produces the prefix that decodeB joins to its own decoded string.
     */
    public static String decodeI() {

        int x = stateAlt + 33;
        state = x % 128;
        boolean z = x % 2 == 0;
        int seed = (ViewConfiguration.getLongPressTimeout() >> 16) - 226694384;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte value = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6);
        // Color.argb(0, 0, 0, 0) is 0, so skip is 1426249340.
        int skip = 1426249340 - Color.argb(0, 0, 0, 0);
        int addition = -18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        short salt = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        StringDecoder.decodeChars(seed, value, skip, addition, salt, out);
        String result = ((String) out[0]).intern();
        int y = stateAlt + 17;
        state = y % 128;
        boolean w = y % 2 == 0;
        return result;
    }

    /**
     * Color.alpha(0) is 0, so the pair decoder keeps 29 chars.
     */
    public static String read() {

        int x = state + 71;
        stateAlt = x % 128;
        boolean z = x % 2 == 0;
        char[] source = {};
        int size = 29 - Color.alpha(0);
        Object[] out = new Object[1];
        StringDecoder.decryptPairs(source, size, out);
        String result = ((String) out[0]).intern();
        int y = state + 1;
        stateAlt = y % 128;
        boolean w = y % 2 == 0;
        return result;
    }

    /**
     * getPackedPositionForChild sets the top type bit, so packed is negative, the sign term is -1
     * and the size is 24.
     */
    public static String write() {

        int x = state + 79;
        stateAlt = x % 128;
        boolean z = x % 2 == 0;
        char[] source = {};
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] out = new Object[1];
        StringDecoder.decryptPairs(source, 23 - (packed < 0L ? -1 : packed == 0L ? 0 : 1), out);
        String result = ((String) out[0]).intern();
        int y = stateAlt + 43;
        state = y % 128;
        if (y % 2 == 0) {
            int crash = 77 / 0;
            return result;
        }
        return result;
    }

    /**
     * Decrypts the input two chars at a time and keeps the first {@code size} chars.
     *
     * @param inputSource Input char array
     * @param size        Length of the resulting string
     * @param out         Receives the decoded string at index 0
     */
    private static void decryptPairs(char[] inputSource, int size, Object[] out) {

        String result;
        // The lock guards PairScratch.index, a static cursor that concurrent calls would otherwise
        // move at the same time.
        synchronized (PairScratch.lock) {

            // Each step reads index and index + 1, so the input length must be even.
            char[] outputChars = new char[inputSource.length];

            PairScratch.index = 0;

            final char[] tmpNums = new char[0x2];

            while (PairScratch.index < inputSource.length) {

                tmpNums[0] = inputSource[PairScratch.index];
                tmpNums[1] = inputSource[PairScratch.index + 1];

                // 16 × 0x9E37 = 0x9E370, whose low 16 bits are 0xE370; compound assignment to a
                // char keeps only those 16 bits, so the rounds replay the per-round constants
                // backwards and end at 0.
                for (int round = 0, delta = 0xE370; round < 0x10; round++) {

                    // The second word is undone first, using the first, and then the first word is
                    // undone using the new second word; this is the reverse of the encrypting
                    // order, and all of the arithmetic wraps mod 65536.
                    tmpNums[1] -= ((tmpNums[0] << 0x4) + keyA) ^ (tmpNums[0] + delta) ^ ((tmpNums[0] >>> 0x5) + keyB);

                    tmpNums[0] -= ((tmpNums[1] << 0x4) + keyD) ^ (tmpNums[1] + delta) ^ ((tmpNums[1] >>> 0x5) + keyC);

                    delta -= 0x9E37;

                }
                outputChars[PairScratch.index] = tmpNums[0];
                outputChars[PairScratch.index + 1] = tmpNums[1];

                PairScratch.index += 2;

            }
            // Keeps only the first size chars; size must lie between 0 and the input length or the
            // String constructor throws.
            result = new String(outputChars, 0, size);
        }
        // The result is written after the lock is released; the caller reads it from slot 0.
        out[0] = result;
    }

    /**
     * Builds a string from the key tables, each char being the previous one plus a table delta.
     */
    private static void decodeChars(int seed, byte value, int skip, int addition, short salt, Object[] out) {

        String result;
        // The lock guards the DecodeScratch cursor and char fields, which every call shares.
        synchronized (DecodeScratch.lock) {

            StringBuilder sb = new StringBuilder();
            // Example: decodeB passes -33, and -33 + 43 gives 10 chars.
            int length = addition + adjust;
            // a length of -1 means the real length is stored in the table
            boolean needShort = length == -1;
            if (needShort) {
                if (byteKeys != null) {
                    // The stored length is narrowed to a byte, so it lies within -128..127, and a
                    // result of 0 or less yields an empty string.
                    length = (byte) (byteKeys[base + seed] + adjust);
                } else {
                    length = (short) (shortKeys[base + seed] + adjust);
                }
            }
            // A length of 0 or less skips the loop and returns "".
            if (length > 0) {
                // The table is read backwards: for a length of 10 from base+seed+8 down to
                // base+seed, which is nine entries for the nine chars after the first; a stored
                // length moves the window up one place, past the length entry.
                DecodeScratch.position = seed + length - 2 + base + (needShort ? 1 : 0);
                // The first char comes from no table entry; skip + charOffset is truncated to its
                // low 16 bits.
                DecodeScratch.current = (char) (skip + charOffset);
                sb.append(DecodeScratch.current);
                DecodeScratch.previous = DecodeScratch.current;
                DecodeScratch.count = 1;
                while (DecodeScratch.count < length) {
                    // byteKeys starts as a non-null empty array, so shortKeys is read only if
                    // byteKeys is set to null.
                    if (byteKeys != null) {
                        byte b = byteKeys[DecodeScratch.position--];
                        // The entry plus salt is narrowed to a byte, sign-extended, XORed with
                        // value and added to the previous char, so each entry is a delta and the
                        // sum wraps mod 65536.
                        DecodeScratch.current = (char) (DecodeScratch.previous + ((byte) (b + salt) ^ value));
                    } else {
                        short b = shortKeys[DecodeScratch.position--];
                        DecodeScratch.current = (char) (DecodeScratch.previous + ((short) (b + salt) ^ value));
                    }
                    sb.append(DecodeScratch.current);
                    DecodeScratch.previous = DecodeScratch.current;
                    DecodeScratch.count++;
                }
            }
            result = sb.toString();
        }
        out[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
