/*
 * configure compares two values read from a checker object before it hands off to CommonOptions.
 * The checker is cached in static fields of a class obtained through ProtectedClasses and reused
 * while its stored creation time is fresh. Otherwise it is rebuilt by a static write(Context, int)
 * call that receives the application context, which comes from a class and method whose names are
 * decoded from encodedBytes. A mismatch between the two values dispatches a ValueChangeEvent, and
 * every failure is rethrown unchecked. Merging and cloning delegate directly to CommonOptions.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class AppOptions extends CommonOptions implements Cloneable {
    private static byte[] encodedBytes = {25, 90, -65, 38, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int SEED;

    @Override
    public final BaseOptions configure(int first, int second) {
        try {
            // The checker object is cached together with the time it was created and reused for 1955 ms.
            long l = ((Class<?>) ProtectedClasses.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 3, 155 - Color.red(0), (char) (2794 - TextUtils.lastIndexOf("", '0', 0, 0)))).getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            Object readWith;
            // The value -1 marks an empty cache. For example, a checker created at 10000 ms is
            // still reused at 11955 ms (10000 + 1955 >= 11955), but one more millisecond forces a
            // rebuild.
            if (l != -1L && l + 1955L >= SystemClock.elapsedRealtime()) {
                int index = 3 - ExpandableListView.getPackedPositionType(0L);
                float maxVolume = AudioTrack.getMaxVolume();
                readWith = ((Class<?>) ProtectedClasses.resolve(index, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 154, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2795))).getField("read").get(null);
            } else {
                byte classSeed = encodedBytes[8];
                Object[] className = new Object[1];
                // decode writes its result into className[0], because it returns through the out
                // array rather than a return value.
                decode(classSeed, classSeed, (byte) -classSeed, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte[] bytes = encodedBytes;
                byte methodSeed = (byte) (bytes[8] - 1);
                byte methodOffset = bytes[17];
                Object[] methodName = new Object[1];
                decode(methodSeed, methodSeed, methodOffset, methodName);
                // The decoded static method is called with no arguments and is expected to return
                // a Context or null.
                Context context = (Context) cls.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context == null) {
                    // Without an application context the value comparison is skipped entirely, and
                    // configuration proceeds through the parent as usual.
                    return (AppOptions) super.configure(first, second);
                }
                try {
                    Object[] args = new Object[2];
                    // write takes (Context, int), so the context goes in slot 0 and first in slot
                    // 1. The second argument is not passed.
                    args[1] = first;
                    args[0] = context;
                    readWith = ((Class<?>) ProtectedClasses.resolve(Color.red(0) + 3, (ViewConfiguration.getWindowTouchSlop() >> 8) + 155, (char) (2795 - View.resolveSize(0, 0)))).getMethod("write", Context.class, int.class).invoke(null, args);
                } catch (Throwable th) {
                    // The reflective wrapper is removed so that the exception thrown by write
                    // itself propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class<?>) ProtectedClasses.resolve(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 155 - Color.argb(0, 0, 0, 0), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 2795))).getField("read").set(null, readWith);
                Long createdAt = SystemClock.elapsedRealtime();
                int index = 3 - TextUtils.getOffsetBefore("", 0);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 155;
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ProtectedClasses.resolve(index, offset, (char) (2795 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))).getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, createdAt);
            }
            int expectedValue;
            try {
                int index = Color.alpha(0) + 17;
                int offset = 1071 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The result is cast to Integer and unboxed, so a null return would raise
                // NullPointerException and reach the outer rethrow.
                expectedValue = (Integer) ((Class<?>) ProtectedClasses.resolve(index, offset, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class<?>[]) null).invoke(readWith, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int actualValue;
            try {
                actualValue = (Integer) ((Class<?>) ProtectedClasses.resolve(17 - KeyEvent.keyCodeFromString(""), ImageFormat.getBitsPerPixel(0) + 1072, (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", (Class<?>[]) null).invoke(readWith, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A mismatch between the two values is reported.
            if (actualValue != expectedValue) {
                // The event receives the actual value, then the expected value, then the constant
                // 128.
                EventDispatcher.dispatch(new ValueChangeEvent(actualValue, expectedValue, 128));
            }
            // Both the fresh-cache path and the rebuild path end here, whether or not an event was
            // dispatched.
            return (AppOptions) super.configure(first, second);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final AppOptions readWith(BaseOptions<?> options) {
        // The merge is done by the parent's mergeWith, and its result is cast back to AppOptions.
        return (AppOptions) super.mergeWith(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy comes from the parent's copy method rather than Object.clone, so the
        // CloneNotSupportedException declared here is not raised by this body.
        return (AppOptions) super.copy();
    }

    // Builds a string from encodedBytes and stores it in out[0].
    private static void decode(int valueSeed, short lengthSeed, int indexSeed, Object[] out) {
        // The output length is lengthSeed * 8 + 18, so a lengthSeed of 2 gives 34 bytes. The first
        // byte is 99 - 2 * valueSeed. Each later byte adds the next encodedBytes entry minus 7 to
        // the previous value, truncated to a byte.
        int length = (lengthSeed << 3) + 18;
        byte[] bytes = encodedBytes;
        // The reads cover indices indexSeed + 5 through indexSeed + 3 + length. Seeds must keep
        // that range inside encodedBytes, or the loop throws ArrayIndexOutOfBoundsException.
        int index = indexSeed + 4;
        int value = 99 - valueSeed * 2;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (bytes == null) {
            value = last + index - 7;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, each byte becomes the char with the same unsigned value,
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + bytes[index] - 7;
        }
    }

    static {
        SEED = 239;
    }

    /**
     * Throws the given Throwable without declaring it; the erased cast lets checked exceptions
     * escape configure.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
