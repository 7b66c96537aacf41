package cz.msebera.android.httpclient.message;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.LangUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import guard.CipherCursor;
import guard.DecodeCursor;
import guard.MemberCache;

/**
 * A simple class encapsulating an attribute/value pair.
 *
 */
public class BasicNameValuePair implements NameValuePair, Cloneable, Serializable {

    private static char[] charTable;
    private static long charTableKey;
    private static final long serialVersionUID = -6437800749411518984L;
    private static final byte[] methodNameBytes = {};
    private static final int methodNameKey;
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static final byte[] classNameBytes;
    private static final int classNameKey;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameKey;
    private static int flowCounter;
    private static int flowCounterMirror;
    private static long cipherKey;
    private static int cipherSalt;
    private static char cipherChar;

    private final String name;

    private final String value;

    static {
        methodNameKey = 73;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        classNameBytes = new byte[]{};
        classNameKey = 12;
        fieldNameBytes = new byte[]{};
        fieldNameKey = 182;
        flowCounter = 0;
        flowCounterMirror = 1;
        loadCharTable();
        cipherKey = 3456754065425308440L;
        cipherSalt = 26221336;
        cipherChar = '\ufad2';
        int step = flowCounter + 109;
        flowCounterMirror = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Default Constructor taking a name and a value. The value may be null.
     *
     * @param name The name.
     * @param value The value.
     */
    public BasicNameValuePair(final String name, final String value) {
        super();
        this.name = Args.notNull(name, "Name");
        this.value = value;
    }

    // Decodes a string from the packed character table, resolving the transforms at runtime.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                String result = new String(chars);
                                int step = decodeCounterMirror + 89;
                                decodeCounter = step % 128;
                                int parity = step % 2;
                                out[0] = result;
                                return;
                            }
                            int step = decodeCounter + 111;
                            decodeCounterMirror = step % 128;
                            if (step % 2 == 0) {
                                chars[cursor.index] = (char) (int) values[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object advance = MemberCache.get(766901002);
                                    if (advance == null) {
                                        int memberOffset = (ViewConfiguration.getTouchSlop() >> 8) + 374;
                                        char memberKey = (char) (android.os.Process.myTid() >> 22);
                                        int memberLength = 18 - Gravity.getAbsoluteGravity(0, 0);
                                        byte base = (byte) 0;
                                        advance = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                                                decodeInvokeName(base, (byte) (base | 0x1c), (byte) (methodNameBytes[1] + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                throw null;
                            }
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = MemberCache.get(766901002);
                                if (advance == null) {
                                    int memberOffset = TextUtils.getTrimmedLength("") + 374;
                                    char memberKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int memberLength = 18 - Gravity.getAbsoluteGravity(0, 0);
                                    byte base = (byte) 0;
                                    advance = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                                            decodeInvokeName(base, (byte) (base | 0x1c), (byte) (methodNameBytes[1] + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int step = decodeCounterMirror + 15;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            int position = cursor.index;
                            char source = charTable[offset * position];
                            long decoded;
                            try {
                                Object[] args = {(int) source};
                                Object transform = MemberCache.get(1751291342);
                                if (transform == null) {
                                    int memberOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1163;
                                    char memberKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int memberLength = 35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte base = (byte) 0;
                                    transform = MemberCache.resolve(memberOffset, memberKey, memberLength, 894436616, false,
                                            decodeInvokeName(base, (byte) (base | 0x21), (byte) (methodNameBytes[1] + 1)), new Class[]{int.class});
                                }
                                decoded = (Long) ((Method) transform).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long index = position;
                            long tableKey = charTableKey;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = tableKey;
                                args[1] = index;
                                args[0] = decoded;
                                Object mixer = MemberCache.get(-1410242633);
                                if (mixer == null) {
                                    int memberOffset = (android.os.Process.myTid() >> 22) + 1506;
                                    char memberKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int memberLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
                                    byte base = (byte) 0;
                                    mixer = MemberCache.resolve(memberOffset, memberKey, memberLength, -154929295, false,
                                            decodeInvokeName(base, (byte) (base | 0x23), (byte) (methodNameBytes[1] + 1)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                mixed = (Long) ((Method) mixer).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            values[position] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = MemberCache.get(766901002);
                                if (advance == null) {
                                    int memberOffset = AndroidCharacter.getMirror('0') + 326;
                                    char memberKey = (char) View.MeasureSpec.getMode(0);
                                    int memberLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte base = (byte) 0;
                                    advance = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                                            decodeInvokeName(base, (byte) (base | 0x1c), (byte) (methodNameBytes[1] + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = cursor.index;
                        char source = charTable[offset + position];
                        long decoded;
                        try {
                            Object[] args = {(int) source};
                            Object transform = MemberCache.get(1751291342);
                            if (transform == null) {
                                int memberOffset = 1163 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char memberKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int memberLength = (ViewConfiguration.getTouchSlop() >> 8) + 35;
                                byte base = (byte) 0;
                                transform = MemberCache.resolve(memberOffset, memberKey, memberLength, 894436616, false,
                                        decodeInvokeName(base, (byte) (base | 0x21), (byte) (methodNameBytes[1] + 1)), new Class[]{int.class});
                            }
                            decoded = (Long) ((Method) transform).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        long index = position;
                        long tableKey = charTableKey;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = tableKey;
                            args[1] = index;
                            args[0] = decoded;
                            Object mixer = MemberCache.get(-1410242633);
                            if (mixer == null) {
                                int memberOffset = 1506 - TextUtils.getCapsMode("", 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char memberKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int memberLength = -16777205 - Color.rgb(0, 0, 0);
                                byte base = (byte) 0;
                                mixer = MemberCache.resolve(memberOffset, memberKey, memberLength, -154929295, false,
                                        decodeInvokeName(base, (byte) (base | 0x23), (byte) (methodNameBytes[1] + 1)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) mixer).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        values[position] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = MemberCache.get(766901002);
                            if (advance == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int memberOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 373;
                                char memberKey = (char) View.MeasureSpec.getSize(0);
                                int memberLength = Color.alpha(0) + 18;
                                byte base = (byte) 0;
                                advance = MemberCache.resolve(memberOffset, memberKey, memberLength, 1887923148, false,
                                        decodeInvokeName(base, (byte) (base | 0x1c), (byte) (methodNameBytes[1] + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the name.
     *
     * @return String name The name
     */
    @Override
    public String getName() {
        // Runs the cached runtime checks, refreshing them when they are stale, before returning the name.
        try {
            int zero = 2 % 2;
            int step = flowCounter + 123;
            flowCounterMirror = step % 128;
            if (step % 2 == 0) {
                Object member = MemberCache.get(-1488089728);
                if (member == null) {
                    int offset = 339 - Color.alpha(0);
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int length = 7 - TextUtils.indexOf("", '0', 0, 0);
                    byte[] bytes = fieldNameBytes;
                    byte first = (byte) -bytes[7];
                    byte second = (byte) (bytes[60] - 1);
                    Object[] out = new Object[1];
                    decodeFieldName((byte) 56, first, second, out);
                    member = MemberCache.resolve(offset, key, length, -92332730, false, (String) out[0], null);
                }
                ((Field) member).getLong(null);
                ((Object) null).hashCode();
                throw null;
            }
            Object stateTimeField = MemberCache.get(-1488089728);
            if (stateTimeField == null) {
                int offset = 339 - (android.os.Process.myTid() >> 22);
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                int length = 7 - TextUtils.lastIndexOf("", '0');
                byte[] bytes = fieldNameBytes;
                byte first = (byte) -bytes[7];
                byte second = (byte) (bytes[60] - 1);
                Object[] out = new Object[1];
                decodeFieldName((byte) 56, first, second, out);
                stateTimeField = MemberCache.resolve(offset, key, length, -92332730, false, (String) out[0], null);
            }
            long stateTime = ((Field) stateTimeField).getLong(null);
            Throwable failure;
            checks: {
                Object[] state;
                firstCheck: {
                    if (stateTime != -1L) {
                        int refreshStep = flowCounter + 67;
                        flowCounterMirror = refreshStep % 128;
                        int refreshParity = refreshStep % 2;
                        int clockOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        char clockKey = (char) (-1 - TextUtils.indexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int clockLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockOffset, clockKey, clockLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 55436);
                        int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                        if (stateTime + 2005L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            int storeStep = flowCounterMirror + 13;
                            flowCounter = storeStep % 128;
                            int storeParity = storeStep % 2;
                            Object stateField = MemberCache.get(1535912707);
                            if (stateField == null) {
                                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 339;
                                char key = (char) TextUtils.indexOf("", "", 0, 0);
                                int length = -16777208 - Color.rgb(0, 0, 0);
                                byte[] bytes = fieldNameBytes;
                                byte first = (byte) (bytes[14] - 1);
                                byte second = (byte) bytes[60];
                                Object[] out = new Object[1];
                                decodeFieldName((byte) 29, first, second, out);
                                stateField = MemberCache.resolve(offset, key, length, 113163205, false, (String) out[0], null);
                            }
                            Object[] cached = (Object[]) ((Field) stateField).get(null);
                            Object[] copy = new Object[4];
                            int[] expected = (int[]) (copy[0] = new int[1]);
                            int[] actual = (int[]) (copy[1] = new int[1]);
                            copy[3] = new int[1];
                            int actualValue = ((int[]) cached[1])[0];
                            int expectedValue = ((int[]) cached[0])[0];
                            String detail = (String) cached[2];
                            actual[0] = actualValue;
                            expected[0] = expectedValue;
                            copy[2] = detail;
                            state = copy;
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int seed = 1193491256 + (~(0xba27d553 | inverted) | 0x5c02a0c) * 168
                                    + ~(0xfa3fd5f3 | identityHashCode) * 168
                                    + (~(identityHashCode | 0xbfe7ff5f) | (~(inverted | 0xd03c04b3) | 0x2a03d140)) * 168
                                    - 2109803456;
                            int seedShift = seed << 13 ^ seed;
                            int seedFold = seedShift ^ seedShift >>> 17;
                            ((int[]) state[3])[0] = seedFold ^ seedFold << 5;
                            break firstCheck;
                        }
                    }
                    int hashClassOffset = AndroidCharacter.getMirror('0') - 11;
                    char hashClassKey = (char) (View.MeasureSpec.getMode(0) + 21996);
                    int hashClassLength = TextUtils.lastIndexOf("", '0', 0) + 17;
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassOffset, hashClassKey, hashClassLength, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodOffset = 53 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char hashMethodKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    int hashMethodLength = 16 - View.MeasureSpec.getMode(0);
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodName);
                    int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    int hashStep = flowCounterMirror + 125;
                    flowCounter = hashStep % 128;
                    int hashParity = hashStep % 2;
                    try {
                        Object[] checkArgs = new Object[2];
                        checkArgs[1] = -2109803456;
                        checkArgs[0] = objectHash;
                        byte[] bytes = classNameBytes;
                        byte first = (byte) -bytes[34];
                        byte second = (byte) (bytes[6] - 1);
                        Object[] checkClassName = new Object[1];
                        decodeMemberName(first, second, (byte) second, checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte third = (byte) (bytes[104] - 1);
                        byte fourth = (byte) bytes[5];
                        Object[] checkMethodName = new Object[1];
                        decodeMemberName(third, (byte) 71, fourth, checkMethodName);
                        state = (Object[]) checkClass.getMethod((String) checkMethodName[0], int.class, int.class).invoke(null, checkArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checks;
                    }
                    Object stateField = MemberCache.get(1535912707);
                    if (stateField == null) {
                        int offset = 339 - TextUtils.indexOf("", "");
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                        byte[] bytes = fieldNameBytes;
                        byte first = (byte) (bytes[14] - 1);
                        byte second = (byte) bytes[60];
                        Object[] out = new Object[1];
                        decodeFieldName((byte) 29, first, second, out);
                        stateField = MemberCache.resolve(offset, key, length, 113163205, false, (String) out[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long now;
                    try {
                        int clockOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                        char clockKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int clockLength = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] clockClassName = new Object[1];
                        decodeString(clockOffset, clockKey, clockLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int methodOffset = 70 - AndroidCharacter.getMirror('0');
                        char methodKey = (char) (55435 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int methodLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Object stateTimeSlot = MemberCache.get(-1488089728);
                    if (stateTimeSlot == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 338;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1);
                        int length = TextUtils.indexOf("", "") + 8;
                        byte[] bytes = fieldNameBytes;
                        byte first = (byte) -bytes[7];
                        byte second = (byte) (bytes[60] - 1);
                        Object[] out = new Object[1];
                        decodeFieldName((byte) 56, first, second, out);
                        stateTimeSlot = MemberCache.resolve(offset, key, length, -92332730, false, (String) out[0], null);
                    }
                    ((Field) stateTimeSlot).set(null, checkTime);
                }
                int expectedValue = ((int[]) state[0])[0];
                int actualValue = ((int[]) state[1])[0];
                if (actualValue != expectedValue) {
                    new ArrayList<>().add((String) state[2]);
                    throw new RuntimeException(String.valueOf(actualValue));
                }
                Object[] next = new Object[4];
                int[] nextExpected = (int[]) (next[0] = new int[1]);
                int[] nextActual = (int[]) (next[1] = new int[1]);
                next[3] = new int[1];
                int token = ((int[]) state[3])[0];
                int actualCopy = ((int[]) state[1])[0];
                int expectedCopy = ((int[]) state[0])[0];
                String detail = (String) state[2];
                nextActual[0] = actualCopy;
                nextExpected[0] = expectedCopy;
                next[2] = detail;
                int inverted = ~System.identityHashCode(this);
                int mixed = token + (-1650597784 + (0xbf7eee7f | inverted) * 184 + (~(inverted | 0x2b1aec6c) | 0x9e642a1f) * 184);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[3])[0] = folded ^ folded << 5;
                Object resultTimeField = MemberCache.get(1268818286);
                if (resultTimeField == null) {
                    int offset = 243 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int length = 10 - KeyEvent.getDeadChar(0, 0);
                    byte[] bytes = fieldNameBytes;
                    byte first = (byte) -bytes[7];
                    byte second = (byte) (bytes[60] - 1);
                    Object[] out = new Object[1];
                    decodeFieldName((byte) 56, first, second, out);
                    resultTimeField = MemberCache.resolve(offset, key, length, 378679720, false, (String) out[0], null);
                }
                long resultTime = ((Field) resultTimeField).getLong(null);
                Object[] result;
                secondCheck: {
                    if (resultTime != -1L) {
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        char clockKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int clockLength = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] clockClassName = new Object[1];
                        decodeString(keyCodeFromString, clockKey, clockLength, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodOffset = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char methodKey = (char) (55435 - TextUtils.indexOf("", "", 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLength = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                        if (resultTime + 1859L >= ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                            Object resultField = MemberCache.get(-1802760225);
                            if (resultField == null) {
                                int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 243;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                                byte base = fieldNameBytes[14];
                                byte first = (byte) (base - 1);
                                Object[] out = new Object[1];
                                decodeFieldName(first, (byte) (first | 0x25), (byte) (base - 1), out);
                                resultField = MemberCache.resolve(offset, key, length, -910254311, false, (String) out[0], null);
                            }
                            Object[] cachedResult = (Object[]) ((Field) resultField).get(null);
                            result = new Object[]{new int[1], new int[1], new int[1]};
                            int cachedActual = ((int[]) cachedResult[2])[0];
                            int cachedExpected = ((int[]) cachedResult[0])[0];
                            ((int[]) result[2])[0] = cachedActual;
                            ((int[]) result[0])[0] = cachedExpected;
                            int identityHashCode = System.identityHashCode(this);
                            int contextSeed = -223844766 + (~(0x1f3923ed | identityHashCode) | 0x3192061) * -502
                                    + ~(~identityHashCode | 0x3f3df3ed) * -502
                                    + (~(identityHashCode | 0xc3db2c73) | 0x1f3923ed) * 502 + 402356257;
                            int contextShift = contextSeed << 13 ^ contextSeed;
                            int contextFold = contextShift ^ contextShift >>> 17;
                            ((int[]) result[1])[0] = contextFold ^ contextFold << 5;
                            break secondCheck;
                        }
                    }
                    int providerOffset = View.getDefaultSize(0, 0) + 69;
                    char providerKey = (char) (38510 - Color.green(0));
                    int providerLength = View.MeasureSpec.getMode(0) + 26;
                    Object[] providerClassName = new Object[1];
                    decodeString(providerOffset, providerKey, providerLength, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    int contextOffset = 95 - View.resolveSize(0, 0);
                    char contextKey = (char) (android.os.Process.myTid() >> 22);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int contextLength = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextOffset, contextKey, contextLength, contextMethodName);
                    Context context = (Context) providerClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int hashClassOffset = 36 - (byte) KeyEvent.getModifierMetaStateMask();
                    char hashClassKey = (char) (21995 - TextUtils.indexOf("", '0', 0));
                    int hashClassLength = Color.green(0) + 16;
                    Object[] hashClassName = new Object[1];
                    decodeString(hashClassOffset, hashClassKey, hashClassLength, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int hashMethodOffset = 53 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char hashMethodKey = (char) (android.os.Process.myPid() >> 22);
                    int hashMethodLength = View.getDefaultSize(0, 0) + 16;
                    Object[] hashMethodName = new Object[1];
                    decodeString(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodName);
                    int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    int entryOffset0 = -16777103 - Color.rgb(0, 0, 0);
                    char entryKey0 = (char) ExpandableListView.getPackedPositionType(0L);
                    int entryLength0 = 64 - Color.argb(0, 0, 0, 0);
                    String[] entries = new String[39];
                    Object[] entryOut0 = new Object[1];
                    decodeString(entryOffset0, entryKey0, entryLength0, entryOut0);
                    entries[0] = (String) entryOut0[0];
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int entryOffset1 = 178 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char entryKey1 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int entryLength1 = 64 - KeyEvent.keyCodeFromString("");
                    Object[] entryOut1 = new Object[1];
                    decodeString(entryOffset1, entryKey1, entryLength1, entryOut1);
                    entries[1] = (String) entryOut1[0];
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int entryOffset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 240;
                    char entryKey2 = (char) (46844 - View.combineMeasuredStates(0, 0));
                    int entryLength2 = TextUtils.getTrimmedLength("") + 64;
                    Object[] entryOut2 = new Object[1];
                    decodeString(entryOffset2, entryKey2, entryLength2, entryOut2);
                    entries[2] = (String) entryOut2[0];
                    int entryOffset3 = Color.green(0) + 305;
                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                    char entryKey3 = (char) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)
                            + 64660);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int entryLength3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64;
                    Object[] entryOut3 = new Object[1];
                    decodeString(entryOffset3, entryKey3, entryLength3, entryOut3);
                    entries[3] = (String) entryOut3[0];
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int entryOffset4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 368;
                    char entryKey4 = (char) View.MeasureSpec.getSize(0);
                    int entryLength4 = 64 - Color.argb(0, 0, 0, 0);
                    Object[] entryOut4 = new Object[1];
                    decodeString(entryOffset4, entryKey4, entryLength4, entryOut4);
                    entries[4] = (String) entryOut4[0];
                    int entryOffset5 = 433 - (ViewConfiguration.getTouchSlop() >> 8);
                    char entryKey5 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    int entryLength5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 64;
                    Object[] entryOut5 = new Object[1];
                    decodeString(entryOffset5, entryKey5, entryLength5, entryOut5);
                    entries[5] = (String) entryOut5[0];
                    int entryOffset6 = android.os.Process.getGidForName("") + 498;
                    char entryKey6 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int entryLength6 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                            + 64;
                    Object[] entryOut6 = new Object[1];
                    decodeString(entryOffset6, entryKey6, entryLength6, entryOut6);
                    entries[6] = (String) entryOut6[0];
                    int entryOffset7 = TextUtils.getOffsetBefore("", 0) + 561;
                    char entryKey7 = (char) (4977 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int entryLength7 = TextUtils.getOffsetAfter("", 0) + 64;
                    Object[] entryOut7 = new Object[1];
                    decodeString(entryOffset7, entryKey7, entryLength7, entryOut7);
                    entries[7] = (String) entryOut7[0];
                    int entryOffset8 = Color.rgb(0, 0, 0) + 16777841;
                    char entryKey8 = (char) (62702 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int entryLength8 = 64 - TextUtils.getOffsetBefore("", 0);
                    Object[] entryOut8 = new Object[1];
                    decodeString(entryOffset8, entryKey8, entryLength8, entryOut8);
                    entries[8] = (String) entryOut8[0];
                    int entryOffset9 = 689 - TextUtils.getTrimmedLength("");
                    char entryKey9 = (char) (38426 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int entryLength9 = 64 - TextUtils.indexOf("", "", 0, 0);
                    Object[] entryOut9 = new Object[1];
                    decodeString(entryOffset9, entryKey9, entryLength9, entryOut9);
                    entries[9] = (String) entryOut9[0];
                    int entryOffset10 = 753 - (ViewConfiguration.getTapTimeout() >> 16);
                    char entryKey10 = (char) View.MeasureSpec.getMode(0);
                    int entryLength10 = 64 - KeyEvent.normalizeMetaState(0);
                    Object[] entryOut10 = new Object[1];
                    decodeString(entryOffset10, entryKey10, entryLength10, entryOut10);
                    entries[10] = (String) entryOut10[0];
                    int entryOffset11 = AndroidCharacter.getMirror('0') + 769;
                    char entryKey11 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int entryLength11 = TextUtils.indexOf("", "", 0, 0) + 64;
                    Object[] entryOut11 = new Object[1];
                    decodeString(entryOffset11, entryKey11, entryLength11, entryOut11);
                    entries[11] = (String) entryOut11[0];
                    int entryOffset12 = 880 - android.os.Process.getGidForName("");
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char entryKey12 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36743);
                    int entryLength12 = Color.argb(0, 0, 0, 0) + 64;
                    Object[] entryOut12 = new Object[1];
                    decodeString(entryOffset12, entryKey12, entryLength12, entryOut12);
                    entries[12] = (String) entryOut12[0];
                    int entryOffset13 = 945 - View.getDefaultSize(0, 0);
                    char entryKey13 = (char) (11895 - (ViewConfiguration.getTapTimeout() >> 16));
                    int entryLength13 = 64 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] entryOut13 = new Object[1];
                    decodeString(entryOffset13, entryKey13, entryLength13, entryOut13);
                    entries[13] = (String) entryOut13[0];
                    int entryOffset14 = 1009 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char entryKey14 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45894);
                    int entryLength14 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 64;
                    Object[] entryOut14 = new Object[1];
                    decodeString(entryOffset14, entryKey14, entryLength14, entryOut14);
                    entries[14] = (String) entryOut14[0];
                    double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int entryOffset15 = (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1)
                            + 1073;
                    char entryKey15 = (char) (TextUtils.indexOf("", '0', 0) + 908);
                    int entryLength15 = 64 - View.combineMeasuredStates(0, 0);
                    Object[] entryOut15 = new Object[1];
                    decodeString(entryOffset15, entryKey15, entryLength15, entryOut15);
                    entries[15] = (String) entryOut15[0];
                    int entryOffset16 = AndroidCharacter.getMirror('0') + 1089;
                    char entryKey16 = (char) (TextUtils.getTrimmedLength("") + 39748);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int entryLength16 = 64 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] entryOut16 = new Object[1];
                    decodeString(entryOffset16, entryKey16, entryLength16, entryOut16);
                    entries[16] = (String) entryOut16[0];
                    float pointLength1 = PointF.length(0.0F, 0.0F);
                    int entryOffset17 = 1201 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
                    char entryKey17 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int entryLength17 = TextUtils.lastIndexOf("", '0') + 65;
                    Object[] entryOut17 = new Object[1];
                    decodeString(entryOffset17, entryKey17, entryLength17, entryOut17);
                    entries[17] = (String) entryOut17[0];
                    float minVolume = AudioTrack.getMinVolume();
                    int entryOffset18 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1265;
                    char entryKey18 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49617);
                    int entryLength18 = 64 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] entryOut18 = new Object[1];
                    decodeString(entryOffset18, entryKey18, entryLength18, entryOut18);
                    entries[18] = (String) entryOut18[0];
                    int entryOffset19 = (byte) KeyEvent.getModifierMetaStateMask() + 1330;
                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                    char entryKey19 = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 46107);
                    int entryLength19 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 64;
                    Object[] entryOut19 = new Object[1];
                    decodeString(entryOffset19, entryKey19, entryLength19, entryOut19);
                    entries[19] = (String) entryOut19[0];
                    int entryOffset20 = 1393 - (ViewConfiguration.getTouchSlop() >> 8);
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    char entryKey20 = (char) (5183 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1));
                    int entryLength20 = Color.argb(0, 0, 0, 0) + 64;
                    Object[] entryOut20 = new Object[1];
                    decodeString(entryOffset20, entryKey20, entryLength20, entryOut20);
                    entries[20] = (String) entryOut20[0];
                    int entryOffset21 = 1457 - Color.blue(0);
                    char entryKey21 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46396);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int entryLength21 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 65;
                    Object[] entryOut21 = new Object[1];
                    decodeString(entryOffset21, entryKey21, entryLength21, entryOut21);
                    entries[21] = (String) entryOut21[0];
                    int entryOffset22 = 1521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char entryKey22 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int entryLength22 = 64 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] entryOut22 = new Object[1];
                    decodeString(entryOffset22, entryKey22, entryLength22, entryOut22);
                    entries[22] = (String) entryOut22[0];
                    int entryOffset23 = 305 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char entryKey23 = (char) (64661 - View.MeasureSpec.getSize(0));
                    int entryLength23 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64;
                    Object[] entryOut23 = new Object[1];
                    decodeString(entryOffset23, entryKey23, entryLength23, entryOut23);
                    entries[23] = (String) entryOut23[0];
                    int entryOffset24 = ExpandableListView.getPackedPositionGroup(0L) + 1585;
                    char entryKey24 = (char) (18381 - View.getDefaultSize(0, 0));
                    int entryLength24 = 64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] entryOut24 = new Object[1];
                    decodeString(entryOffset24, entryKey24, entryLength24, entryOut24);
                    entries[24] = (String) entryOut24[0];
                    int entryOffset25 = ExpandableListView.getPackedPositionType(0L) + 1649;
                    char entryKey25 = (char) TextUtils.indexOf("", "", 0, 0);
                    int entryLength25 = 63 - TextUtils.indexOf("", '0');
                    Object[] entryOut25 = new Object[1];
                    decodeString(entryOffset25, entryKey25, entryLength25, entryOut25);
                    entries[25] = (String) entryOut25[0];
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int entryOffset26 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1713;
                    char entryKey26 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 2263);
                    int entryLength26 = 64 - View.MeasureSpec.getMode(0);
                    Object[] entryOut26 = new Object[1];
                    decodeString(entryOffset26, entryKey26, entryLength26, entryOut26);
                    entries[26] = (String) entryOut26[0];
                    int entryOffset27 = (android.os.Process.myTid() >> 22) + 1777;
                    char entryKey27 = (char) (62371 - KeyEvent.getDeadChar(0, 0));
                    int entryLength27 = 64 - KeyEvent.getDeadChar(0, 0);
                    Object[] entryOut27 = new Object[1];
                    decodeString(entryOffset27, entryKey27, entryLength27, entryOut27);
                    entries[27] = (String) entryOut27[0];
                    int entryOffset28 = KeyEvent.keyCodeFromString("") + 1841;
                    char entryKey28 = (char) (38769 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    int entryLength28 = 64 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                    Object[] entryOut28 = new Object[1];
                    decodeString(entryOffset28, entryKey28, entryLength28, entryOut28);
                    entries[28] = (String) entryOut28[0];
                    int entryOffset29 = 1905 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char entryKey29 = (char) (TextUtils.getOffsetAfter("", 0) + 35962);
                    int entryLength29 = (ViewConfiguration.getTouchSlop() >> 8) + 64;
                    Object[] entryOut29 = new Object[1];
                    decodeString(entryOffset29, entryKey29, entryLength29, entryOut29);
                    entries[29] = (String) entryOut29[0];
                    int entryOffset30 = 1969 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float pointLength2 = PointF.length(0.0F, 0.0F);
                    char entryKey30 = (char) (44735 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1));
                    float complexToFloat2 = TypedValue.complexToFloat(0);
                    int entryLength30 = (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) + 64;
                    Object[] entryOut30 = new Object[1];
                    decodeString(entryOffset30, entryKey30, entryLength30, entryOut30);
                    entries[30] = (String) entryOut30[0];
                    int entryOffset31 = 2033 - Color.blue(0);
                    char entryKey31 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61179);
                    int entryLength31 = 64 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] entryOut31 = new Object[1];
                    decodeString(entryOffset31, entryKey31, entryLength31, entryOut31);
                    entries[31] = (String) entryOut31[0];
                    int entryOffset32 = 2096 - TextUtils.indexOf("", '0');
                    char entryKey32 = (char) (TextUtils.lastIndexOf("", '0') + 39541);
                    int entryLength32 = Gravity.getAbsoluteGravity(0, 0) + 64;
                    Object[] entryOut32 = new Object[1];
                    decodeString(entryOffset32, entryKey32, entryLength32, entryOut32);
                    entries[32] = (String) entryOut32[0];
                    int entryOffset33 = KeyEvent.normalizeMetaState(0) + 2161;
                    long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                    char entryKey33 = (char) ((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1)
                            + 45592);
                    int entryLength33 = Color.green(0) + 64;
                    Object[] entryOut33 = new Object[1];
                    decodeString(entryOffset33, entryKey33, entryLength33, entryOut33);
                    entries[33] = (String) entryOut33[0];
                    int entryOffset34 = 2225 - Drawable.resolveOpacity(0, 0);
                    char entryKey34 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    int entryLength34 = ExpandableListView.getPackedPositionGroup(0L) + 64;
                    Object[] entryOut34 = new Object[1];
                    decodeString(entryOffset34, entryKey34, entryLength34, entryOut34);
                    entries[34] = (String) entryOut34[0];
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    int entryOffset35 = 2290 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
                    char entryKey35 = (char) (android.os.Process.myTid() >> 22);
                    int entryLength35 = 63 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] entryOut35 = new Object[1];
                    decodeString(entryOffset35, entryKey35, entryLength35, entryOut35);
                    entries[35] = (String) entryOut35[0];
                    int entryOffset36 = 2353 - View.combineMeasuredStates(0, 0);
                    char entryKey36 = (char) TextUtils.getCapsMode("", 0, 0);
                    int entryLength36 = 64 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] entryOut36 = new Object[1];
                    decodeString(entryOffset36, entryKey36, entryLength36, entryOut36);
                    entries[36] = (String) entryOut36[0];
                    int entryOffset37 = TextUtils.indexOf("", "") + 2417;
                    long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
                    char entryKey37 = (char) ((packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1)
                            + 24972);
                    int entryLength37 = (KeyEvent.getMaxKeyCode() >> 16) + 64;
                    Object[] entryOut37 = new Object[1];
                    decodeString(entryOffset37, entryKey37, entryLength37, entryOut37);
                    entries[37] = (String) entryOut37[0];
                    int entryOffset38 = (ViewConfiguration.getTapTimeout() >> 16) + 2481;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char entryKey38 = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int entryLength38 = 64 - TextUtils.indexOf("", "", 0);
                    Object[] entryOut38 = new Object[1];
                    decodeString(entryOffset38, entryKey38, entryLength38, entryOut38);
                    entries[38] = (String) entryOut38[0];
                    try {
                        Object[] verifyArgs = new Object[5];
                        verifyArgs[4] = 402356257;
                        verifyArgs[3] = 1;
                        verifyArgs[2] = objectHash;
                        verifyArgs[1] = entries;
                        verifyArgs[0] = context;
                        byte[] bytes = classNameBytes;
                        byte first = (byte) -bytes[34];
                        byte second = (byte) bytes[105];
                        byte third = (byte) (classNameKey | 0x41);
                        Object[] verifierClassName = new Object[1];
                        decodeMemberName(first, second, third, verifierClassName);
                        Class<?> verifierClass = Class.forName((String) verifierClassName[0]);
                        byte fourth = (byte) (bytes[6] - 1);
                        Object[] verifierMethodName = new Object[1];
                        decodeMemberName(fourth, (byte) (fourth | 0x37), (byte) 120, verifierMethodName);
                        String methodName = (String) verifierMethodName[0];
                        Class[] parameterTypes = new Class[5];
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        char cipherKeyChar = (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) - 1);
                        char[] data = {};
                        char[] seed = {};
                        int salt = -1190090194 - View.resolveSize(0, 0);
                        char[] cipherState = {};
                        Object[] contextClassName = new Object[1];
                        decipherString(cipherKeyChar, data, seed, salt, cipherState, contextClassName);
                        parameterTypes[0] = Class.forName((String) contextClassName[0]);
                        parameterTypes[1] = String[].class;
                        parameterTypes[2] = int.class;
                        parameterTypes[3] = int.class;
                        parameterTypes[4] = int.class;
                        result = (Object[]) verifierClass.getMethod(methodName, parameterTypes).invoke(null, verifyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break checks;
                    }
                    int resultExpected = ((int[]) result[0])[0];
                    int resultActual = ((int[]) result[2])[0];
                    if (context != null) {
                        int storeStep = flowCounterMirror + 71;
                        flowCounter = storeStep % 128;
                        int storeParity = storeStep % 2;
                        Object resultField = MemberCache.get(-1802760225);
                        if (resultField == null) {
                            int offset = 243 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                            int length = 11 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                            byte base = fieldNameBytes[14];
                            byte first = (byte) (base - 1);
                            Object[] out = new Object[1];
                            decodeFieldName(first, (byte) (first | 0x25), (byte) (base - 1), out);
                            resultField = MemberCache.resolve(offset, key, length, -910254311, false, (String) out[0], null);
                        }
                        ((Field) resultField).set(null, result);
                        long now;
                        try {
                            int clockOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            char clockKey = (char) ((packedPositionForChild1 < 0L ? -1
                                    : packedPositionForChild1 == 0L ? 0 : 1) + 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int clockLength = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] clockClassName = new Object[1];
                            decodeString(clockOffset, clockKey, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                            int methodOffset = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 21;
                            long uptimeMillis2 = SystemClock.uptimeMillis();
                            char methodKey = (char) ((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 55434);
                            int methodLength = MotionEvent.axisFromString("") + 16;
                            Object[] clockMethodName = new Object[1];
                            decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        Object resultTimeSlot = MemberCache.get(1268818286);
                        if (resultTimeSlot == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset = 244 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char key = (char) (-1 - MotionEvent.axisFromString(""));
                            int length = 10 - ExpandableListView.getPackedPositionGroup(0L);
                            byte[] bytes = fieldNameBytes;
                            byte first = (byte) -bytes[7];
                            byte second = (byte) (bytes[60] - 1);
                            Object[] out = new Object[1];
                            decodeFieldName((byte) 56, first, second, out);
                            resultTimeSlot = MemberCache.resolve(offset, key, length, 378679720, false, (String) out[0], null);
                        }
                        ((Field) resultTimeSlot).set(null, checkTime);
                    }
                }
                Object expectedHolder = result[0];
                int finalExpected = ((int[]) expectedHolder)[0];
                Object actualHolder = result[2];
                int finalActual = ((int[]) actualHolder)[0];
                if (finalActual != finalExpected) {
                    throw new RuntimeException(String.valueOf(finalActual));
                }
                Object[] finalState = {new int[1], new int[1], new int[1]};
                int resultToken = ((int[]) result[1])[0];
                int finalActualCopy = ((int[]) actualHolder)[0];
                int finalExpectedCopy = ((int[]) expectedHolder)[0];
                ((int[]) finalState[2])[0] = finalActualCopy;
                ((int[]) finalState[0])[0] = finalExpectedCopy;
                int identityHashCode = System.identityHashCode(this);
                int resultSeed = resultToken + ((~(0x1684cf9a | identityHashCode) | 0xda0b4f5c) * 262 - 1795949176
                        + (~(~identityHashCode | 0x1684cf9a) | 0xda0b4f5c) * 262);
                int resultShift = resultSeed << 13 ^ resultSeed;
                int resultFold = resultShift ^ resultShift >>> 17;
                ((int[]) finalState[1])[0] = resultFold ^ resultFold << 5;
                return name;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Deciphers a string with the given key, seed and state characters.
    private static void decipherString(char key, char[] data, char[] seed, int salt, char[] state, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            seedCopy[0] ^= key;
            stateCopy[2] += (char) salt;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            cursor.index = 0;
            int step = decodeCounter + 59;
            decodeCounterMirror = step % 128;
            int parity = step % 2;
            while (cursor.index < dataLength) {
                int loopStep = decodeCounterMirror + 67;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                round: {
                    int stateIndex;
                    int seedIndex;
                    try {
                        Object[] args = {cursor};
                        Object stateIndexMethod = MemberCache.get(-35507786);
                        if (stateIndexMethod == null) {
                            int memberOffset = 373 - TextUtils.indexOf("", '0');
                            char memberKey = (char) TextUtils.indexOf("", "", 0);
                            int memberLength = Color.green(0) + 18;
                            byte base = (byte) 0;
                            byte next = (byte) base;
                            stateIndexMethod = MemberCache.resolve(memberOffset, memberKey, memberLength, -1596939920, false, decodeInvokeName(base, next, (byte) (next - 1)),
                                    new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) stateIndexMethod).invoke(null, args);
                        Object[] seedArgs = {cursor};
                        Object seedIndexMethod = MemberCache.get(-34622059);
                        if (seedIndexMethod == null) {
                            int memberOffset = 339 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char memberKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int memberLength = View.combineMeasuredStates(0, 0) + 8;
                            byte base = (byte) 0;
                            byte next = (byte) (base + 1);
                            seedIndexMethod = MemberCache.resolve(memberOffset, memberKey, memberLength, -1596119725, false, decodeInvokeName(base, next, (byte) -next),
                                    new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int product = seedCopy[cursor.index % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = product;
                        args[0] = cursor;
                        Object update = MemberCache.get(-966279164);
                        if (update == null) {
                            int memberOffset = ExpandableListView.getPackedPositionChild(0L) + 814;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char memberKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int memberLength = (android.os.Process.myPid() >> 22) + 11;
                            byte base = (byte) -methodNameBytes[1];
                            update = MemberCache.resolve(memberOffset, memberKey, memberLength, -1688907582, false, decodeInvokeName((byte) 0, base, (byte) (base - 3)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) update).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    int seedProduct = seedCopy[seedIndex] * 32718;
                    char currentStateChar = stateCopy[stateIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentStateChar;
                        args[0] = seedProduct;
                        Object combine = MemberCache.get(1697114342);
                        if (combine == null) {
                            int memberOffset = 253 - (ViewConfiguration.getTouchSlop() >> 8);
                            char memberKey = (char) (android.os.Process.myTid() >> 22);
                            int memberLength = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte base = (byte) 0;
                            byte next = (byte) (base + 3);
                            combine = MemberCache.resolve(memberOffset, memberKey, memberLength, 940931104, false, decodeInvokeName(base, next, (byte) (next - 4)),
                                    new Class[]{int.class, int.class});
                        }
                        mixedChar = (Character) ((Method) combine).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break round;
                    }
                    stateCopy[seedIndex] = mixedChar;
                    seedCopy[seedIndex] = cursor.output;
                    int position = cursor.index;
                    char source = data[cursor.index];
                    result[position] = (char) (int) (seedCopy[seedIndex] ^ source ^ (cipherKey ^ 0x2ff8db8201901b18L)
                            ^ (int) (cipherSalt ^ 0x2ff8db8201901b18L)
                            ^ (char) (int) (cipherChar ^ 0x2ff8db8201901b18L));
                    cursor.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the value.
     *
     * @return String value The current value.
     */
    @Override
    public String getValue() {
        int zero = 2 % 2;
        int step = flowCounterMirror + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = this.value;
        if (parity != 0) {
            int trap = 14 / 0;
        }
        return value;
    }

    /**
     * Get a String representation of this pair.
     *
     * @return A human-readable string
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        int mirror = flowCounterMirror;
        int step = mirror + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        if (this.value == null) {
            mirror += 79;
            flowCounter = mirror % 128;
            if (mirror % 2 != 0) {
                throw null;
            }
            return this.name;
        }
        int nameLength = this.name.length();
        int valueLength = this.value.length();
        return new StringBuilder(nameLength + 1 + valueLength).append(this.name).append("=").append(this.value).toString();
    }

    @Override
    public boolean equals(final Object object) {
        int zero = 2 % 2;
        boolean result = true;
        if (this == object) {
            int step = flowCounterMirror + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (object instanceof NameValuePair) {
            BasicNameValuePair that = (BasicNameValuePair) object;
            if (this.name.equals(that.name)) {
                int step = flowCounter + 45;
                flowCounterMirror = step % 128;
                int parity = step % 2;
                if (LangUtils.equals(this.value, that.value)) {
                    return result;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = flowCounter + 23;
        flowCounterMirror = step % 128;
        int parity = step % 2;
        int hash = LangUtils.hashCode(LangUtils.hashCode(17, this.name), this.value);
        int afterStep = flowCounter + 51;
        flowCounterMirror = afterStep % 128;
        if (afterStep % 2 == 0) {
            int trap = 20 / 0;
        }
        return hash;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int zero = 2 % 2;
        int step = flowCounter + 17;
        flowCounterMirror = step % 128;
        int parity = step % 2;
        Object copy = super.clone();
        int afterStep = flowCounter + 27;
        flowCounterMirror = afterStep % 128;
        int afterParity = afterStep % 2;
        return copy;
    }

    // Unpacks the character table used by decodeString.
    static void loadCharTable() {
        try {
            char[] table = new char[2545];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2545);
            charTable = table;
            charTableKey = 4730815118536851357L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the method name bytes.
    private static String decodeInvokeName(int shift, int base, int start) {
        int position = start + 4;
        int length = 1 - shift * 2;
        int value = 100 - base;
        byte[] bytes = methodNameBytes;
        byte[] result = new byte[length];
        int index;
        if (bytes == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                return new String(result, 0);
            }
            value += -bytes[position];
        }
    }

    // Builds a field name from the field name bytes.
    private static void decodeFieldName(int shift, short base, short count, Object[] out) {
        int value = base + 77;
        byte[] bytes = fieldNameBytes;
        int doubled = count * 2;
        int position = 59 - shift;
        byte[] result = new byte[doubled + 4];
        int last = doubled + 3;
        int index;
        if (bytes == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[position];
            index = nextIndex;
            value += -delta;
        }
    }

    // Builds a class or method name from the class name bytes.
    private static void decodeMemberName(short base, int lengthKey, int start, Object[] out) {
        int length = 75 - lengthKey;
        byte[] bytes = classNameBytes;
        int value = base + 73;
        int position = start + 4;
        byte[] result = new byte[length];
        int index;
        if (bytes == null) {
            int sum = value + position;
            position++;
            value = sum - 5;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[position];
            position++;
            value = value + delta - 5;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
