/*
 * Sets up a pager activity whose adapter shows one MoimJoinFragment per entry in the ids list, or
 * a single page when that list is null. When the base context is attached, attachBaseContext
 * either reuses an object held in a static field, if its stored timestamp is under 2041 ms old, or
 * builds a new one through reflective calls and stores it with the current time. It then reads two
 * integers from that object and dispatches a ValueChangeEvent if they differ. Every failure on
 * that path is rethrown unchecked through sneakyThrow. The adapter reads the activity's ids, toast
 * message and listener through static accessors.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import common.IntentExtras;
import o.BaseFragment;
import o.MoimJoinFragment;
import o.ClassResolver;
import o.ValueChangeEvent;
import runtime.EventDispatcher;

public class ProfilePagerActivity extends BaseActivity {
    private static byte[] encodedStrings = {99, -71, 35, -123, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13,
            -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static int REQUEST_CODE;
    ProfilePagerAdapter pagerAdapter;
    boolean visible = false;
    private boolean useMoveToMoim = false;
    private long lastTimestamp;
    /**
     * List of ids, one per page; when null, the adapter shows exactly one page with no id
     * argument.
     */
    private ArrayList<Long> ids;
    private String successToastMsg;
    private MoimJoinFragment.JoinListener listener;

    /**
     * Static accessor that lets ProfilePagerAdapter read ids; getSuccessToastMsg and getListener
     * below do the same for their fields.
     */
    static List<Long> getIds(ProfilePagerActivity activity) {
        return activity.ids;
    }

    static String getSuccessToastMsg(ProfilePagerActivity activity) {
        return activity.successToastMsg;
    }

    static MoimJoinFragment.JoinListener getListener(ProfilePagerActivity activity) {
        return activity.listener;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Every throwable raised in this method, checked or not, reaches the outer catch and is
        // rethrown through sneakyThrow, so attachBaseContext declares no exceptions.
        try {
            super.attachBaseContext(context);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Reads a static long field by reflection from a class returned by
            // ClassResolver.resolve; it holds the time the stored object was last built, and -1
            // marks that none has been built yet.
            long lastTime = ((Class) ClassResolver.resolve(length,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263,
                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object info;
            // Reuse the cached value while it is still fresh.
            if (lastTime != -1L && lastTime + 2041L >= SystemClock.elapsedRealtime()) {
                info = ((Class) ClassResolver.resolve(3
                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 264, (char) Color.red(0)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                // A null context leaves applicationContext null, so the method returns before
                // building anything and skips the comparison at the end.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    // The class name and method name are produced by
                    // MoimMemberActionActivity.decodeB from bytes taken out of encodedStrings;
                    // each result is written into a one-element Object array.
                    byte classArg0 = (byte) -encodedStrings[5];
                    byte classArg2 = (byte) (encodedStrings[5] + 1);
                    Object[] className = new Object[1];
                    MoimMemberActionActivity.decodeB(classArg0, 14, classArg2, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodArg0 = (byte) (encodedStrings[5] + 1);
                    byte methodArg1 = (byte) encodedStrings[5];
                    Object[] methodName = new Object[1];
                    MoimMemberActionActivity.decodeB(methodArg0, methodArg1, (byte) (methodArg1 + 1), methodName);
                    // Calls the named static method with this activity as its single Object
                    // argument; the Integer it returns becomes code, which is passed on when the
                    // object is built below.
                    code = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the real exception as the cause of an
                    // InvocationTargetException, so the cause is unwrapped and thrown when
                    // present; otherwise the original throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    // The resolved class is created through its one-int constructor, and the new
                    // instance becomes the last argument of the factory call below.
                    Object[] args = {-1821037674};
                    argument = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 13, Color.argb(0, 0, 0, 0) + 251, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                            .getDeclaredConstructor(int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled to match the parameter list (Context, int, int,
                    // resolved class): the application context, code, 32, and the instance just
                    // created.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    info = ((Class) ClassResolver.resolve(4
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            265 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(49
                            - KeyEvent.normalizeMetaState(0), 338 - (KeyEvent.getMaxKeyCode() >> 16),
                            (char) (ImageFormat.getBitsPerPixel(0) + 1))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 3,
                        264 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.resolveSizeAndState(0, 0, 0)))
                        .getField("IconCompatParcelizer").set(null, info);
                // The new object has just been written to a static IconCompatParcelizer field; the
                // current elapsed time now goes into a RemoteActionCompatParcelizer field, the
                // same field name the freshness test reads, so calls within the next 2041 ms take
                // the reuse branch.
                Long now = SystemClock.elapsedRealtime();
                float pointLength = PointF.length(0.0F, 0.0F);
                int cacheLength = 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int cacheOffset = View.MeasureSpec.getSize(0) + 264;
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(cacheLength, cacheOffset,
                        (char) ((zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 1)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                int classLength = (android.os.Process.myTid() >> 22) + 59;
                int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1012;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Calls a no-argument method on info, reached by either branch above, and keeps
                // its Integer result as expected.
                expected = (Integer) ((Class) ClassResolver.resolve(classLength, classOffset,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13790)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(info, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 60;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Calls the no-argument read method on the same info object; its result is
                // compared with expected below.
                actual = (Integer) ((Class) ClassResolver.resolve(classLength,
                        1013 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (-16763425 - Color.rgb(0, 0, 0)))).getMethod("read", null).invoke(info, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Report when the two values disagree.
            if (actual != expected) {
                // The event carries the value from read first, the other value second, and the
                // constant 2.
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement is never reached at run time; it
            // only lets the compiler see that the catch block ends.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is not enforced at run time, so the original throwable
        // passes through unchanged.
        throw (T) thrown;
    }

    public final class ProfilePagerAdapter extends FragmentStatePagerAdapter {
        private ProfilePagerActivity activity;
        /**
         * Fragments created by getItem, keyed by page position; destroyItem removes entries, so
         * the map holds only pages the adapter has not yet destroyed.
         */
        HashMap<Integer, BaseFragment> fragments = new HashMap<>();

        public ProfilePagerAdapter(FragmentManager host) {
            super(host);
            // Keeps a reference to the enclosing activity so the static accessors can read its
            // ids, toast message and listener.
            activity = ProfilePagerActivity.this;
        }

        @Override
        public final BaseFragment getItem(int i) {
            MoimJoinFragment moimJoinFragment = new MoimJoinFragment();
            Bundle bundle = new Bundle();
            // When ids is present, i must be a valid index into it; getCount keeps positions
            // within its size.
            if (ProfilePagerActivity.getIds(activity) != null) {
                long longValue = ProfilePagerActivity.getIds(activity).get(i)
                        .longValue();
                bundle.putLong(IntentExtras.MOIM_IDX, longValue);
            }
            // The single-page case covers both a null ids list and a list with one id; only then
            // does the fragment get hideViewBeforeRequest and the success toast message.
            if ((ProfilePagerActivity.getIds(activity) != null
                    ? ProfilePagerActivity.getIds(activity).size() : 1) == 1) {
                bundle.putBoolean("hideViewBeforeRequest", true);
                bundle.putString("successToastMsg",
                        ProfilePagerActivity.getSuccessToastMsg(activity));
            }
            bundle.putBoolean("useMoveToMoim", activity.useMoveToMoim);
            moimJoinFragment.setArguments(bundle);
            // The listener is set directly on the fragment rather than placed in the Bundle.
            moimJoinFragment.listener = ProfilePagerActivity.getListener(activity);
            fragments.put(i, moimJoinFragment);
            return moimJoinFragment;
        }

        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            for (Integer integer : fragments.keySet()) {
                if (integer != null && fragments.get(integer) != null
                        && ProfilePagerActivity.getIds(activity) != null) {
                    ProfilePagerActivity.getIds(activity).size();
                }
            }
        }

        @Override
        public final void destroyItem(ViewGroup group, int i, Object object) {
            super.destroyItem(group, i, object);
            // Drops the map entry for the destroyed position, keeping the map in step with the
            // pages the pager still holds.
            fragments.remove(Integer.valueOf(i));
        }

        @Override
        public final int getCount() {
            if (ProfilePagerActivity.getIds(activity) != null) {
                return ProfilePagerActivity.getIds(activity).size();
            }
            // A null ids list still yields one page, matching the single-page case in getItem.
            return 1;
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so on every notifyDataSetChanged the pager
            // discards all existing pages and requests them again through getItem.
            return -2;
        }
    }
}
