/*
 * Handles the force-update check response. Before handing it to ForceUpdateHandler, onResult
 * obtains a check result object through reflection, compares two integers read from it, and
 * dispatches a ValueChangeEvent with two more values from it when they differ. The result is
 * cached in static fields of a class found through ClassResolver, together with the
 * elapsed-realtime moment it was stored, and reused for 1931 ms. Names for the fresh path are
 * rebuilt at run time by decodeFirst and decodeSecond from the two static byte tables. Every
 * failure, checked reflection errors included, leaves through sneakyThrow unchecked.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetCheckForceUpdate;

import java.util.ArrayList;
import java.util.List;
import o.ClassResolver;

public final class CheckForceUpdateListener implements IOnRequestListener {
    /**
     * Source table for decodeSecond.
     */
    private static byte[] readBytes;
    public static final int READ_KEY;
    /**
     * Source table for decodeFirst.
     */
    private static byte[] stringBytes;
    public static final int WRITE_KEY;
    public static final CheckForceUpdateListener INSTANCE;

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private CheckForceUpdateListener() {}

    // Compares two values of a reflectively obtained check result, reports a mismatch and then passes the response on.
    @Override
    public final void onResult(boolean result, BaseResponse baseResponse)
    {
        try {
            // The static long field "write" holds the elapsedRealtime at which the cached result
            // was stored; -1 marks that nothing is stored yet.
            long checkedAt = ((Class) ClassResolver.resolve(44 - Drawable.resolveOpacity(0, 0),
                    436 - (Process.myTid() >> 22), (char) (Drawable.resolveOpacity(0, 0) + 20494)))
                    .getField("write").getLong(null);
            Object checkResult;

            // A result stored less than 1931 ms ago is reused.
            if (checkedAt != -1L && checkedAt + 1931L >= SystemClock.elapsedRealtime()) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The cached object is taken from the static field "read".
                checkResult = ((Class) ClassResolver.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44,
                        View.getDefaultSize(0, 0) + 436,
                        (char) (20495 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                        .getField("read").get(null);
            } else {
                byte[] keys = stringBytes;
                // Both seeds come from one fixed entry of stringBytes, so the decoded names depend
                // only on the table.
                byte firstSeed = (byte) keys[8];
                byte secondSeed = (byte) keys[8];
                Object[] className = new Object[1];
                decodeFirst(firstSeed, (byte) (firstSeed - 1), secondSeed, className);

                // The first decoded string names a class, and the second names a no-argument
                // static method on it that returns a Context.
                Class<?> contextOwner = Class.forName((String) className[0]);
                byte[] keys2 = stringBytes;
                byte thirdSeed = (byte) (keys2[8] - 1);
                byte fourthSeed = (byte) keys2[8];
                Object[] methodName = new Object[1];
                decodeFirst(thirdSeed, fourthSeed, (byte) (fourthSeed - 1), methodName);

                Context context = (Context) contextOwner.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                // Switching to the application context keeps the value handed on from being tied
                // to a shorter-lived context.
                if (context != null) {
                   context = context.getApplicationContext();
                }

                // Without a context, the response is handed on at once: no comparison, no event
                // and no caching happen.
                if (context == null) {
                   ForceUpdateHandler.handleForceUpdateResponse((ResponseGetCheckForceUpdate) baseResponse);
                   return;
                }

                int ver;
                try {
                    // This listener is the single Object argument, and the helper's int result
                    // becomes the second argument of the factory call below.
                    Object[] args = {this};
                    byte helperSeed = (byte) -readBytes[5];
                    byte helperSeed2 = (byte) -readBytes[5];
                    Object[] helperName = new Object[1];
                    decodeSecond(helperSeed, (byte) (helperSeed - 1), helperSeed2, helperName);
                    Class<?> helper = Class.forName((String) helperName[0]);
                    byte methodSeed = (byte) (readBytes[5] + 1);
                    byte methodSeed2 = methodSeed;
                    Object[] helperMethod = new Object[1];
                    decodeSecond(methodSeed, methodSeed2, methodSeed2, helperMethod);
                    ver = (Integer) helper.getMethod((String) helperMethod[0], Object.class).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps a target's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original error, while errors such as a
                    // missing method have no cause and are rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                try {
                    Object[] args = new Object[2];
                    args[1] = ver;
                    args[0] = context;
                    // A fresh check result is built by a static method that takes the Context and
                    // the int obtained above.
                    checkResult = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 44,
                            436 - View.MeasureSpec.getSize(0), (char) (20493 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                            .invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 44,
                        KeyEvent.getDeadChar(0, 0) + 436, (char) (20494 - Gravity.getAbsoluteGravity(0, 0))))
                        .getField("read").set(null, checkResult);
                // The timestamp is written after the result is stored, so the 1931 ms window
                // starts once a fresh result is in place.
                Long checkedTime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(43 - ExpandableListView.getPackedPositionChild(0L),
                        435 - TextUtils.lastIndexOf("", '0'), (char) (Color.argb(0, 0, 0, 0) + 20494)))
                        .getField("write").set(null, checkedTime);
            }

            int version;
            try {
                // The two integers are read from the result by two no-argument methods and
                // compared below.
                version = (Integer) ((Class) ClassResolver.resolve((Process.getThreadPriority(0) + 20 >> 6) + 19,
                        Color.blue(0) + 1088, (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(checkResult, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            int prevVer;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                prevVer = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1087,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getMethod("write", null).invoke(checkResult, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            if (prevVer != version) {
                // The list holds the two extra values in a fixed order: the one from the first
                // getter, then the one from "read".
                List details = new ArrayList<>();
                Object firstDetail;
                try {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    firstDetail = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                            -16776128 - Color.rgb(0, 0, 0),
                            (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checkResult, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                details.add(firstDetail);

                Object secondDetail;
                try {
                    long cpuTime = Process.getElapsedCpuTime();
                    secondDetail = ((Class) ClassResolver.resolve(19 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getTouchSlop() >> 8) + 1088,
                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                            .getMethod("read", null).invoke(checkResult, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                details.add(secondDetail);

                // The event carries the second integer read, then the first, the constant 32 and
                // the details list.
                EventDispatcher.dispatch(new ValueChangeEvent(prevVer, version, 32, details));
            }

            // Both the cached and the fresh path end here. The response is cast, so any other
            // BaseResponse type raises a ClassCastException, which the outer catch rethrows.
            ForceUpdateHandler.handleForceUpdateResponse((ResponseGetCheckForceUpdate) baseResponse);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached; it only gives this
            // branch a result of type RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Class initialisation completes before any onResult call can run, so both tables are set
        // before the decoders read them.
        WRITE_KEY = 231;
        INSTANCE = new CheckForceUpdateListener();
        readBytes = new byte[]{102, 28, -112, -24, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11,
                19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        stringBytes = new byte[]{20, -71, 21, -72, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41,
                24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
                13, 6};
        READ_KEY = 249;
    }

    // Decodes a string from stringBytes into out[0].
    private static void decodeFirst(byte lengthSeed, short valueSeed, int offsetSeed, Object[] out)
    {
        // The read position starts at 28 - 25 * offsetSeed and is incremented before each read;
        // offsetSeed 1 starts at 3, so the first step reads entry 4.
        int index = 28 - offsetSeed * 25;
        // The first character is valueSeed * 2 + 97, and each later one adds the next table entry
        // minus 7 to the previous value.
        int value = valueSeed * 2 + 97;
        // The length is 8 * lengthSeed + 18, so lengthSeed 0 yields 18 characters.
        int length = (lengthSeed << 3) + 18;
        byte[] data = stringBytes;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index + value - 7;
            position = -1;
        }

        while (true) {
            index++;
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte form of the String constructor sets each char's high byte to 0, so
                // each byte maps to one char in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + data[index] - 7;
        }
    }

    // Decodes a string from readBytes into out[0].
    private static void decodeSecond(final int offsetSeed, final int lengthSeed, final int valueSeed, final Object[] out)
    {
        // The read position starts at 15 * offsetSeed + 4 and is read before it is incremented, so
        // offsetSeed 0 reads entries 4, 5 and onward.
        int index = offsetSeed * 15 + 4;
        byte[] data = readBytes;
        // The length is 4 * lengthSeed + 16, so lengthSeed 0 yields 16 characters.
        int length = lengthSeed * 4 + 16;
        // The first character is valueSeed + 105, and each later one adds the next table entry
        // plus 2.
        int value = valueSeed + 105;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = index++ + value + 2;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            // The loop stops right after writing the last character, so a length of n reads n - 1
            // table entries.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            byte step = data[index];
            index++;
            position = next;
            value = value + step + 2;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
