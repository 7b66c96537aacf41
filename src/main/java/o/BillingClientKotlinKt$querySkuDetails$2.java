/*
 * Styles span text in a fixed opaque color, bold and without underline, and gives a label as
 * "@[label]" after a reflective check. resolveValue reads a cached object and its timestamp from
 * static fields of a class found by ClassResolver. When the timestamp is older than 1995 ms or was
 * never set, it builds a new object from the application Context, a status code and two asset
 * paths, then stores it with the current time. It then compares two ints from that object and
 * dispatches a ValueChangeEvent when they differ. The two decode methods turn the static byte
 * tables into the class and method names used for reflection.
 */
package o;

import android.content.Context;
import runtime.EventDispatcher;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class BillingClientKotlinKt$querySkuDetails$2 extends CharacterStyle {
    public String label;
    public String value;

    /**
     * Set once in the constructor and applied to the paint on every updateDrawState call.
     */
    private int color;

    public BillingClientKotlinKt$querySkuDetails$2(String label, String value) {
        this.label = label;
        this.value = value;
        // The top byte of the hex literal is FF, so the alpha is full and the text is opaque.
        color = 0xFF3C3D6B;
    }

    /**
     * When it returns normally, the result is always "@[" + label + "]". Any Throwable raised
     * along the way, checked or not, is rethrown unchanged through sneakyThrow instead of
     * producing a label.
     */
    public final String resolveValue() {
        try {
            Class<?> configClass = (Class<?>) ClassResolver.resolveClass(13 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 212, (char) (5867 - TextUtils.lastIndexOf("", '0', 0, 0)));
            long timestamp = configClass.getField("write").getLong(null);
            Object config;
            // A timestamp of -1 means no value has been cached yet. Otherwise the cache holds for
            // 1995 ms: a value written at elapsedRealtime 10000 is reused at 11500, because 11995
            // >= 11500, but rebuilt at 12500.
            if (timestamp != -1 && timestamp + 1995 >= SystemClock.elapsedRealtime()) {
                configClass = (Class<?>) ClassResolver.resolveClass(13 + (android.os.Process.myPid() >> 22), 211 - (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)), (char) (5867 - TextUtils.indexOf("", '0', 0)));
                config = configClass.getField("read").get(null);
            } else {
                byte firstSeed = (byte) -ENCODED_BYTES[8];
                Object[] decodedClass = new Object[1];
                // The class name and the method name are decoded separately, each into slot 0 of
                // its own one-element array, and the method found here is called as a static,
                // no-argument method.
                decodeSecond(firstSeed, (byte) (firstSeed - 1), firstSeed, decodedClass);
                Class<?> contextSource = Class.forName((String) decodedClass[0]);
                byte secondSeed = (byte) -ENCODED_BYTES[8];
                Object[] decodedMethod = new Object[1];
                decodeSecond((byte) (ENCODED_BYTES[8] + 1), secondSeed, (byte) (secondSeed - 1), decodedMethod);
                Context context = (Context) contextSource.getMethod((String) decodedMethod[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no Context the method returns the label early, so the cache is not
                // refreshed and the comparison below is skipped.
                if (context == null) {
                    return String.format("@[%s]", label);
                }

                Object reader;
                try {
                    float origin = PointF.length(0.0f, 0.0f);
                    reader = ((Class<?>) ClassResolver.resolveClass((origin > 0.0f ? 1 : (origin == 0.0f ? 0 : -1)) + 13, (ViewConfiguration.getTapTimeout() >> 16) + 212, (char) (5868 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getDeclaredConstructor(Context.class).newInstance(context);
                } catch (Throwable e) {
                    // Reflective calls wrap errors in InvocationTargetException, so the cause is
                    // rethrown when there is one, which lets the underlying error reach
                    // sneakyThrow. Each later try block repeats this.
                    if (e.getCause() != null) {
                        throw e.getCause();
                    } else {
                        throw e;
                    }
                }

                int statusCode = 0;
                try {
                    byte ownerSeed = (byte) (KEY_BYTES[5] + 1);
                    Object[] decodedOwner = new Object[1];
                    decodeFirst(ownerSeed, ownerSeed, ownerSeed, decodedOwner);
                    Class<?> ownerClass = Class.forName((String) decodedOwner[0]);
                    byte callSeed = (byte) -KEY_BYTES[5];
                    Object[] decodedCall = new Object[1];
                    decodeFirst((byte) (KEY_BYTES[5] + 1), callSeed, callSeed, decodedCall);
                    // The static method receives this span and must return an Integer, which is
                    // unboxed into statusCode.
                    statusCode = (Integer) ownerClass.getMethod((String) decodedCall[0], Object.class).invoke(null, new Object[] { this });
                } catch (Throwable e) {
                    if (e.getCause() != null) {
                        throw e.getCause();
                    } else {
                        throw e;
                    }
                }
                String[] carriers = new String[]{"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};

                try {
                    config = ((Class<?>) ClassResolver.resolveClass(13 - (ViewConfiguration.getEdgeSlop() >> 16), ExpandableListView.getPackedPositionChild(0) + 213, (char) (5868 + ExpandableListView.getPackedPositionType(0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, Integer.TYPE).invoke(reader, new Object[]{carriers, statusCode});
                } catch (Throwable e) {
                    if (e.getCause() != null) {
                        throw e.getCause();
                    } else {
                        throw e;
                    }
                }

                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                configClass = (Class<?>) ClassResolver.resolveClass(13 + View.resolveSizeAndState(0, 0, 0), (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1)) + 213, (char) (TextUtils.lastIndexOf("", '0', 0) + 5869));
                // The new object is stored before the timestamp, so a timestamp never marks a time
                // at which no object has been stored.
                configClass.getField("read").set(null, config);
                configClass = (Class<?>) ClassResolver.resolveClass(13 - Color.argb(0, 0, 0, 0), 212 - ExpandableListView.getPackedPositionGroup(0), (char) (AndroidCharacter.getMirror('0') + 5820));
                configClass.getField("write").set(null, (Long) (SystemClock.elapsedRealtime()));
            }
            int expireAt;
            try {
                // The two ints read here come from the same config object, whether it was cached
                // or newly built.
                expireAt = (Integer) ((Class<?>) ClassResolver.resolveClass(18 - (TextUtils.getOffsetAfter("", 0)), View.MeasureSpec.getSize(0) + 939, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write").invoke(config);
            } catch (Throwable e) {
                if (e.getCause() != null) {
                    throw e.getCause();
                } else {
                    throw e;
                }
            }
            int now;
            try {
                now = (Integer) ((Class<?>) ClassResolver.resolveClass(18 - (ExpandableListView.getPackedPositionGroup(0)), View.MeasureSpec.getSize(0) + 939, (char) (Color.argb(0,0,0,0)))).getMethod("RemoteActionCompatParcelizer").invoke(config);
            } catch(Throwable e) {
                if (e.getCause() != null) {
                    throw e.getCause();
                } else {
                    throw e;
                }
            }

            // The event fires only when the two values differ, and carries both values, the flag
            // 0x0100 and a one-element list holding the config's "read" result.
            if (now != expireAt) {
                List<Object> values = new ArrayList<>();
                Object current;
                try {
                    current = ((Class<?>) ClassResolver.resolveClass(18 - (View.resolveSize(0, 0)), 939 + TextUtils.getTrimmedLength(""), (char) (TextUtils.indexOf("", "")))).getMethod("read").invoke(config);
                } catch (Throwable e) {
                    if (e.getCause() != null) {
                        throw e.getCause();
                    } else {
                        throw e;
                    }
                }
                values.add(current);
                EventDispatcher.dispatch(new ValueChangeEvent(now, expireAt, 0x0100, values));
            }
        } catch (Throwable th) {
            // sneakyThrow never returns, so the throw only satisfies the compiler and rethrows the
            // original Throwable unwrapped.
            throw sneakyThrow(th);
        }
        return String.format("@[%s]", label);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // The color, bold and underline settings are applied whenever the span is drawn, so later
        // changes to color take effect on the next draw.
        tp.setColor(color);
        tp.setFakeBoldText(true);
        tp.setUnderlineText(false);
    }

    /**
     * Source tables for decodeFirst and decodeSecond. Each decoded byte depends on the bytes
     * before it, so changing one entry changes every later character of that string.
     */
    private static byte[] KEY_BYTES;
    private static byte[] ENCODED_BYTES;

    public static final int SHIFT_VALUE;
    public static final int READ_CODE;

    static {
        KEY_BYTES = new byte[]{115, 103, -45, 109, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        SHIFT_VALUE = 38;
        ENCODED_BYTES = new byte[]{115, 103, -45, 109, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        READ_CODE = 253;
    }

    // Decodes a string from KEY_BYTES into out[0].
    private static void decodeFirst(short lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
        int position = 18 - offsetSeed * 15;
        byte[] key = KEY_BYTES;
        int fixedLen = 16 - lengthSeed * 3;
        int current = 106 - valueSeed;
        byte[] fixedBytes = new byte[fixedLen];
        int last = fixedLen - 1;
        int i = 0;
        if (key == null) {
            current = position + current + 2;
        }
        while (true) {
            fixedBytes[i] = (byte) current;
            if (i == last) {
                out[0] = new String(fixedBytes, 0);
                return;
            }
            position++;
            i++;
            current = current + key[position] + 2;
        }
    }

    // Decodes a string from ENCODED_BYTES into out[0].
    private static void decodeSecond(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int current = 99 - valueSeed * 2;
        int fixedLen = (lengthSeed << 3) + 18;
        byte[] key = ENCODED_BYTES;
        int index = offsetSeed * 25 + 4;
        byte[] fixedBytes = new byte[fixedLen];
        decode:
        {
            int step;
            int i;
            if (key == null) {
                step = current;
                i = 0;
                current = index;
            } else {
                fixedBytes[0] = (byte) current;
                i = 1;
                // Stops after the first byte when the length is exactly 1, before any table entry
                // is read.
                if (i == fixedLen) {
                    break decode;
                }
                step = key[index];
            }
            while (true) {
                index++;
                current = current - step - 7;
                fixedBytes[i++] = (byte) current;
                if (i == fixedLen) {
                    break;
                }
                step = key[index];
            }
        }
        out[0] = new String(fixedBytes, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }
}
