/*
 * Abstract FragmentActivity base that creates its ActivityComponentManager lazily for
 * generatedComponent and routes the default ViewModel factory through an entry point that wraps
 * the platform factory. A context-available listener registered in the constructor runs once,
 * guarded by initialized. In attachBaseContext a checker object is fetched from static fields of
 * reflectively resolved classes when it was stored less than 1872 ms ago; otherwise a new one is
 * built from an int from a helper method, a seeded object and the application context, then stored
 * with the time. Two ints read from the checker are compared, and a ValueChangeEvent is dispatched
 * on mismatch.
 */
package o;

import runtime.EventDispatcher;
import androidx.fragment.app.FragmentActivity;
import app.ActivityComponentManager;
import app.EntryPoints;
import app.GeneratedComponentProvider;
import app.InjectedActivity;
import app.ViewModelEntryPoints;
import androidx.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class ReflectiveActivity extends FragmentActivity implements GeneratedComponentProvider, InjectedActivity {

    /**
     * decode reads these bytes as successive differences from a start value, and attachBaseContext
     * uses entry 5 to derive the decode arguments.
     */
    private static byte[] ENCODED_BYTES = {28, 13, -79, -22, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * decode multiplies offsetSeed by this to pick its starting index.
     */
    public static final int KEY_LENGTH;

    /**
     * The volatile field and lock form double-checked locking: at most one manager is created
     * under concurrent calls, and other threads see it only once fully built.
     */
    private volatile ActivityComponentManager componentHolder;
    private final Object lock = new Object();

    /**
     * Makes the listener body run only on its first call.
     */
    boolean initialized = false;

    static {
        KEY_LENGTH = 15;
    }

    ReflectiveActivity() {
        final ReflectiveActivity self = this;

        // generatedComponent must return a ViewMode, or this cast throws ClassCastException.
        addOnContextAvailableListener(context -> {
            if (!self.initialized) {
                self.initialized = true;
                ViewMode mode = (ViewMode) self.generatedComponent();
                InjectedActivity activity = (InjectedActivity) self;
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    private ActivityComponentManager getComponentHolder() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is passed in as the fallback, and the extras are null when there is
        // no intent.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return EntryPoints.get(
                this,
                ViewModelEntryPoints.ViewModelFactoryEntryPoint.class
        ).factory().create(
                this,
                getIntent() != null ? getIntent().getExtras() : null,
                factory
        );
    }

    // Decodes a string out of ENCODED_BYTES into out[0].
    private static void decode(short offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
        byte[] bytes = ENCODED_BYTES;
        // Derives the start index, first value and length from the seeds; for example, offsetSeed
        // 1 gives index 3, and lengthSeed 2 gives 12 bytes.
        int index = 18 - offsetSeed * KEY_LENGTH;
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 2;
        byte[] result = new byte[length];
        int count;
        if (bytes == null) {
            value = index - value + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            // Each step writes the current value, then moves to the next byte and sets value =
            // value − bytes[index] + 2; a length of 0 or less fails at result[0] or in the array
            // allocation.
            result[count] = (byte) value;
            if (++count == length) {
                // The String(byte[], hibyte) constructor maps each byte to a char whose high byte
                // is 0.
                out[0] = new String(result, 0);
                return;
            }
            value = value - bytes[index] + 2;
        }
    }

    // Resolves a checker object through reflection (reusing a recently cached one) and reports
    // when the two values it returns differ.
    @Override
    public void attachBaseContext(Context context) {
        // Reflection throws checked Throwables, so the whole body is wrapped and they leave
        // unchecked through rethrow.
        try {
            super.attachBaseContext(context);
            // These platform calls with zero arguments give fixed values, for example 3 −
            // normalizeMetaState(0) is 3, and the sign of the 0 fraction leaves 264.
            int cacheLength = 3 - KeyEvent.normalizeMetaState(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long cachedAt = ((Class) ClassResolver.resolve(cacheLength,
                    264 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    (char) ExpandableListView.getPackedPositionType(0L))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object checker;
            // -1 means nothing is stored yet; with cachedAt 10000, a now of 11500 reuses the
            // checker (limit 11872), while 12000 rebuilds it.
            if (cachedAt != -1L && cachedAt + 1872L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
                        + 3, TextUtils.indexOf("", '0', 0) + 265,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getField("IconCompatParcelizer")
                        .get(null);
            } else {
                Context applicationContext;
                // Without a usable application context the method returns before any comparison,
                // after super.attachBaseContext has already run.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int signature;
                // Each invoke is wrapped so that an InvocationTargetException is unwrapped and the
                // invoked method's own exception propagates.
                try {
                    Object[] invokeArgs = {this};
                    byte first = (byte) (ENCODED_BYTES[5] - 1);
                    byte second = (byte) ENCODED_BYTES[5];
                    Object[] className = new Object[1];
                    decode(first, second, (byte) (second - 1), className);
                    // The class and method names come from decode, and the static method receives
                    // this activity as its only argument; its Integer result is unboxed.
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) ENCODED_BYTES[5];
                    byte fourth = (byte) (third - 1);
                    Object[] methodName = new Object[1];
                    decode(third, fourth, (byte) fourth, methodName);
                    signature = (Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    // The object is built through its declared int constructor with a fixed
                    // argument.
                    Object[] constructorArgs = {-580764341};
                    seed = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0,
                            0, 0) + 13, 251 - View.resolveSizeAndState(0, 0, 0),
                            (char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredConstructor(int.class)
                            .newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The array order must match the looked-up parameter types: Context, the
                    // helper's int, 32, then the seed object.
                    Object[] factoryArgs = new Object[4];
                    factoryArgs[3] = seed;
                    factoryArgs[2] = 32;
                    factoryArgs[1] = signature;
                    factoryArgs[0] = applicationContext;
                    int resolverLength = TextUtils.getTrimmedLength("") + 3;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    checker = ((Class) ClassResolver.resolve(resolverLength,
                            264 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                    (Class) ClassResolver.resolve(49
                                            - ExpandableListView.getPackedPositionGroup(0L), 338 - (android.os.Process.myPid() >> 22),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).invoke(null, factoryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The checker is stored first and its timestamp last, so a later attach within
                // 1872 ms reuses it.
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(3
                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        264 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) TextUtils.getTrimmedLength(""))).getField("IconCompatParcelizer").set(null, checker);
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 3,
                        View.getDefaultSize(0, 0) + 264, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            // Both values are Integers unboxed from no-argument methods on checker, expected from
            // one method and actual from "read"; a null result would throw NullPointerException.
            int expected;
            try {
                expected = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
                        0) + 59, 1012 - TextUtils.indexOf("", ""), (char) (13791 - TextUtils.getOffsetAfter("", 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                actual = (Integer) ((Class) ClassResolver.resolve((threadTime
                        < -1L ? -1 : threadTime == -1L ? 0 : 1) + 58, -16776204 - Color.rgb(0, 0, 0),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13791))).getMethod("read", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The event carries actual, then expected, then 2.
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable undeclared) {
            // Any failure in the check propagates out of attachBaseContext unchanged, not wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * This override and the four after it only delegate to super.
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

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type lets callers write throw rethrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
