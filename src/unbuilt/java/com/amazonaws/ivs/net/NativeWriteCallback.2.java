/*
 * Forwards each buffer from the WriteCallback interface to the three-argument onBuffer overload,
 * along with the long handle captured at construction, and prints any reported error. Both
 * callbacks step two shared static counters: each callback writes the value the other one reads,
 * so the branch taken depends on earlier calls across all instances. The private decodeChars
 * routine builds a string from a slice of the static sourceChars table by calling three
 * reflectively looked-up helpers for each character. It hands the string back through a
 * one-element array.
 */
package com.amazonaws.ivs.net;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import runtime.DecodeCursor;
import runtime.MethodCache;

public class NativeWriteCallback implements WriteCallback {
    /**
     * currentState and nextState are used only by decodeChars, which alternately writes one from
     * the other at fixed steps; counter and sequence form the same kind of pair for the two
     * callbacks.
     */
    private static int currentState;
    private static int nextState;
    private static int counter;
    private static int sequence;
    /**
     * Read-only here: decodeChars reads its input characters from this table starting at the
     * caller's offset, so offset + length must stay within its bounds.
     */
    private static char[] sourceChars;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeChars.
     */
    private static long baseValue;
    /**
     * Set once in the constructor and passed as the first argument of every forwarded onBuffer
     * call.
     */
    private final long ptr;

    public NativeWriteCallback(long ptr) {
        this.ptr = ptr;
    }

    @Override
    public void onBuffer(ByteBuffer buffer, int size) {
        int i = 2 % 2;
        // counter becomes (sequence + 55) % 128; for example, sequence 0 gives i2 = 55, so counter
        // is 55 and the odd branch runs.
        int i2 = sequence + 55;
        counter = i2 % 128;
        // Both branches forward the same call with the same arguments; on the odd branch, hashCode
        // is also called on this and its result is discarded.
        if (i2 % 2 != 0) {
            onBuffer(ptr, buffer, size);
            Object obj = this;
            obj.hashCode();
        } else {
            onBuffer(ptr, buffer, size);
        }
    }

    @Override
    public void onError(Exception e) {
        int i = 2 % 2;
        // With counter 0, sequence becomes 43 here and then 21 at the second update; 21 is odd, so
        // hashCode is not called.
        int i2 = counter + 43;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The exception is only printed, so it does not propagate to the caller.
        e.printStackTrace();
        int i4 = counter + 21;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = this;
            obj.hashCode();
        }
    }

    // Decodes length chars of sourceChars from offset with key through reflectively
    // resolved helpers and stores the resulting string in result[0].
    private static void decodeChars(int offset, int length, char key, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // Holds one transformed value per output character; the first loop fills it and the
            // second loop narrows each value to a char.
            long[] jArr = new long[length];
            cursor.index = 0;
            int i2 = nextState + 103;
            currentState = i2 % 128;
            int i3 = i2 % 2;
            Throwable error;
            while (true) {
                // The loop ends only when cursor.index reaches length, and the code shown here
                // never changes that index directly, so the helper that is called with the cursor
                // at the end of each step must advance it.
                if (cursor.index >= length) {
                    char[] cArr = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // For length zero, both loops exit at once and the string is empty.
                            String str = new String(cArr);
                            int i5 = currentState + 125;
                            nextState = i5 % 128;
                            if (i5 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The result goes out through result[0], so the caller must pass an
                            // array with at least one slot.
                            result[0] = str;
                            return;
                        }
                        int i4 = currentState + 83;
                        nextState = i4 % 128;
                        if (i4 % 2 == 0) {
                            cArr[cursor.index] = (char) (int) jArr[cursor.index];
                            try {
                                Object[] methodInput = {cursor, cursor};
                                Object m = MethodCache.get(-1101176123);
                                if (m == null) {
                                    char cm = (char) (49115 - TextUtils.indexOf("", '0', 0));
                                    int wn = 2395 - TextUtils.indexOf("", "", 0);
                                    int len = TextUtils.indexOf("", "", 0) + 44;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    m = MethodCache.resolve(cm, wn, len, -20006517, false,
                                            decodeString(b, b1, (byte) (b1 + 2)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) m).invoke(null, methodInput);
                            } catch (Throwable th) {
                                error = th;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of each transformed long.
                        cArr[cursor.index] = (char) (int) jArr[cursor.index];
                        try {
                            Object[] methodInput = {cursor, cursor};
                            // A lookup that returns null is a cache miss; resolve then builds the
                            // Method from the computed numbers and the decodeString result, with
                            // the parameter types given as the last argument.
                            Object m = MethodCache.get(-1101176123);
                            if (m == null) {
                                char cm = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49116);
                                int wn = TextUtils.lastIndexOf("", '0', 0, 0) + 2396;
                                int len = 44 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                m = MethodCache.resolve(cm, wn, len, -20006517, false,
                                        decodeString(b, b1, (byte) (b1 + 2)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, methodInput);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    break;
                }
                int i6 = cursor.index;
                // Each source character is read at offset plus the cursor's current index, so
                // output position i comes from input position offset + i.
                char source = sourceChars[offset + i6];
                long longValue;
                try {
                    // The first helper turns the character, widened to int, into a long that feeds
                    // the next transform.
                    Object[] methodInput = {(int) source};
                    Object m = MethodCache.get(224859467);
                    if (m == null) {
                        char cm = (char) Color.blue(0);
                        int wn = 2740 - android.os.Process.getGidForName("");
                        int len = (ViewConfiguration.getLongPressTimeout() >> 16) + 29;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        m = MethodCache.resolve(cm, wn, len, 1307889157, false, decodeString(b, b1, (byte) b1),
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) m).invoke(null, methodInput);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                long position = i6;
                long base = baseValue;
                long longValue2;
                try {
                    // The arguments are the first helper's result, the character's position,
                    // baseValue and the key, in that order, so each output depends on where the
                    // character sits.
                    Object[] methodInput = new Object[4];
                    methodInput[3] = (int) key;
                    methodInput[2] = base;
                    methodInput[1] = position;
                    methodInput[0] = longValue;
                    Object m = MethodCache.get(131239087);
                    if (m == null) {
                        char cm = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12246);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int wn = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2188;
                        int len = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        m = MethodCache.resolve(cm, wn, len, 1195464673, false, decodeString(b, b1, (byte) (b1 + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue2 = (Long) ((Method) m).invoke(null, methodInput);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // The value is stored at the position captured before the cursor helper runs, so
                // advancing the index cannot shift where it lands.
                jArr[i6] = longValue2;
                try {
                    Object[] methodInput = {cursor, cursor};
                    Object m = MethodCache.get(-1101176123);
                    if (m == null) {
                        char cm = (char) (49116 - KeyEvent.normalizeMetaState(0));
                        int wn = 2395 - (android.os.Process.myPid() >> 22);
                        int len = 44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        m = MethodCache.resolve(cm, wn, len, -20006517, false, decodeString(b, b1, (byte) (b1 + 2)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) m).invoke(null, methodInput);
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th7) {
            // Any Throwable, including the rethrown cause, passes through rethrow$, so this method
            // declares no checked exceptions.
            throw rethrow$(th7);
        }
    }
}
