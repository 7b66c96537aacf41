/*
 * Shows a settings screen with two toggle views that mirror stored alarm-message flags, and runs a
 * startup check in attachBaseContext. On resume, and whenever refreshToggles is called with the
 * activity, each toggle's selected state is read again from ManageSetting, so both views must be
 * assigned before onResume runs. attachBaseContext reuses a checker object held in a static field
 * if it was stored at most 1939 ms earlier; otherwise it builds a new one through reflection and
 * records it with a timestamp. It then compares two integers the checker reports and hands any
 * difference to EventDispatcher, and every throwable on that path is rethrown unchecked.
 */
package o;

import common.BaseActivity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.infomanage.ManageSetting;

import runtime.EventDispatcher;

public class SettingsActivity extends BaseActivity {
    /**
     * Source bytes for decodeInto, read from index 1306 minus startOffset onward, one byte for
     * each output character after the first.
     */
    private static byte[] keyBytes;
    /**
     * Source bytes for decodeAlt; element 5 also seeds the offsets that attachBaseContext passes
     * to it.
     */
    private static byte[] encodedBytes;
    /**
     * Selected state follows ManageSetting.isAlarmMsg, queried with the activity itself as
     * context.
     */
    View ratingToggle;
    /**
     * Selected state follows isAlarmMsgPrev, queried with the application context rather than the
     * activity.
     */
    View positiveButtonToggle;

    @Override
    public void onResume() {
        super.onResume();
        // Reading on every resume keeps the toggles matching the stored flags each time the
        // activity returns to the foreground.
        this.ratingToggle.setSelected(ManageSetting.getInstance().isAlarmMsg(this));
        this.positiveButtonToggle.setSelected(ManageSetting.getInstance().isAlarmMsgPrev(getApplicationContext()));
    }

    /**
     * Static form of the onResume refresh for a given activity, with the same split between
     * activity and application context.
     */
    static void refreshToggles(SettingsActivity settingsActivity) {
        settingsActivity.ratingToggle.setSelected(ManageSetting.getInstance().isAlarmMsg(settingsActivity));
        settingsActivity.positiveButtonToggle.setSelected(ManageSetting.getInstance().isAlarmMsgPrev(settingsActivity.getApplicationContext()));
    }

    // Decodes an obfuscated string from keyBytes into stringHolder[0]
    private static void decodeInto(int initial, int startOffset, int lengthKey, Object[] stringHolder) {
        // Output length is 64 minus twice lengthKey, so lengthKey 0 gives 64 bytes and lengthKey
        // 10 gives 44.
        int length = 64 - lengthKey * 2;
        // The first output byte is initial + 48; each later byte adds key[position] - 6 to the
        // running value, and position then moves up by one.
        int current = initial + 48;
        int position = 1306 - startOffset;
        byte[] key = keyBytes;
        byte[] byteArray = new byte[length];
        int index = -1;
        int last = length - 1;
        if (key == null) {
            current = current + last - 6;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            byteArray[index] = (byte) current;
            if (index == last) {
                // With hibyte 0, each byte becomes the char of its unsigned value, 0 to 255.
                stringHolder[0] = new String(byteArray, 0);
                return;
            }
            current = current + key[position] - 6;
            position++;
        }
    }

