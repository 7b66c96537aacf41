/*
 * Activity base that lazily builds an ActivityComponentManager, exposes its component through
 * getItem, and takes its view-model factory from an entry point. On the first context callback it
 * fetches that component and checks its type and the activity's type. attachBaseContext runs a
 * reflective check. It reuses a checker object cached in a static field while its stored time is
 * recent, and otherwise builds one from a token, a seed object and the application context and
 * caches it with the time. It then compares two int results from the checker and reports any
 * mismatch, and every failure there is rethrown unchecked.
 */
package o;

import app.ActivityComponentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class ComponentActivityBase extends BaseActivity implements LazyValueProvider {
    /**
     * Byte table read only by buildName, where each step adds one entry plus two to a running
     * value.
     */
    private static byte[] stringData = {12, 3, 99, -73, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int FLAG_ITEM = 112;
    /**
     * Set by the context listener so its body runs once per instance, even if the context becomes
     * available again.
     */
    boolean initialized = false;
    private final Object lock = new Object();
    /**
     * Volatile so that the unlocked first read in holder() sees a fully built ActivityComponentManager.
     */
    private volatile ActivityComponentManager holder;

    ComponentActivityBase() {
        // Captured for the anonymous listener, which runs later, when a context becomes available.
        final ComponentActivityBase self = this;
        addOnContextAvailableListener(
            new ContextAvailableListener() {
                @Override
                public final void write(final Context context) {
                    final ComponentActivityBase name = self;
                    if (!name.initialized) {
                        name.initialized = true;
                        // only the type checks of the injection step are left
                        final ActivityInjector injector = (ActivityInjector) name.getItem();
                        final AppActivity activity = (AppActivity) name;
                    }
                }
            });
    }

    @Override
    public final Object getItem() {
        // Each call goes through holder(), so whichever thread asks first creates the manager.
        return holder().generatedComponent();
    }

    /**
     * Double-checked locking: the second null test under the lock keeps two threads from each
     * creating an ActivityComponentManager.
     */
    private ActivityComponentManager holder() {
        if (null == (Object) holder) {
            synchronized (lock) {
                if (null == (Object) holder) {
                    holder = new ActivityComponentManager(this);
                }
            }
        }
        return holder;
    }

    @Override
    public ViewModelFactoryBase getDefaultViewModelProviderFactory() {
        final ViewModelFactoryBase defaultFactory
                = super.getDefaultViewModelProviderFactory();
        // The default factory and the intent extras go to the entry point's factory provider. A
        // missing intent yields null extras instead of a NullPointerException.
        return ViewModelHelper.resolve(
                        this,
                        ViewModelFactories.ActivityEntryPoint.class)
                .getFactoryProvider()
                .create(
                        this,
                        getIntent() != null ? getIntent().getExtras() : null,
                        defaultFactory);
    }

    // decodes a name from stringData into dest[0]
    private static void buildName(byte spotBegin, int spotCount,
            byte endSpotOffset, Object[] dest) {
        // Output length is 16 - 2 * spotBegin, e.g. 10 bytes for spotBegin 3. The first byte is
        // endSpotOffset + 105, and each later byte adds data[dataPos] + 2 to the previous one,
        // with dataPos starting at spotCount + 5 because it is incremented before each read.
        int current = endSpotOffset + 105;
        final byte[] data = stringData;
        final int charCount = 16 - spotBegin * 2;
        int dataPos = spotCount + 4;
        final byte[] result = new byte[charCount];
        final int endSpot = charCount - 1;
        int currentPos;
        if (data == null) {
            current = dataPos + endSpot + 2;
            currentPos = 0;
        } else {
            currentPos = 0;
        }
        while (true) {
            // The byte cast keeps only the low eight bits of the running value.
            result[currentPos] = (byte) current;
            final int nextPos = currentPos + 1;
            dataPos++;
            if (currentPos == endSpot) {
                // With a high byte of 0, this String constructor maps each byte to the char of the
                // same unsigned value, 0 to 255.
                dest[0] = new String(result, 0);
                return;
            }
            current = current + data[dataPos] + 2;
            currentPos = nextPos;
        }
    }

    @Override
    public void attachBaseContext(final Context base) {
        try {
            // Runs first, so the activity already has its base context when this is later passed
            // to reflective calls.
            super.attachBaseContext(base);
            int timeClassIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
            int timeClassKey = 264 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            // The stored time is read as a long from a static field, and a value of -1 always
            // sends control to the rebuild branch.
            long storedTime = ((Class) ClassResolver.resolve(timeClassIndex, timeClassKey,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // the stored instance is reused while the stored time is at most 1939 ms old
            if (storedTime != -1L && storedTime + 1939L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(3
                        - ExpandableListView.getPackedPositionType(0L), 263 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getField("IconCompatParcelizer").get(null);
            } else {
                Context application;
                if (base != null) {
                    application = base.getApplicationContext();
                } else {
                    application = base;
                }
                // Without an application context the method returns before either result is read,
                // so nothing can be reported.
                if (application == null) {
                    return;
                }
                int token;
                try {
                    Object[] tokenArgs = {this};
                    byte classSpotBegin = (byte) (stringData[5] + 1);
                    byte classEndSpotOffset = (byte) -stringData[5];
                    Object[] className = new Object[1];
                    buildName(classSpotBegin, (byte) (classSpotBegin | 0xe), classEndSpotOffset, className);
                    // The class and method names are built at run time by buildName from
                    // stringData. The method takes an Object, here the activity, and its result is
                    // cast to the int token.
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte methodSpotBegin = (byte) (stringData[5] + 1);
                    byte methodSpotCount = (byte) stringData[5];
                    Object[] methodName = new Object[1];
                    buildName(methodSpotBegin, methodSpotCount, (byte) (methodSpotCount + 1), methodName);
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    // A throwable with a cause is replaced by that cause, which unwraps the
                    // InvocationTargetException of an invoked method. One without a cause is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] seedArgs = {-2041641972};
                    int seedClassIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
                    int seedClassKey = KeyEvent.keyCodeFromString("") + 251;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The seed is a new instance of a resolved class, built through its int
                    // constructor with a fixed argument.
                    seed = ((Class) ClassResolver.resolve(seedClassIndex, seedClassKey,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getDeclaredConstructor(int.class).newInstance(seedArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Slot order must match the looked-up parameter types: Context, int, int, then
                    // the seed's resolved class.
                    Object[] createArgs = new Object[4];
                    createArgs[3] = seed;
                    createArgs[2] = 32;
                    createArgs[1] = token;
                    createArgs[0] = application;
                    checker = ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 3, TextUtils.indexOf("", '0') + 265,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(49
                            - (android.os.Process.myPid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 338,
                            (char) View.resolveSizeAndState(0, 0, 0))).invoke(null, createArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new checker is stored in its static field before the time is stored in the
                // other one.
                long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((now < 0L ? -1
                        : now == 0L ? 0 : 1) + 2, 263 - TextUtils.lastIndexOf("", '0', 0),
                        (char) View.combineMeasuredStates(0, 0))).getField("IconCompatParcelizer").set(null, checker);
                // Boxed as Long because Field.set takes an Object.
                Long checkTime = SystemClock.elapsedRealtime();
                float zero = TypedValue.complexToFloat(0);
                ((Class) ClassResolver.resolve((zero > 0.0F ? 1
                        : zero == 0.0F ? 0 : -1) + 3, 264 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, checkTime);
            }
            int firstResult;
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // Both int results come from no-argument methods invoked on the same checker,
                // whether reused or new.
                firstResult = (Integer) ((Class) ClassResolver.resolve(60
                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        TextUtils.lastIndexOf("", '0') + 1013, (char) (13791 - (ViewConfiguration.getTouchSlop() >> 8))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int secondResult;
            try {
                secondResult = (Integer) ((Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                        + 60, ImageFormat.getBitsPerPixel(0) + 1013,
                        (char) (13791 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unequal results are reported rather than thrown, so attachBaseContext still
            // completes normally.
            if (secondResult != firstResult) {
                MismatchReporter.report(new ValueMismatch(secondResult, firstResult, 2));
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective steps leave through sneakyThrow, so the
            // override needs no extra throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() { return super.getApplicationContext(); }

    @Override
    public Context getBaseContext() { return super.getBaseContext(); }

    @Override
    public Resources getResources() { return super.getResources(); }

    @Override
    public void onPause() { super.onPause(); }

    @Override
    public void onResume() { super.onResume(); }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does nothing at run time, so the original throwable escapes
        // unchanged. The declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
