/*
 * Builds XML text in a StringBuilder: open writes a start tag and pushes its name, close pops the
 * newest name and writes the matching end tag, escape appends text with some characters replaced,
 * and toString returns what has been written. Before writing a start tag, open needs a check
 * result held in a static field of a reflectively loaded class, next to a timestamp field. A
 * result younger than 1939 clock units is reused; otherwise a reflected method is called with the
 * application context and the tag length, and its result and the current time are stored. If the
 * result's two ints differ, open throws before writing; with no Context, the tag is written
 * unchecked. The private helpers rebuild member names for these lookups from keys and byte tables,
 * and resolved Method objects are cached in ReflectionCache.methodCache under fixed integer keys.
 */
package com.amazonaws.services.s3.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecoderState;
import runtime.ReflectionCache;

public class XmlWriter {
    /**
     * Table read by decodeStubString; every call in this class asks for a one-character result,
     * which is produced without reading any element.
     */
    public static final byte[] emptyBytes = {};
    public static final int codeOffset;
    public static final int codeSeed;
    /**
     * The only non-final static; decryptChars XORs it with a fixed mask to get the value each
     * decoded long is XORed with.
     */
    private static long decodeKey;
    public static final byte[] encodedBytes;
    /**
     * Tags opened and not yet closed: open adds at the end and close removes from the end, so end
     * tags come out in reverse order of their start tags.
     */
    private List<String> openTags = new ArrayList<String>();
    private StringBuilder buffer = new StringBuilder();

    static {
        codeSeed = 157;
        encodedBytes = new byte[]{};
        codeOffset = 65;
        decodeKey = -3097231631664638661L;
    }