    // Decodes an obfuscated string from encodedBytes into stringHolder[0]
    private static void decodeAlt(byte initial, int startKey, short lengthKey, Object[] stringHolder) {
        byte[] key = encodedBytes;
        // Position is incremented before each read, so reading starts one past 18 - 15 * startKey.
        int position = 18 - startKey * 15;
        // Length is 16 minus three times lengthKey, so lengthKey 2 gives 10 bytes.
        int length = 16 - lengthKey * 3;
        int current = initial + 105;
        byte[] byteArray = new byte[length];
        int last = length - 1;
        int index = 0;
        if (key == null) {
            current = current + last + 2;
        }
        while (true) {
            byteArray[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                stringHolder[0] = new String(byteArray, 0);
                return;
            }
            position++;
            // Each later byte adds the key byte plus 2 to the running value, which is cut to a
            // byte when stored.
            current = current + key[position] + 2;
            index = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // The platform calls here return fixed results on empty or zero input, so the same
            // class and field are looked up on every call.
            long cachedAt = ((Class) ClassResolver.resolveClass(3
                    - View.resolveSizeAndState(0, 0, 0), 264 - Color.alpha(0),
                    (char) (TextUtils.indexOf("", '0', 0) + 1))).getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // The cached checker is reused while it is at most 1939 ms old
            if (cachedAt != -1L && cachedAt + 1939L >= SystemClock.elapsedRealtime()) {
                int resolveIndex = TextUtils.getOffsetBefore("", 0) + 3;
                int resolveOffset = TextUtils.lastIndexOf("", '0') + 265;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                checker = ((Class) ClassResolver.resolveClass(resolveIndex, resolveOffset,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns before building a checker or
                // comparing any values.
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] passedArgs = {this};
                    // Both names are decoded from encodedBytes with offsets taken from element 5:
                    // first a class name, then the name of a static method taking one Object. That
                    // method is invoked with this activity and must return an Integer.
                    byte offset1 = (byte) -encodedBytes[5];
                    byte offset2 = (byte) (offset1 - 1);
                    Object[] classNameHolder = new Object[1];
                    decodeAlt(offset1, offset2, offset2, classNameHolder);
                    Class<?> fetchDetails = Class.forName((String) classNameHolder[0]);
                    byte offset3 = (byte) (encodedBytes[5] + 1);
                    byte offset4 = (byte) -encodedBytes[5];
                    Object[] methodNameHolder = new Object[1];
                    decodeAlt(offset3, offset4, (byte) (offset4 - 1), methodNameHolder);
                    contextValue = (Integer) fetchDetails.getMethod((String) methodNameHolder[0], Object.class).invoke(null, passedArgs);
                } catch (Throwable initErrorHandler) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when one exists, and otherwise the throwable itself.
                    Throwable cause = initErrorHandler.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw initErrorHandler;
                }
                Object argument;
                try {
                    // The resolved class must declare a constructor taking a single int.
                    Object[] constructorArgs = {822965037};
                    argument = ((Class) ClassResolver.resolveClass(13 - Color.blue(0),
                            TextUtils.indexOf("", '0') + 252, (char) (-1 - android.os.Process.getGidForName(""))))
                            .getDeclaredConstructor(int.class).newInstance(constructorArgs);
                } catch (Throwable initErrorHandler) {
                    Throwable cause = initErrorHandler.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw initErrorHandler;
                }
                try {
                    // Arguments follow the parameter order Context, int, int, resolved type: the
                    // application context, the integer from the first call, 32, and the
                    // constructed object.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = argument;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = contextValue;
                    invokeArgs[0] = applicationContext;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    checker = ((Class) ClassResolver.resolveClass((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) + 2, KeyEvent.keyCodeFromString("") + 264,
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolveClass(Gravity.getAbsoluteGravity(0,
                            0) + 49, (ViewConfiguration.getWindowTouchSlop() >> 8) + 338,
                            (char) TextUtils.indexOf("", "", 0, 0))).invoke(null, invokeArgs);
                } catch (Throwable initErrorHandler) {
                    Throwable cause = initErrorHandler.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw initErrorHandler;
                }
                ((Class) ClassResolver.resolveClass(3 - TextUtils.getCapsMode("", 0, 0),
                        264 - TextUtils.getOffsetAfter("", 0), (char) Color.green(0))).getField("IconCompatParcelizer")
                        .set(null, checker);
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                        + 4, android.os.Process.getGidForName("") + 265, (char) TextUtils.getCapsMode("", 0, 0)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int storedValue;
            try {
                // Both compared values come from no-argument methods invoked on the checker; a
                // null or non-Integer result fails the cast and propagates out of the method.
                storedValue = (Integer) ((Class) ClassResolver.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                        + 60, 1012 - TextUtils.getTrimmedLength(""),
                        (char) (13791 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable initErrorHandler) {
                Throwable cause = initErrorHandler.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw initErrorHandler;
            }
            int currentValue;
            try {
                int resolveIndex = Color.rgb(0, 0, 0) + 16777275;
                int resolveOffset = TextUtils.indexOf("", '0', 0) + 1013;
                float length = PointF.length(0.0F, 0.0F);
                currentValue = (Integer) ((Class) ClassResolver.resolveClass(resolveIndex, resolveOffset,
                        (char) (13791 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable initErrorHandler) {
                Throwable cause = initErrorHandler.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw initErrorHandler;
            }
            // A mismatch is passed to EventDispatcher with code 2 and does not throw here, so
            // attachBaseContext still completes.
            if (currentValue != storedValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(currentValue, storedValue, 2));
            }
        } catch (Throwable thrown) {
            // attachBaseContext cannot declare checked exceptions, so reflection failures and
            // rethrown causes leave it through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
