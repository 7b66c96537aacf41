/*
 * Base activity that hands out a lazily built holder through getObject and runs a reflective
 * consistency check both in attachBaseContext and on each holder lookup. Each check builds a state
 * object from the application context and an integer obtained reflectively, then caches that state
 * and the elapsedRealtime of its creation in static fields of classes returned by ClassResolver. A
 * cached state is reused for about two seconds. Two integers read from the state are compared, and
 * a ValueChangeEvent goes to ErrorReporter when they differ. Class and method names for reflection
 * come either from ClassResolver or from decodeString and decodeName over the two byte tables.
 */
package o;

import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class BucketWebsiteConfiguration extends ActivityBase implements ObjectProvider {
    /**
     * Delta table read by decodeString; each byte adds to the running character value of the
     * string being built.
     */
    private static byte[] ENCODED_A = {33, -97, -125, 64, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    /**
     * Assigned in the static initializer rather than at its declaration, so Java does not treat it
     * as a compile-time constant and other classes read it at run time instead of inlining it.
     */
    public static final int ITEM_RECEIVER_KEY;
    /**
     * Delta table read by decodeName, built in the static initializer alongside the two public
     * keys.
     */
    private static byte[] ENCODED_B;
    public static final int MEDIA_ITEM_KEY;

    static {
        ITEM_RECEIVER_KEY = 55;
        ENCODED_B = new byte[]{127, -17, 81, 92, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        MEDIA_ITEM_KEY = 222;
    }

    /**
     * Volatile so the unlocked null check in getHolder sees a fully constructed holder published
     * by another thread.
     */
    private volatile LazyHolder holder;
    /**
     * Set by the context-available listener so its work runs once per instance even if the
     * callback fires again; it is read and written without the lock.
     */
    boolean initialized;
    /**
     * Private monitor used only to serialize holder creation, so outside code cannot contend on
     * it.
     */
    private final Object lock;

    /**
     * Registers a listener that forces the first getObject call, and with it the first check and
     * holder creation, as soon as a Context is available.
     */
    BucketWebsiteConfiguration() {
        lock = new Object();
        initialized = false;
        addOnContextAvailableListener(new ContextListener() {
            @Override
            public final void onContextAvailable(Context ctx) {
                BucketWebsiteConfiguration self = BucketWebsiteConfiguration.this;
                // Guard against repeat callbacks; the flag is set before getObject so a second
                // callback during the same run does nothing.
                if (!self.initialized) {
                    self.initialized = true;
                    // Calling getObject runs getHolder; both casts throw ClassCastException if the
                    // holder's object is not an ActivityInjector or the concrete activity is not a
                    // BucketTaggingConfiguration.
                    ActivityInjector injector = (ActivityInjector) self.getObject();
                    BucketTaggingConfiguration scout = (BucketTaggingConfiguration) self;
                }
            }
        });
    }

    /**
     * Every call goes through getHolder, so each lookup may repeat the consistency check before
     * returning the holder's object.
     */
    @Override
    public final Object getObject() {
        return getHolder().getObject();
    }

    /**
     * Runs the check labelled verify, then returns the single LazyHolder, creating it under lock
     * on first use; any throwable, checked or not, escapes through sneakyThrow.
     */
    private LazyHolder getHolder() {
        try {
            // The three ClassResolver arguments are computed from platform calls instead of
            // written literally; the result is used as a Class whose static long field holds the
            // cache timestamp.
            int classKey = 13 - TextUtils.getCapsMode("", 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long timestamp = ((Class<?>) ClassResolver.resolve(classKey,
                    186 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)),
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27672)))
                    .getField("IconCompatParcelizer").getLong(null);
            // Breaking out of this block skips the state comparison but still lets the holder be
            // created below.
            verify: {
                Object state;
                // The cached state is reused while its timestamp is still recent enough.
                if (timestamp != -1L && timestamp + 2008L >= SystemClock.elapsedRealtime()) {
                    // Reuse case, for example a timestamp of 10000 with elapsedRealtime at 11500
                    // passes since 10000 + 2008 = 12008 is not below 11500; at 12500 the state is
                    // rebuilt, and a stored -1 always forces a rebuild.
                    state = ((Class<?>) ClassResolver.resolve(13 - KeyEvent.normalizeMetaState(0),
                            ImageFormat.getBitsPerPixel(0) + 187,
                            (char) (android.os.Process.getGidForName("") + 27673)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    // The base context can still be null if this runs before attachBaseContext,
                    // which is why a second source is tried next.
                    Context appContext = getBaseContext();
                    // Fallback: loads a class whose name decodeName builds from ENCODED_B and
                    // calls a static no-argument method on it, expecting a Context back.
                    if (appContext == null) {
                        byte[] data = ENCODED_B;
                        byte classStart = (byte) -data[8];
                        byte classBase = data[8];
                        Object[] className = new Object[1];
                        decodeName(classStart, classBase, (byte) (classBase - 1), className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        byte[] data2 = ENCODED_B;
                        byte methodStart = data2[17];
                        byte methodBase = (byte) (data2[8] - 1);
                        byte methodSize = data2[8];
                        Object[] methodName = new Object[1];
                        decodeName(methodStart, methodBase, methodSize, methodName);
                        appContext = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    }
                    // The application context is used so the state is not tied to this activity's
                    // lifetime.
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    // With no context at all the check is skipped rather than failing, and the
                    // holder is still returned.
                    if (appContext == null) {
                        break verify;
                    }
                    int code;
                    // Calls a static one-argument method, with this activity as the argument, on a
                    // class whose name comes from decodeString; its Integer result becomes the int
                    // argument of the state factory.
                    try {
                        Object[] args = {this};
                        byte classLength = (byte) (ENCODED_A[5] + 1);
                        byte classOffset = (byte) -ENCODED_A[5];
                        Object[] className = new Object[1];
                        decodeString(classLength, classOffset, (byte) (classOffset - 1), className);
                        Class<?> helper = Class.forName((String) className[0]);
                        byte methodLength = (byte) (ENCODED_A[5] + 1);
                        byte methodSeed = (byte) -ENCODED_A[5];
                        Object[] methodName = new Object[1];
                        decodeString(methodLength, methodLength, methodSeed, methodName);
                        code = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the real error, and errors without a cause
                        // are rethrown as they are.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    try {
                        Object[] args = new Object[2];
                        args[1] = code;
                        args[0] = appContext;
                        int resolveKey = MotionEvent.axisFromString("") + 14;
                        int resolveIndex = ExpandableListView.getPackedPositionChild(0L) + 187;
                        long uptime = SystemClock.uptimeMillis();
                        // A static factory taking the application context and the computed code
                        // returns the state object that the checks below read.
                        state = ((Class<?>) ClassResolver.resolve(resolveKey, resolveIndex,
                                (char) (27673 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)))))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Storing the new state before its timestamp means a reader that sees the
                    // fresh timestamp also finds a state in place.
                    int resolveKey = KeyEvent.keyCodeFromString("") + 13;
                    int resolveIndex = 186 - TextUtils.getTrimmedLength("");
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(resolveKey, resolveIndex,
                            (char) ((actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 27671)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, state);
                    // Marks when the state was built; the 2008 ms window above is measured from
                    // this elapsedRealtime value.
                    Long now = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 35,
                            186 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (27672 - (ViewConfiguration.getEdgeSlop() >> 16))))
                            .getField("IconCompatParcelizer").set(null, now);
                }
                // First integer read from the state, by a no-argument method on the class
                // ClassResolver returns for these arguments.
                int expected;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    expected = (Integer) ((Class<?>) ClassResolver.resolve((length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 24,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 894,
                            (char) View.getDefaultSize(0, 0)))
                            .getMethod("IconCompatParcelizer", null).invoke(state, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Second integer, from the state's no-argument write method; it is expected to
                // equal the first.
                int actual;
                try {
                    int resolveKey = TextUtils.lastIndexOf("", '0', 0) + 25;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    actual = (Integer) ((Class<?>) ClassResolver.resolve(resolveKey,
                            895 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)),
                            (char) View.MeasureSpec.getMode(0)))
                            .getMethod("write", null).invoke(state, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // A mismatch is reported, not thrown, so the holder is still returned; the third
                // argument is 4 here and 2 in attachBaseContext, the only difference between the
                // two reports.
                if (actual != expected) {
                    ErrorReporter.report(new ValueChangeEvent(actual, expected, 4));
                }
            }
            // Double-checked locking: the second test inside the lock stops two threads that both
            // saw null from each building a holder.
            if (holder == null) {
                synchronized (lock) {
                    if (holder == null) {
                        holder = new LazyHolder(this);
                    }
                }
            }
            return holder;
        } catch (Throwable error) {
            // Rethrows the original throwable unwrapped, including checked exceptions the
            // signature does not declare.
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds the view-model factory through the entry point found by ViewModelLookup, passing the
     * activity, its intent extras and the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Extras are passed as null when there is no intent, so the factory is never handed a
        // missing Intent.
        return ViewModelLookup.of(this, ViewModelEntryPoints.Default.class).getViewModelFactory().createFactory(this, getIntent() != null ? getIntent().getExtras() : null, defaultFactory);
    }

    // Builds a string from ENCODED_A by accumulating the stored deltas.
    private static void decodeString(short length, int offset, byte seed, Object[] out) {
        // The first output byte is 106 minus seed, narrowed to a byte, so values wrap modulo 256.
        int first = 106 - seed;
        byte[] data = ENCODED_A;
        // Start index into ENCODED_A; an offset of 1 starts reading at index 19.
        int index = offset * 15 + 4;
        // Output length grows four bytes per length unit, so a length of 2 yields 24 bytes and 0
        // yields 16.
        int size = length * 4 + 16;
        byte[] result = new byte[size];
        decode: {
            int delta;
            int pos;
            int value;
            if (data == null) {
                delta = index;
                pos = 0;
                value = size;
            } else {
                // The first byte is written before any delta is read; each later byte is the
                // previous value plus the next stored delta plus 2.
                result[0] = (byte) first;
                pos = 1;
                if (pos == size) {
                    break decode;
                }
                delta = data[index];
                value = first;
            }
            // Deltas are consumed from consecutive indices; the loop stops once size bytes are
            // written, before reading past the last delta it needs.
            while (true) {
                index++;
                value = value + delta + 2;
                result[pos] = (byte) value;
                pos++;
                if (pos == size) {
                    break;
                }
                delta = data[index];
            }
        }
        // The two-argument String constructor sets each char's high byte to 0, so every byte maps
        // to a char from 0 to 255.
        out[0] = new String(result, 0);
    }

    // Builds a string from ENCODED_B by accumulating the stored deltas.
    private static void decodeName(byte start, byte base, byte sizeKey, Object[] out) {
        // The index is incremented before each read, so the first delta comes from ENCODED_B at
        // start + 5.
        int index = start + 4;
        int value = 99 - base * 2;
        // Each sizeKey unit removes eight characters: a sizeKey of 2 gives 26 - 16 = 10; a size of
        // 0 or less throws when the array is created or first written.
        int size = 26 - (sizeKey << 3);
        byte[] data = ENCODED_B;
        byte[] result = new byte[size];
        // Starting at -1 lets the loop pre-increment, so the first character written is the
        // starting value itself.
        int pos = -1;
        int last = size - 1;
        if (data == null) {
            value = value + last - 7;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each next character is the previous value plus the stored byte minus 7.
            value = value + data[index] - 7;
        }
    }

    /**
     * Runs the same kind of check as getHolder with separate static fields, a 1944 ms reuse
     * window, a four-argument state factory and a different pair of compared methods.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass is attached first so the base context exists before the check runs,
            // and so getBaseContext in later lookups is no longer null.
            super.attachBaseContext(context);
            float maxVolume = AudioTrack.getMaxVolume();
            int resolveKey = (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 2;
            int resolveIndex = 264 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            long uptime = SystemClock.uptimeMillis();
            long timestamp = ((Class<?>) ClassResolver.resolve(resolveKey, resolveIndex,
                    (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object state;
            // The cached state is reused while its timestamp is still recent enough.
            if (timestamp != -1L && timestamp + 1944L >= SystemClock.elapsedRealtime()) {
                // Reuse case, for example a timestamp of 5000 stays valid while elapsedRealtime is
                // at most 6944.
                state = ((Class<?>) ClassResolver.resolve(3 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 264,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context appContext;
                // A null context is passed through as null and ends the method at the next test.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) {
                    // Without an application context the method returns after attaching, skipping
                    // the state build and the comparison.
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    byte classLength = (byte) (ENCODED_A[5] + 1);
                    byte classOffset = (byte) -ENCODED_A[5];
                    Object[] className = new Object[1];
                    decodeString(classLength, classOffset, (byte) (classOffset - 1), className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodLength = (byte) (ENCODED_A[5] + 1);
                    byte methodSeed = (byte) -ENCODED_A[5];
                    Object[] methodName = new Object[1];
                    decodeString(methodLength, methodLength, methodSeed, methodName);
                    code = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Creates an instance through a constructor taking one int, passed as the fourth
                // argument of the state factory.
                Object token;
                try {
                    Object[] args = {961790901};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long uptime2 = SystemClock.uptimeMillis();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    token = ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 12,
                            (uptime2 < 0L ? -1 : (uptime2 == 0L ? 0 : 1)) + 250,
                            (char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                try {
                    // The factory's parameters are, in order, the application context, the
                    // computed code, the int 32 and the token whose type ClassResolver supplies.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = appContext;
                    state = ((Class<?>) ClassResolver.resolve(51 - AndroidCharacter.getMirror('0'),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 264,
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class<?>) ClassResolver.resolve(48 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 338,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The state is stored before its timestamp, as in getHolder, so a fresh timestamp
                // always has a state beside it.
                int stateKey = View.getDefaultSize(0, 0) + 3;
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(stateKey,
                        (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)) + 263,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getField("IconCompatParcelizer").set(null, state);
                // This elapsedRealtime value starts the 1944 ms reuse window checked above.
                Long now = SystemClock.elapsedRealtime();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(3 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)),
                        android.os.Process.getGidForName("") + 265,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            // Integer from one no-argument method of the state, compared below with the value from
            // its read method.
            int expected;
            try {
                expected = (Integer) ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1012,
                        (char) (TextUtils.getOffsetAfter("", 0) + 13791)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(state, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int actual;
            try {
                long elapsed = SystemClock.elapsedRealtime();
                float maxVolume2 = AudioTrack.getMaxVolume();
                actual = (Integer) ((Class<?>) ClassResolver.resolve(60 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)),
                        (maxVolume2 > 0.0F ? 1 : (maxVolume2 == 0.0F ? 0 : -1)) + 1011,
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 13791)))
                        .getMethod("read", null).invoke(state, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // A mismatch is reported with 2 as the third argument and does not stop the activity
            // from attaching.
            if (actual != expected) {
                ErrorReporter.report(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * This and the following overrides only delegate to the superclass.
     */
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked; the RuntimeException return
        // type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