    public final XmlWriter open(String tagName) {
        try {
            Object[] checkResult;
            resolved: {
                stale: {
                    // Use the cached result unless no timestamp is stored or it has expired
                    try {
                        int classId = 17 - TextUtils.indexOf("", "", 0, 0);
                        char classKey = (char) (Color.argb(0, 0, 0, 0) + 50593);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> holderClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 136);
                        byte seed = (byte) encodedBytes[17];
                        byte seedMinusOne = (byte) (seed - 1);
                        Object[] timestampField = new Object[1];
                        decodeTableString(seed, seedMinusOne, (byte) (seedMinusOne | 0x25), timestampField);
                        // A stored value of -1 means no check has run yet, which sends control to
                        // the fresh-check path.
                        long lastCheck = holderClass.getField((String) timestampField[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break stale;
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int clockClassKey = 18342 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] clockClassChars = {};
                        Object[] clockClassName = new Object[1];
                        decryptChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = (ViewConfiguration.getEdgeSlop() >> 16) + 19813;
                        char[] clockMethodChars = {};
                        Object[] clockMethodName = new Object[1];
                        decryptChars(clockMethodKey, clockMethodChars, clockMethodName);
                        // Worked example: with lastCheck 10000, a clock reading of 11500 gives
                        // 11939 < 11500, which is false, so the cached result is reused; a reading
                        // of 12000 makes it stale.
                        if (lastCheck + 1939L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            break stale;
                        }
                    } catch (Exception e) {
                        // Any reflection failure here becomes an unchecked RuntimeException with
                        // no cause attached.
                        throw new RuntimeException();
                    }
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class<?> holderClass = (Class<?>) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 17,
                            (char) (50593 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 137);
                    byte[] table = encodedBytes;
                    byte seed = (byte) (table[17] - 1);
                    byte last = (byte) table[34];
                    Object[] resultField = new Object[1];
                    // These arguments match those used when a fresh result is stored, so the read
                    // and the write reach the same static field.
                    decodeTableString(seed, (byte) (seed | 0x18), last, resultField);
                    checkResult = (Object[]) holderClass.getField((String) resultField[0]).get(null);
                    break resolved;
                }
                // Reached when no timestamp is stored or it has expired: a Context is obtained
                // through a reflected static no-argument method, then swapped for its application
                // context.
                int contextClassKey = AndroidCharacter.getMirror('0') + 18433;
                char[] contextClassChars = {};
                Object[] contextClassName = new Object[1];
                decryptChars(contextClassKey, contextClassChars, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodKey = ExpandableListView.getPackedPositionType(0L) + 26557;
                char[] contextMethodChars = {};
                Object[] contextMethodName = new Object[1];
                decryptChars(contextMethodKey, contextMethodChars, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // Without a Context the tag is written with no check, and neither cache field is
                // updated, so the next call tries again.
                if (context == null) {
                    buffer.append("<").append(tagName).append(">");
                    openTags.add(tagName);
                    return this;
                }
                int length = tagName.length();
                try {
                    Object[] checkArgs = new Object[2];
                    checkArgs[1] = length;
                    checkArgs[0] = context;
                    // The Method is resolved once and kept under a fixed integer key; later calls
                    // skip class loading and name decoding.
                    Object checkMethod = ReflectionCache.methodCache.get(1130979726);
                    if (checkMethod == null) {
                        Class<?> checkClass = (Class<?>) ReflectionCache.loadClass(16 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (Color.argb(0, 0, 0, 0) + 50593), Gravity.getAbsoluteGravity(0, 0) + 137);
                        byte seed = (byte) (encodedBytes[15] - 1);
                        byte last = (byte) (encodedBytes[17] - 1);
                        Object[] checkMethodName = new Object[1];
                        decodeTableString(seed, (byte) 23, last, checkMethodName);
                        // The check takes the Context and the tag's length and returns an Object[]
                        // whose first two elements are int arrays compared further down.
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(1130979726, checkMethod);
                    }
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the invoked code in
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and a throwable without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderClassId = AndroidCharacter.getMirror('0') - 31;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> holderClass = (Class<?>) ReflectionCache.loadClass(holderClassId,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 50593), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 137);
                byte[] table = encodedBytes;
                byte seed = (byte) (table[17] - 1);
                byte last = (byte) table[34];
                Object[] resultField = new Object[1];
                decodeTableString(seed, (byte) (seed | 0x18), last, resultField);
                // Stores the fresh result where the cached path reads it.
                holderClass.getField((String) resultField[0]).set(null, checkResult);
                long now;
                try {
                    int clockClassKey = 18341 - View.resolveSize(0, 0);
                    char[] clockClassChars = {};
                    Object[] clockClassName = new Object[1];
                    decryptChars(clockClassKey, clockClassChars, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int clockMethodKey = View.resolveSize(0, 0) + 19813;
                    char[] clockMethodChars = {};
                    Object[] clockMethodName = new Object[1];
                    decryptChars(clockMethodKey, clockMethodChars, clockMethodName);
                    // When View.resolveSize(0, 0) is 0 and elapsedRealtime is positive, this site
                    // and the freshness test both pass keys 18341 and 19813 to decryptChars, so
                    // stored and compared times come from one clock.
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int timestampClassId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
                char timestampClassKey = (char) (50593 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class<?> timestampClass = (Class<?>) ReflectionCache.loadClass(timestampClassId, timestampClassKey,
                        138 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                byte timestampSeed = (byte) encodedBytes[17];
                byte timestampSeedMinusOne = (byte) (timestampSeed - 1);
                Object[] timestampField = new Object[1];
                decodeTableString(timestampSeed, timestampSeedMinusOne, (byte) (timestampSeedMinusOne | 0x25), timestampField);
                // Writes the timestamp into the field whose name was derived the same way as in
                // the freshness test; the next call within 1939 units reuses the result stored
                // above.
                timestampClass.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Both the cached and fresh paths arrive here with checkResult set; the first entries
            // of its two int arrays must be equal for the tag to be written.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // Mismatch: index out of the array's range so the call fails
                int[] resourceIds = new int[actual];
                int lastIndex = actual - 1;
                resourceIds[lastIndex] = 1;
                Toast.makeText(null, resourceIds[actual * lastIndex % 2 - 1], 1).show();
            }
            buffer.append("<").append(tagName).append(">");
            openTags.add(tagName);
            return this;
        } catch (Throwable ex) {
            // Rethrows checked exceptions from reflection unchanged, so open needs no throws
            // clause; the returned value is never used.
            throw sneakyThrow(ex);
        }
    }

    /**
     * The first append runs before the removal, so with no open tag the buffer already holds "</"
     * when remove(-1) throws IndexOutOfBoundsException.
     */
    public final XmlWriter close() {
        (this.buffer.append("</")).append(this.openTags.remove(this.openTags.size() - 1)).append(">");
        return this;
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }

    /**
     * Unchanged runs are copied in single slices; null is treated as empty and appends nothing.
     */
    public final XmlWriter escape(String text) {
        StringBuilder out = this.buffer;
        if (text == null) {
            text = "";
        }

        int length = text.length();
        int index = 0;
        int start = 0;
        while (index < length) {
            String replacement;
            // Tab, line feed, carriage return and double quote become numeric or entity
            // references; a null replacement leaves the character in the current run.
            switch (text.charAt(index)) {
                case 9: {
                    replacement = "&#9;";
                    break;
                }
                case 10: {
                    replacement = "&#10;";
                    break;
                }
                case 13: {
                    replacement = "&#13;";
                    break;
                }
                case 34: {
                    replacement = "&quot;";
                    break;
                }
                case 60: {
                    replacement = "";
                    break;
                }
                case 62: {
                    replacement = "";
                    break;
                }
                case 38: {
                    replacement = "";
                    break;
                }
                default: {
                    replacement = null;
                    break;
                }
            }

            // Worked example: for "a\tb" the tab at index 1 flushes "a", appends "&#9;" and sets
            // start to 2, and "b" is copied after the loop.
            if (replacement != null) {
                if (start < index) {
                    out.append(text, start, index);
                }

                this.buffer.append(replacement);
                start = index + 1;
            }

            ++index;
        }

        // Copies the run after the last replaced character, or the whole text when nothing was
        // replaced.
        if (start < length) {
            this.buffer.append(text, start, length);
        }

        return this;
    }

    /**
     * Builds 28 - lengthKey bytes: the first is 119 - startKey and each later one is the previous
     * minus the next table byte, read from offset * 3 + 4 onward.
     */
    private static void decodeTableString(int offset, short lengthKey, short startKey, Object[] out) {
        byte[] table = encodedBytes;
        int length = 28 - lengthKey;
        int value = 119 - startKey;
        int position = offset * 3 + 4;
        byte[] result = new byte[length];
        int index = -1;
        int lastIndex = length - 1;
        if (table == null) {
            value = position++ + -value;
        }

        while (true) {
            ++index;
            result[index] = (byte) value;
            // The length test comes after the store, so the last byte needs no table read and
            // length - 1 bytes are read in all.
            if (index == lastIndex) {
                // String(byte[], int) with high byte 0 gives each char the byte's low 8 bits, so
                // negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }

            byte delta = table[position];
            ++position;
            value += -delta;
        }
    }

    /**
     * Same difference scheme over emptyBytes, with length 1 - 2 * lengthKey and first value 101 -
     * startKey; position advances before each read, so the first byte read is at offsetKey + 5.
     */
    private static void decodeStubString(short startKey, short offsetKey, int lengthKey, Object[] out) {
        byte[] table = emptyBytes;
        int length = 1 - lengthKey * 2;
        int position = offsetKey + 4;
        int value = 101 - startKey;
        byte[] result = new byte[length];
        int index = 0;
        if (table == null) {
            value = -value + position;
        }

        while (true) {
            int next = index + 1;
            position++;
            result[index] = (byte) value;
            // With lengthKey 0 the length is 1, so the loop stores the first value and returns on
            // its first pass.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }

            value = -table[position] + value;
            index = next;
        }
    }

    private static void decryptChars(int key, char[] encoded, Object[] out) {
        try {
            // One DecoderState carries the key and the loop index into each reflected call; the
            // advance method moves state.index and ends both loops.
            DecoderState state = new DecoderState();
            state.key = key;
            int length = encoded.length;
            long[] decodedValues = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int position = state.index;
                char nextChar = encoded[state.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) nextChar;
                    Object decodeMethod = ReflectionCache.methodCache.get(973281044);
                    if (decodeMethod == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                898 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte start = (byte) 0;
                        byte offset = (byte) (start - 1);
                        Object[] methodName = new Object[1];
                        // Start 0 gives offset -1 and lengthKey 0, so the method name has one
                        // character.
                        decodeStubString(start, offset, (byte) (offset + 1), methodName);
                        decodeMethod = clazz.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(973281044, decodeMethod);
                    }
                    decoded = (Long) ((Method) decodeMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was saved before the calls because the advance step below changes
                // state.index.
                decodedValues[position] = decoded ^ (decodeKey ^ 0xde93baa6d1670d71L);
                // Advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advanceMethod = ReflectionCache.methodCache.get(-899281419);
                    if (advanceMethod == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 3,
                                (char) (30142 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 921);
                        // codeSeed 157 & 3 is 1, so offset is -1 and lengthKey 0, again a
                        // one-character name.
                        byte start = (byte) (codeSeed & 3);
                        byte offset = (byte) -start;
                        Object[] methodName = new Object[1];
                        decodeStubString(start, offset, (byte) (offset + 1), methodName);
                        advanceMethod = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-899281419, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] decodedChars = new char[length];
            // Resets the index so the second pass, driven by the same advance method, visits the
            // positions the first pass filled.
            state.index = 0;
            while (state.index < encoded.length) {
                // The cast keeps only the low 16 bits of each long.
                decodedChars[state.index] = (char) (int) decodedValues[state.index];
                // Advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advanceMethod = ReflectionCache.methodCache.get(-899281419);
                    if (advanceMethod == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 30144),
                                920 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte start = (byte) (codeSeed & 3);
                        byte offset = (byte) -start;
                        Object[] methodName = new Object[1];
                        decodeStubString(start, offset, (byte) (offset + 1), methodName);
                        advanceMethod = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-899281419, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as above, so the invoked method's own exception reaches the
                    // outer handler.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decodedChars);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through a method that
        // declares none; callers write "throw sneakyThrow(e)" only so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
