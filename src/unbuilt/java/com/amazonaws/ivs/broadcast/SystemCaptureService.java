/*
 * Android service that holds a broadcast session while capture runs, binding clients through a
 * SystemCaptureBinder and, from Android O on, becoming a foreground service when prepare is
 * called. When its base context is attached it gets a checker object, reusing one stored in a
 * shared static slot if it was created within the last 1936 ms and otherwise building one through
 * reflection and storing it with the current uptime. It then reads two integers from the checker
 * and posts a ValueChangeEvent on the event bus when they differ. Any exception from that step
 * propagates unchecked.
 */
package com.amazonaws.ivs.broadcast;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.ClassResolver;
import lib.EventBus;
import o.ValueChangeEvent;

public class SystemCaptureService extends Service
{
    /**
     * Notification id passed to startForeground: 1 << 12 is 4096. startForeground rejects an id of
     * zero, so any nonzero constant would serve.
     */
    public static final int SERVICE_ID = 1 << 12;

    // encoded table read by decodeString()
    private static byte[] encoded = {65, -77, -121, -107, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1,
            -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public static final int RemoteActionCompatParcelizer;

    static {
        RemoteActionCompatParcelizer = 241;
    }

    /**
     * On API 26 and above the service is promoted to foreground with the given notification before
     * the session is stored; on older versions the notification is ignored. Synchronizing on this
     * serializes concurrent prepare calls so that each one sets both the foreground state and the
     * session before the next begins.
     */
    void prepare(BroadcastSession broadcastSession, Notification notification)
    {
        synchronized (this) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForeground(SERVICE_ID, notification);
            this.broadcastSession = broadcastSession;
        }
    }

    /**
     * Package-level accessor that returns the application context rather than this service's own
     * context.
     */
    Context getContext()
    {
        return super.getApplicationContext();
    }

    /**
     * Each bind creates a new SystemCaptureBinder over this service; no binder is cached between
     * binds.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return new SystemCaptureBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        // START_NOT_STICKY tells the system not to recreate the service after killing it, unless
        // new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Passing true also removes the notification shown by startForeground in prepare.
        stopForeground(true);
    }

    // Decodes a string from the encoded table into out[0]
    private static void decodeString(short lengthKey, int start, short baseKey, Object[] out)
    {
        // The first character code is 106 minus baseKey, and each later code adds the next table
        // byte plus 2 to the previous one.
        int value = 106 - baseKey;
        byte[] data = SystemCaptureService.encoded;
        // Output length drops by three per lengthKey step: lengthKey 0 gives 16 characters and
        // lengthKey 2 gives 10. Any lengthKey above 5 makes the length negative, and the array
        // allocation throws.
        int length = 16 - lengthKey * 3;
        // position is incremented before each read, so the first table byte used is data[start +
        // 5].
        int position = start + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value = last + value + 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            int next = index + 1;
            // The loop ends right after writing the last byte, so it consumes length - 1 table
            // bytes. String(byte[], 0) turns each byte into one char with a zero high byte.
            if (index == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            index = next;
            value = value + delta + 2;
        }
    }

    // Compares two values taken from a reflectively created checker and reports a mismatch
    @Override
    public void attachBaseContext(Context context)
    {
        try {
            // The base context is attached before anything else so the service's context methods
            // work. ContextWrapper throws if a base context is attached a second time.
            super.attachBaseContext(context);
            // Reads the shared time of the last checker creation; the code treats -1 as never set.
            long checkedAt = ((Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 3,
                    264 - Color.green(0), (char) (-1 - android.os.Process.getGidForName(""))))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // A stored checker is reused only within 1936 ms on the uptime clock. For example,
            // stored 10000 and now 11500 reuses it (10000 + 1936 = 11936), while now 12000 builds
            // a new one.
            if (checkedAt != -1L && checkedAt + 1936L >= SystemClock.elapsedRealtime()) {
                // reuse the recently created checker
                int classIndex = ExpandableListView.getPackedPositionType(0L) + 3;
                float length = PointF.length(0.0F, 0.0F);
                checker = ((Class) ClassResolver.resolve(classIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 264,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("IconCompatParcelizer")
                        .get(null);
            } else {
                Context applicationContext;
                // With a null context the method returns here and performs no check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    Object[] arguments = {this};
                    byte lengthKey = (byte) (encoded[5] + 1);
                    byte baseKey = (byte) (encoded[5] + 1);
                    Object[] className = new Object[1];
                    decodeString(lengthKey, (byte) (lengthKey | 0xe), baseKey, className);
                    // The class and its static one-argument method are found by names decoded from
                    // the table. Invoking it with this service yields the integer passed as the
                    // checker's second argument.
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthKey = (byte) (encoded[5] + 1);
                    byte methodStart = (byte) encoded[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodLengthKey, methodStart, (byte) -methodStart, methodName);
                    instanceCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective invocation wraps failures in InvocationTargetException, so the
                    // cause is rethrown to surface the real exception. The same pattern follows
                    // each reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    // Builds the fourth argument through a one-int constructor of a resolved
                    // class, passing a fixed int.
                    Object[] arguments = {-419579837};
                    extraArgument = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 13,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 251,
                            (char) KeyEvent.normalizeMetaState(0))).getDeclaredConstructor(int.class)
                            .newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Slots are filled to match the parameter types given to getMethod: the
                    // application context, the integer from the first call, 32, then the object
                    // built above.
                    Object[] arguments = new Object[4];
                    arguments[3] = extraArgument;
                    arguments[2] = 32;
                    arguments[1] = instanceCode;
                    arguments[0] = applicationContext;
                    checker = ((Class) ClassResolver.resolve(3 - View.getDefaultSize(0, 0),
                            Color.rgb(0, 0, 0) + 16777480, (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(48 - MotionEvent.axisFromString(""),
                                            338 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 4,
                        MotionEvent.axisFromString("") + 265, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getField("IconCompatParcelizer").set(null, checker);
                // The checker is stored in its shared field before this timestamp is written. A
                // fresh timestamp therefore always has a checker already in place for the reuse
                // branch.
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout() >> 16) + 3,
                        263 - ImageFormat.getBitsPerPixel(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            // Both compared values come from no-argument methods called on the same checker,
            // whether it was reused or newly built.
            int storedValue;
            try {
                storedValue = (Integer) ((Class) ClassResolver.resolve(59 - View.MeasureSpec.getMode(0),
                        1011 - TextUtils.indexOf("", '0', 0, 0), (char) (-16763425 - Color.rgb(0, 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int readValue;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                readValue = (Integer) ((Class) ClassResolver.resolve(
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58,
                        1012 - KeyEvent.getDeadChar(0, 0), (char) (Drawable.resolveOpacity(0, 0) + 13791)))
                        .getMethod("read", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On a mismatch, the read value, the stored value and a fixed 2 are posted in that
            // order; equal values post nothing.
            if (readValue != storedValue) {
                EventBus.post(new ValueChangeEvent(readValue, storedValue, 2));
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, escape without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and change no behavior.
     */
    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
        return super.getResources();
    }

    /**
     * Because of generic erasure, the cast to T is unchecked and the original throwable is thrown
     * unchanged. The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Session stored by prepare while holding this service's lock.
     */
    private BroadcastSession broadcastSession;
    private int instanceCount;
}
