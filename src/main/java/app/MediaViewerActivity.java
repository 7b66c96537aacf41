/*
 * Runs a chain of reflective check blocks at the start of onCreate, then shows one chat talk item
 * or closes the screen. Each block reads a build time from a static long field of a class that
 * ClassResolver finds. If that time is recent, the block reuses an object cached in a sibling
 * static field. Otherwise it builds the object from the application context and an int from a
 * reflective lookup, caches it and records the time. It then compares two int getters on the
 * object and hands EventDispatcher a ValueChangeEvent when they differ. Only then do
 * super.onCreate, the window flag choice, setContentView and initViews run, and RefreshTask later
 * calls refresh on the UI thread until stopped is set.
 */
package app;

import common.ProtectorTables;
import o.ChatRoomManager;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import o.ClassResolver;
import com.soldeno.lysn.TalkInfo;

/**
 * Screen for a single TalkInfo taken from the static pendingChatItem. Every reflective step lives
 * in onCreate and runs before the superclass is set up. The view work itself comes through the
 * inherited setupViews and refreshCount, which initViews and refresh call.
 */
public class MediaViewerActivity extends PungMessageActivity {
    /**
     * Static hand-over slot filled by whoever starts the screen. onCreate reads it once, copies it
     * into chatItem when it is non-null and not of type image, and otherwise finishes the
     * activity. Being static, it is shared by every instance and outlives each one.
     */
    public static TalkInfo pendingChatItem;
    /**
     * The items the viewer pages through (post items, comment items, chat talks), put here by the
     * starter before the start, with MediaViewerExtras in "extras"; the callers name the one list
     * both ways.
     */
    public static final ArrayList<Object> items = new ArrayList<>();
    /**
     * Same list object as items under a second name, not a copy, so a change made through either
     * field shows through the other.
     */
    public static final ArrayList<Object> selectedItems = items;
    // Encoded table that read and write turn into class and method names at runtime.
    private static byte[] registryBytes = {112, 79, -17, 50, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static int CHECK_FLAGS;
    /**
     * Indexed at positions up to 216 in the string-building paths below, so the array needs at
     * least 217 entries before any of them runs.
     */
    private static byte[] cipherBytes;
    /**
     * Set in onCreate from pendingChatItem and handed to the inherited message field by initViews.
     * It stays null when onCreate finishes the screen early.
     */
    public TalkInfo chatItem;
    TextView labelView;
    /**
     * Looked up with findViewById right after setContentView, so it is null until then and stays
     * null when the screen finishes early.
     */
    View rootView;
    /**
     * Starts as null and is filled from ChatRoomManager.getInstance(this) only on the path that
     * shows an item.
     */
    private ChatRoomManager roomInfoStore = null;
    /**
     * Read by RefreshTask on the timer thread. Once it is true, every later tick returns before
     * posting anything to the UI thread.
     */
    boolean stopped = false;

    /**
     * Timer tick that moves the refresh onto the UI thread. TimerTask.run executes on the Timer's
     * own background thread, and Android view work belongs on the main thread.
     */
    final class RefreshTask extends TimerTask {
        @Override
        public final void run() {
            // Checked before posting, so ticks after the screen stops post nothing. A Runnable
            // already queued before the flag flipped still runs refresh.
            if (MediaViewerActivity.this.stopped) {
                return;
            }
            // Held in a local so the anonymous Runnable below can reach outer() without naming the
            // timer task's own this.
            MediaViewerActivity.RefreshTask task = this;
            MediaViewerActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Runs on the UI thread through runOnUiThread and reaches the activity through
                    // outer().
                    task.outer().refresh();
                }
            });
        }

        /**
         * Gives inner code the enclosing activity instance that owns this task.
         */
        final MediaViewerActivity outer() {
            return MediaViewerActivity.this;
        }
    }

    // Each block below takes a cached check object (or builds and caches a new one), compares two of its
    // values and reports a mismatch before the screen itself is created.
    @Override
    public void onCreate(Bundle bundle) {
        // Everything up to the end of onCreate sits in this try. Any Throwable, checked or not,
        // lands in the catch at the bottom and is rethrown unchanged through sneakyThrow.
        try {
            // complexToFraction(0, 0, 0) yields 0.0, so the sign expression in the next call is 0
            // and the first argument is 3 - 0 = 3. ClassResolver.resolve arguments throughout this
            // method are built the same way from platform calls on zero or empty input.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Boxed 1, used only as the fourth argument of each read(Context, String, int, int)
            // builder call in the largest block below.
            Integer integer = 1;
            // First block starts here by reading its build time, in elapsedRealtime milliseconds,
            // from a static long field. -1 means the cache was never filled. Color.alpha(0) is 0,
            // so the second argument is 155, and the class is the one the store lines below also
            // reach.
            long l = ((Class) ClassResolver.resolve(3
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Color.alpha(0) + 155,
                    (char) (2795 - (android.os.Process.myPid() >> 22))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            // Leaving this label early (when no Context can be found) skips both the rebuild and
            // the comparison, so this block then raises no event at all.
            l1: {
                Object o1;
                // Reuse test. With a stored time of 50000 and a clock of 51500, 50000 + 2000 =
                // 52000 >= 51500, so the cached object is reused. At 52001 the object is rebuilt.
                // The other blocks use windows between 1856 and 2030 ms.
                if (l != -1L && l + 2000L >= SystemClock.elapsedRealtime()) {
                    // View.getDefaultSize(0, 0) returns 0 for a zero, unspecified measure spec, so
                    // i is 3. The class matches the timestamp lookup above.
                    int i = View.getDefaultSize(0, 0) + 3;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Cached object comes from the static field read of that same class. No
                    // context or lookup is needed on this fast path.
                    o1 = ((Class) ClassResolver.resolve(i,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 154,
                            (char) (ImageFormat.getBitsPerPixel(0) + 2796))).getField("read").get(null);
                } else {
                    // Rebuild path. A Context is required. If the activity has no base context
                    // yet, one is fetched from a static no-argument method whose class and method
                    // names both come from read.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        // read writes its result into os[0]. The cast to String and Class.forName
                        // that follow treat it as a class name.
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        // Static call with no arguments. Its result must be a Context or the cast
                        // throws.
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Switching to the application context means the object built below
                        // receives that context rather than this activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Both sources of a Context can yield null. In that case the rest of this
                    // block is skipped.
                    if (baseContext == null) {
                        break l1;
                    }
                    int intValue;
                    try {
                        // The activity itself is the only argument to a static method whose class
                        // and method names both come from write. Its Integer result feeds the
                        // builder below.
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        // The first lookup passes registryBytes[5], that value minus one, and
                        // registryBytes[5] again.
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        // The second lookup uses registryBytes[5] minus one for all three bytes,
                        // so it asks write for a different name than the first lookup.
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    try {
                        // Arguments are filled in declared parameter order: the application
                        // Context first, then the int just read.
                        Object[] os = new Object[2];
                        os[1] = intValue;
                        os[0] = baseContext;
                        // Static factory named write, taking (Context, int). Its result is the new
                        // object to cache. Here getOffsetBefore("", 0) is 0, and -16774421 -
                        // Color.rgb(0, 0, 0) = -16774421 + 16777216 = 2795, which lands on the
                        // class of the timestamp lookup.
                        o1 = ((Class) ClassResolver.resolve(3
                                - TextUtils.getOffsetBefore("", 0), 155 - Color.red(0),
                                (char) (-16774421 - Color.rgb(0, 0, 0)))).getMethod("write", Context.class, int.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        // Unwraps the target's exception the same way as the lookup above.
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0)
                            + 3, 154 - TextUtils.lastIndexOf("", '0'),
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2795))).getField("read")
                            .set(null, o1);
                    // Records when this build happened. The boxed Long goes into the same static
                    // long field that was read at the top of the block.
                    Long l1 = SystemClock.elapsedRealtime();
                    int i = TextUtils.lastIndexOf("", '0') + 4;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(i,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 154,
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 2795)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, l1);
                }
                // Both compared values come from no-argument getters on the object, resolved
                // through a second class.
                int intValue;
                try {
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // 17 - 0 = 17. The next call adds 17 to View.resolveSizeAndState(0, 0, 0),
                    // which is also 0, so both getters come from the same class.
                    int i = 17 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                    int i1 = 1071 - (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    intValue = (Integer) ((Class) ClassResolver.resolve(i, i1,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o1, null);
                } catch (Throwable e) {
                    // Unwraps the getter's own exception before it leaves onCreate.
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Second getter, named read, on the same object. It is compared with the value
                // just fetched.
                int intValue1;
                try {
                    intValue1 = (Integer) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0,
                            0, 0) + 17, 1071 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("read", null).invoke(o1, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Equal values raise nothing. On a mismatch the event gets the second value, then
                // the first, then 128. No other block in this method passes 128.
                if (intValue1 != intValue) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 128));
                }
            }
            // Second block, on another class: the build time is in the static field read and the
            // object is cached in write. TextUtils.indexOf("", '0') is -1, so 14 - 1 = 13.
            // Drawable.resolveOpacity(0, 0) is 0, so the second argument is 199.
            long l1 = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 14,
                    Drawable.resolveOpacity(0, 0) + 199, (char) ExpandableListView.getPackedPositionGroup(0L)))
                    .getField("read").getLong(null);
            // Same early-exit rule as the first block: without a Context this block ends with no
            // rebuild and no comparison.
            l2: {
                Object o1;
                // 1972 ms window. For example, a time of 100000 stays fresh up to a clock of
                // 101972.
                if (l1 != -1L && l1 + 1972L >= SystemClock.elapsedRealtime()) {
                    // ExpandableListView.getPackedPositionChild(0L) is -1 for a group position, so
                    // 12 - (-1) = 13.
                    o1 = ((Class) ClassResolver.resolve(12
                            - ExpandableListView.getPackedPositionChild(0L),
                            199 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("write").get(null);
                } else {
                    // Same fallback as before: the base context, or a static provider named by
                    // read, then the application context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l2;
                    }
                    // The same reflective int is fetched again rather than reused from the earlier
                    // block, so each block asks for its own copy.
                    int intValue;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    try {
                        // This builder takes a third int, fixed at 4, after the Context and the
                        // looked-up int.
                        Object[] os = new Object[3];
                        os[2] = 4;
                        os[1] = intValue;
                        os[0] = baseContext;
                        // Static factory write with signature (Context, int, int). Its result
                        // becomes the cached object.
                        o1 = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 13, ExpandableListView.getPackedPositionType(0L) + 199,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", Context.class, int.class, int.class).invoke(null, os);
                    } catch (Throwable e) {
                        // Passes on the builder's own exception.
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the class index
                    // is 13, the same class the block started from.
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1) + 13, 199 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (TextUtils.lastIndexOf("", '0') + 1))).getField("write").set(null, o1);
                    // Build time stored after the object, as in the first block.
                    Long l2 = SystemClock.elapsedRealtime();
                    // Color.green(0) is 0, so 13.
                    int i = Color.green(0) + 13;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(i,
                            200 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) TextUtils.getOffsetBefore("", 0))).getField("read").set(null, l2);
                }
                // The two compared values come from getters IconCompatParcelizer and
                // RemoteActionCompatParcelizer on the class at 21 and 918. getCapsMode("", 0, 0)
                // is 0, which leaves 918.
                int intValue;
                try {
                    intValue = (Integer) ((Class) ClassResolver.resolve(21
                            - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getCapsMode("", 0, 0) + 918,
                            (char) View.resolveSize(0, 0))).getMethod("IconCompatParcelizer", null).invoke(o1, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue1;
                try {
                    // getOffsetAfter("", 0) is 0, so 21. uptimeMillis is positive, so 919 - 1 =
                    // 918, the same class as the previous getter.
                    int i = 21 - TextUtils.getOffsetAfter("", 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    intValue1 = (Integer) ((Class) ClassResolver.resolve(i,
                            919 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(o1, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // A mismatch here also fetches two more values from the object. They travel in a
                // list as the event's fourth argument, with 8 as its code.
                if (intValue1 != intValue) {
                    List list = new ArrayList<>();
                    Object o2;
                    try {
                        o2 = ((Class) ClassResolver.resolve(21
                                - (ViewConfiguration.getFadingEdgeLength() >> 16), 918 - TextUtils.indexOf("", "", 0),
                                (char) TextUtils.indexOf("", "")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o1, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // First extra value, from the getter
                    // MediaBrowserCompat$CustomActionResultReceiver.
                    list.add(o2);
                    Object o3;
                    try {
                        int i = 21 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        o3 = ((Class) ClassResolver.resolve(i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 917,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(o1, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Second extra value, from MediaBrowserCompat$ItemReceiver. List order is the
                    // order of the fetches.
                    list.add(o3);
                    // Event order matches the other blocks: second value, first value, code, then
                    // the list.
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 8, list));
                }
            }
            // Third block has no label because it never needs a Context, so nothing can skip its
            // comparison. Its build time is in RemoteActionCompatParcelizer and its object is
            // cached in MediaBrowserCompat$SearchResultReceiver.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long l2 = ((Class) ClassResolver.resolve(14
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    187 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (View.MeasureSpec.getSize(0) + 27672))).getField("RemoteActionCompatParcelizer")
                    .getLong(null);
            Object o1;
            // 1975 ms window.
            if (l2 != -1L && l2 + 1975L >= SystemClock.elapsedRealtime()) {
                // TextUtils.indexOf("", '0') + 187 is 186, and Color.rgb(0, 0, 0) + 16804888 =
                // 27672, the class used by this block's timestamp.
                o1 = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 13, TextUtils.indexOf("", '0') + 187, (char) (Color.rgb(0, 0, 0) + 16804888)))
                        .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            } else {
                // Only the reflective int is needed here: no Context is fetched before building.
                int intValue;
                try {
                    Object[] os = {this};
                    byte b = (byte) registryBytes[5];
                    byte b1 = (byte) registryBytes[5];
                    Object[] os1 = new Object[1];
                    write(b, (byte) (b - 1), b1, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    byte b2 = (byte) (registryBytes[5] - 1);
                    byte b3 = (byte) b2;
                    Object[] os2 = new Object[1];
                    write(b2, b3, (byte) b3, os2);
                    intValue = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                try {
                    // The int is the only argument to a static factory taking int, and its result
                    // becomes the cached object.
                    Object[] os = {intValue};
                    // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so 13.
                    o1 = ((Class) ClassResolver.resolve(13
                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 186,
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27672)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, os);
                } catch (Throwable e) {
                    // Passes on the factory's own exception.
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                ((Class) ClassResolver.resolve(12
                        - ExpandableListView.getPackedPositionChild(0L),
                        186 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (27672 - TextUtils.getOffsetBefore("", 0))))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, o1);
                // Time recorded after the object is stored.
                Long l3 = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 13,
                        android.os.Process.getGidForName("") + 187, (char) (27672 - View.combineMeasuredStates(0, 0))))
                        .getField("RemoteActionCompatParcelizer").set(null, l3);
            }
            // Compares IconCompatParcelizer with write on the class at 24 and 894.
            // makeMeasureSpec(0, 0) is 0, so 24.
            int intValue;
            try {
                intValue = (Integer) ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
                        0) + 24, (ViewConfiguration.getPressedStateDuration() >> 16) + 894,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
                        .invoke(o1, null);
            } catch (Throwable e) {
                Throwable e1 = e;
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            int intValue1;
            try {
                // MeasureSpec.getSize(0) is 0, so this resolves the same class at 24 and 894 for
                // the write getter.
                int i = View.MeasureSpec.getSize(0) + 24;
                int i1 = 894 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                intValue1 = (Integer) ((Class) ClassResolver.resolve(i, i1,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getMethod("write", null).invoke(o1, null);
            } catch (Throwable e) {
                Throwable e1 = e;
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // A mismatch adds one extra value from the object and dispatches with code 16.
            if (intValue1 != intValue) {
                List list = new ArrayList<>();
                Object o2;
                try {
                    o2 = ((Class) ClassResolver.resolve(Color.alpha(0) + 24,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 894,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o1, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Single extra value in the list.
                list.add(o2);
                EventDispatcher.dispatch(new ValueChangeEvent(intValue1, intValue, 16, list));
            }
            // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format 0, so i is 12 -
            // (-1) = 13. This is the fourth block, timed in IconCompatParcelizer.
            int i = 12 - ImageFormat.getBitsPerPixel(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long l3 = ((Class) ClassResolver.resolve(i,
                    187 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) (27672 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                    .getField("IconCompatParcelizer").getLong(null);
            // Early exit again skips both the rebuild and the check when no Context exists.
            l3: {
                Object o2;
                // 1922 ms window.
                if (l3 != -1L && l3 + 1922L >= SystemClock.elapsedRealtime()) {
                    // Color.argb(0, 0, 0, 0) is 0, so 13. The object is cached in
                    // MediaBrowserCompat$CustomActionResultReceiver.
                    o2 = ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 13,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 186,
                            (char) (27672 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                } else {
                    // Context fallback identical to the first block.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l3;
                    }
                    // Looked up afresh for this block.
                    int intValue2;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue2 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Builder IconCompatParcelizer with signature (Context, int).
                    try {
                        Object[] os = new Object[2];
                        os[1] = intValue2;
                        os[0] = baseContext;
                        // lastIndexOf("", '0', 0) is -1, so 185 - (-1) = 186.
                        o2 = ((Class) ClassResolver.resolve(13
                                - (ViewConfiguration.getEdgeSlop() >> 16), 185 - TextUtils.lastIndexOf("", '0', 0),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 27672)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 13,
                            TextUtils.indexOf("", '0') + 187, (char) (TextUtils.indexOf("", '0', 0, 0) + 27673)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, o2);
                    Long l4 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                            >> 16) + 13, 186 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (Color.argb(0, 0, 0, 0) + 27672))).getField("IconCompatParcelizer").set(null, l4);
                }
                // Reads the same pair of getters (IconCompatParcelizer and write, on the class at
                // 24 and 894) that the third block compared, but on this block's object.
                int intValue2;
                try {
                    // getLongPressTimeout() >> 16 is 0 for a timeout below 65536 ms, giving 24.
                    // Color.red(0) is 0, giving 894.
                    int i1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 24;
                    int i2 = Color.red(0) + 894;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    intValue2 = (Integer) ((Class) ClassResolver.resolve(i1, i2,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", null).invoke(o2, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue3;
                try {
                    intValue3 = (Integer) ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0,
                            0) + 24, (KeyEvent.getMaxKeyCode() >> 16) + 894, (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("write", null).invoke(o2, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Mismatch is reported with code 4 and no list.
                if (intValue3 != intValue2) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 4));
                }
            }
            // Color.argb(0, 0, 0, 0) is 0, so i1 is 13. Process.getGidForName("") returns -1 for
            // an unknown name, so i2 is 186. The fifth block keeps its time in write and its
            // object in read.
            int i1 = 13 - Color.argb(0, 0, 0, 0);
            int i2 = 185 - android.os.Process.getGidForName("");
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            long l4 = ((Class) ClassResolver.resolve(i1, i2,
                    (char) (27673 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)))).getField("write")
                    .getLong(null);
            // Skipped as a whole when no Context can be found.
            l4: {
                Object o2;
                // 1856 ms window, the shortest in this method.
                if (l4 != -1L && l4 + 1856L >= SystemClock.elapsedRealtime()) {
                    int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    o2 = ((Class) ClassResolver.resolve(i3,
                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 186,
                            (char) (27672 - (ViewConfiguration.getEdgeSlop() >> 16)))).getField("read").get(null);
                } else {
                    // Same Context fallback as before.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l4;
                    }
                    // Fresh reflective int for this block.
                    int intValue2;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue2 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    try {
                        Object[] os = new Object[2];
                        os[1] = intValue2;
                        os[0] = baseContext;
                        // Color.rgb(0, 0, 0) + 16777229 = -16777216 + 16777229 = 13. The builder
                        // is the static write(Context, int).
                        o2 = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0)
                                + 16777229, 186 - Color.red(0),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 27672)))
                                .getMethod("write", Context.class, int.class).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ((Class) ClassResolver.resolve(13
                            - TextUtils.getTrimmedLength(""), 186 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (27672 - (android.os.Process.myPid() >> 22)))).getField("read").set(null, o2);
                    Long l5 = SystemClock.elapsedRealtime();
                    // getPackedPositionForGroup(0) is 0, so the sign is 0 and i3 is 13.
                    // getGidForName("") + 187 is 186.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                    int i4 = android.os.Process.getGidForName("") + 187;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve(i3, i4,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27673)))
                            .getField("write").set(null, l5);
                }
                // Again the IconCompatParcelizer and write getters of the class at 24 and 894.
                int intValue2;
                try {
                    intValue2 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                            >> 16) + 24, 894 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("IconCompatParcelizer", null).invoke(o2, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue3;
                try {
                    int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24;
                    float maxVolume = AudioTrack.getMaxVolume();
                    intValue3 = (Integer) ((Class) ClassResolver.resolve(i3,
                            895 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) Drawable.resolveOpacity(0, 0))).getMethod("write", null).invoke(o2, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Code 512 on a mismatch.
                if (intValue3 != intValue2) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 512));
                }
            }
            // Sixth block is unlabelled and built from fresh objects, not from a Context.
            // normalizeMetaState(0) is 0, so 3. getTrimmedLength("") is 0, so 174.
            long l5 = ((Class) ClassResolver.resolve(3
                    - KeyEvent.normalizeMetaState(0), TextUtils.getTrimmedLength("") + 174,
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31869)))
                    .getField("IconCompatParcelizer").getLong(null);
            Object o2;
            // 2030 ms window, the longest here.
            if (l5 != -1L && l5 + 2030L >= SystemClock.elapsedRealtime()) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // getZoomControlsTimeout() is positive, so 4 - 1 = 3.
                o2 = ((Class) ClassResolver.resolve(4
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 174,
                        (char) (31869 - View.resolveSizeAndState(0, 0, 0)))).getField("RemoteActionCompatParcelizer")
                        .get(null);
            } else {
                // New instance through the declared no-argument constructor of the class at 13 and
                // 238. It is only used as the argument of the next call.
                Object o3;
                try {
                    int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction gives 0.0, so 238. Color.red(0) + 57960 = 57960.
                    o3 = ((Class) ClassResolver.resolve(i3,
                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 238,
                            (char) (Color.red(0) + 57960))).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue2;
                try {
                    Object[] os = {o3};
                    // Static method on this block's class. Its parameter type is itself resolved:
                    // AndroidCharacter.getMirror('0') returns '0' (48), so 48 - 39 = 9. Its int
                    // result goes into the constructor below.
                    intValue2 = (Integer) ((Class) ClassResolver.resolve(2
                            - TextUtils.indexOf("", '0'), 174 - Color.green(0),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 31870)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                            - 39, 177 - TextUtils.indexOf("", "", 0),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).invoke(null, os);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                try {
                    // Constructor arguments are 0 and the int just returned, in that order.
                    Object[] os = new Object[2];
                    os[1] = intValue2;
                    os[0] = 0;
                    int i3 = KeyEvent.getDeadChar(0, 0) + 14;
                    int i4 = 879 - TextUtils.lastIndexOf("", '0');
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // KeyEvent.getDeadChar(0, 0) is 0, so 14. 879 - (-1) = 880. The sign of uptime
                    // is 1, so the char is 0.
                    o2 = ((Class) ClassResolver.resolve(i3, i4,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                            .getDeclaredConstructor(int.class, int.class).newInstance(os);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 3,
                        174 - Color.red(0), (char) (31869 - KeyEvent.keyCodeFromString(""))))
                        .getField("RemoteActionCompatParcelizer").set(null, o2);
                Long l6 = SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(3
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 173,
                        (char) (31869 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getField("IconCompatParcelizer").set(null, l6);
            }
            // Compares MediaBrowserCompat$CustomActionResultReceiver with IconCompatParcelizer on
            // the class at 14 and 880.
            int intValue2;
            try {
                intValue2 = (Integer) ((Class) ClassResolver.resolve(14
                        - Color.alpha(0), 880 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o2, null);
            } catch (Throwable e) {
                Throwable e1 = e;
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            int intValue3;
            try {
                // MotionEvent.axisFromString("") is -1 for an unknown label, so 880, the same
                // class as the previous getter.
                intValue3 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                        >> 16) + 14, MotionEvent.axisFromString("") + 881,
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("IconCompatParcelizer", null)
                        .invoke(o2, null);
            } catch (Throwable e) {
                Throwable e1 = e;
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Code 4096 on a mismatch.
            if (intValue3 != intValue2) {
                EventDispatcher.dispatch(new ValueChangeEvent(intValue3, intValue2, 4096));
            }
            // Seventh block, the largest. Its builder tries candidate strings one after another
            // until the built object's two ints agree. resolveSizeAndState and
            // combineMeasuredStates of zeros are 0, giving 3 and 158.
            int i3 = 3 - View.resolveSizeAndState(0, 0, 0);
            int i4 = 158 - View.combineMeasuredStates(0, 0);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive, so 1 + 35419 = 35420. Every builder call below
            // reaches this same class at 3, 158 and 35420.
            long l6 = ((Class) ClassResolver.resolve(i3, i4,
                    (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 35419)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").getLong(null);
            // Without a Context the label ends the block: no candidate is tried and no comparison
            // runs.
            l5: {
                Object o3;
                // 1962 ms window.
                if (l6 != -1L && l6 + 1962L >= SystemClock.elapsedRealtime()) {
                    // getMaximumFlingVelocity() >> 16 is 0 for velocities under 65536, so 3 and
                    // 35420.
                    o3 = ((Class) ClassResolver.resolve(3
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.alpha(0) + 158,
                            (char) (35420 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))).getField("read")
                            .get(null);
                } else {
                    // Context fallback as in the earlier blocks.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l5;
                    }
                    // One int serves every candidate attempt below. It is fetched once per
                    // rebuild.
                    int intValue4;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue4 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // First candidate string. read gets cipherBytes[134], the negated
                    // cipherBytes[9] and 609, and leaves the string in os[0].
                    byte[] cipher = MediaViewerActivity.cipherBytes;
                    byte b = (byte) cipher[134];
                    byte b1 = (byte) -cipher[9];
                    Object[] os = new Object[1];
                    read(b, b1, 609, os);
                    String s = (String) os[0];
                    Object o4;
                    try {
                        // Every attempt calls read(Context, String, int, int) with the application
                        // Context, its candidate string, the shared int and the boxed 1.
                        Object[] os1 = new Object[4];
                        os1[3] = integer;
                        os1[2] = intValue4;
                        os1[1] = s;
                        os1[0] = baseContext;
                        int i5 = TextUtils.getCapsMode("", 0, 0) + 3;
                        int i6 = 158 - KeyEvent.normalizeMetaState(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // getCapsMode("", 0, 0) + 3 is 3 and 158 - 0 is 158. The zoom timeout is
                        // positive, so 35421 - 1 = 35420.
                        o4 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) (35421 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("read", Context.class, String.class, int.class, int.class).invoke(null, os1);
                    } catch (Throwable e) {
                        // Passes on the builder's own exception.
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Each candidate's object is judged by RemoteActionCompatParcelizer and
                    // MediaBrowserCompat$CustomActionResultReceiver on the class at 12 and 868. 11
                    // - (-1) = 12, and the char is -16777216 - Color.rgb(0, 0, 0) = 0.
                    int intValue5;
                    try {
                        intValue5 = (Integer) ((Class) ClassResolver.resolve(11
                                - TextUtils.lastIndexOf("", '0'),
                                868 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(o4, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Second value of the pair, read from the same object.
                    int intValue6;
                    try {
                        int i5 = 12 - (android.os.Process.myPid() >> 22);
                        int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 868;
                        float minVolume = AudioTrack.getMinVolume();
                        intValue6 = (Integer) ((Class) ClassResolver.resolve(i5, i6,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o4, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Each nested level runs only when the previous object's two ints differ. A
                    // level whose ints agree falls out of the nest, and its object is copied into
                    // o3. Only the deepest level sets o3 itself and leaves through break l6.
                    l6: {
                        // Trace: if the first object gives 5 and 5, this branch is skipped and
                        // that object is kept. With 5 and 6, a second string is tried and judged
                        // the same way.
                        if (intValue6 != intValue5) {
                            byte[] cipher1 = MediaViewerActivity.cipherBytes;
                            byte b2 = (byte) cipher1[134];
                            byte b3 = (byte) -cipher1[19];
                            Object[] os1 = new Object[1];
                            // Second candidate, from cipherBytes[134], the negated cipherBytes[19]
                            // and 1050.
                            read(b2, b3, 1050, os1);
                            String s1 = (String) os1[0];
                            try {
                                Object[] os2 = new Object[4];
                                os2[3] = integer;
                                os2[2] = intValue4;
                                os2[1] = s1;
                                os2[0] = baseContext;
                                int i5 = Color.alpha(0) + 3;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // alpha(0) + 3 is 3. Thread time is never below -1, so the sign
                                // term is 1 and 159 - 1 = 158. red(0) + 35420 = 35420.
                                o4 = ((Class) ClassResolver.resolve(i5,
                                        159
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (Color.red(0) + 35420)))
                                        .getMethod("read", Context.class, String.class, int.class, int.class)
                                        .invoke(null, os2);
                            } catch (Throwable e) {
                                Throwable e1 = e;
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // getter class at 12 and 868: resolveSizeAndState gives 0. The packed
                            // child position is negative, so -1 - (-1) = 0 for the char.
                            int intValue7;
                            try {
                                int i5 = View.resolveSizeAndState(0, 0, 0) + 12;
                                int i6 = 868 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                intValue7 = (Integer) ((Class) ClassResolver.resolve(i5,
                                        i6,
                                        (char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                        .getMethod("RemoteActionCompatParcelizer", null).invoke(o4, null);
                            } catch (Throwable e) {
                                Throwable e1 = e;
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // getPackedPositionChild(0L) is -1, so -1 + 13 = 12.
                            int intValue8;
                            try {
                                intValue8 = (Integer) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                        + 13, 867 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                        .invoke(o4, null);
                            } catch (Throwable e) {
                                Throwable e1 = e;
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Third candidate, from cipherBytes[134], cipherBytes[216] and 672.
                            // Index 216 is the highest read in this method.
                            if (intValue8 != intValue7) {
                                byte[] cipher2 = MediaViewerActivity.cipherBytes;
                                byte b4 = (byte) cipher2[134];
                                byte b5 = (byte) cipher2[216];
                                Object[] os2 = new Object[1];
                                read(b4, b5, 672, os2);
                                String s2 = (String) os2[0];
                                try {
                                    Object[] os3 = new Object[4];
                                    os3[3] = integer;
                                    os3[2] = intValue4;
                                    os3[1] = s2;
                                    os3[0] = baseContext;
                                    // 3, 0 + 158 and 35419 - (-1) = 35420. TextUtils.indexOf("",
                                    // '0', 0, 0) is -1.
                                    o4 = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 3, Drawable.resolveOpacity(0, 0) + 158,
                                            (char) (35419 - TextUtils.indexOf("", '0', 0, 0))))
                                            .getMethod("read", Context.class, String.class, int.class, int.class)
                                            .invoke(null, os3);
                                } catch (Throwable e) {
                                    Throwable e1 = e;
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // 12 - 0 = 12, 0 + 868 and MeasureSpec.getMode(0) = 0.
                                int intValue9;
                                try {
                                    intValue9 = (Integer) ((Class) ClassResolver.resolve(12
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 868, (char) View.MeasureSpec.getMode(0)))
                                            .getMethod("RemoteActionCompatParcelizer", null).invoke(o4, null);
                                } catch (Throwable e) {
                                    Throwable e1 = e;
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int intValue10;
                                try {
                                    int i5 = 12 - Color.argb(0, 0, 0, 0);
                                    int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 868;
                                    float minVolume = AudioTrack.getMinVolume();
                                    intValue10 = (Integer) ((Class) ClassResolver.resolve(i5,
                                            i6, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(o4, null);
                                } catch (Throwable e) {
                                    Throwable e1 = e;
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // Fourth candidate. The length argument is cipherBytes[134]
                                // widened to short, the same byte that is passed first.
                                if (intValue10 != intValue9) {
                                    byte[] cipher3 = MediaViewerActivity.cipherBytes;
                                    byte b6 = (byte) cipher3[134];
                                    byte b7 = (byte) cipher3[131];
                                    short s3 = (short) cipher3[134];
                                    Object[] os3 = new Object[1];
                                    read(b6, b7, s3, os3);
                                    String s4 = (String) os3[0];
                                    try {
                                        Object[] os4 = new Object[4];
                                        os4[3] = integer;
                                        os4[2] = intValue4;
                                        os4[1] = s4;
                                        os4[0] = baseContext;
                                        // 3 - 0 = 3 and 157 - (-1) = 158.
                                        o4 = ((Class) ClassResolver.resolve(3
                                                - View.resolveSizeAndState(0, 0, 0),
                                                157 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35420)))
                                                .getMethod("read", Context.class, String.class, int.class, int.class)
                                                .invoke(null, os4);
                                    } catch (Throwable e) {
                                        Throwable e1 = e;
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    // complexToFraction gives 0.0, so the char is 0.
                                    int intValue11;
                                    try {
                                        int i5 = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int i6 = 868 - TextUtils.getCapsMode("", 0, 0);
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        intValue11 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                i6,
                                                (char) (complexToFraction1 > 0.0F ? 1
                                                : complexToFraction1 == 0.0F ? 0 : -1)))
                                                .getMethod("RemoteActionCompatParcelizer", null).invoke(o4, null);
                                    } catch (Throwable e) {
                                        Throwable e1 = e;
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    int intValue12;
                                    try {
                                        int i5 = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        // getPackedPositionForChild(0, 0) is negative because the
                                        // child type bit is the sign bit, so 867 - (-1) = 868.
                                        intValue12 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                867 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                .invoke(o4, null);
                                    } catch (Throwable e) {
                                        Throwable e1 = e;
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    // Fifth candidate, from cipherBytes[134], the negated
                                    // cipherBytes[18] and 1113.
                                    if (intValue12 != intValue11) {
                                        byte[] cipher4 = MediaViewerActivity.cipherBytes;
                                        byte b8 = (byte) cipher4[134];
                                        byte b9 = (byte) -cipher4[18];
                                        Object[] os4 = new Object[1];
                                        read(b8, b9, 1113, os4);
                                        String s5 = (String) os4[0];
                                        try {
                                            Object[] os5 = new Object[4];
                                            os5[3] = integer;
                                            os5[2] = intValue4;
                                            os5[1] = s5;
                                            os5[0] = baseContext;
                                            // longPressTimeout >> 16 is 0, so 3. scrollBarSize >>
                                            // 8 is 0 for bars under 256 pixels, so 158.
                                            o4 = ((Class) ClassResolver.resolve(3
                                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    (ViewConfiguration.getScrollBarSize() >> 8) + 158,
                                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35420)))
                                                    .getMethod("read", Context.class, String.class, int.class,
                                                    int.class).invoke(null, os5);
                                        } catch (Throwable e) {
                                            Throwable e1 = e;
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        int intValue13;
                                        try {
                                            int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
                                            int i6 = 868 - TextUtils.getTrimmedLength("");
                                            // getPackedPositionForGroup(0) is 0, so the char is 0.
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            intValue13 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                    i6,
                                                    (char) (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1)))
                                                    .getMethod("RemoteActionCompatParcelizer", null).invoke(o4, null);
                                        } catch (Throwable e) {
                                            Throwable e1 = e;
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        int intValue14;
                                        try {
                                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                            // globalActionKeyTimeout is positive, so 13 - 1 = 12.
                                            // 867 - (-1) is 868.
                                            intValue14 = (Integer) ((Class) ClassResolver.resolve(13
                                                    - (globalActionKeyTimeout1 < 0L ? -1
                                                    : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                                    867 - TextUtils.indexOf("", '0'),
                                                    (char) Drawable.resolveOpacity(0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                                    .invoke(o4, null);
                                        } catch (Throwable e) {
                                            Throwable e1 = e;
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                        // Sixth candidate. The length is cipherBytes[131] OR-ed
                                        // with 0x161, so every bit of 0x161 is set in it.
                                        if (intValue14 != intValue13) {
                                            byte[] cipher5 = MediaViewerActivity.cipherBytes;
                                            byte b10 = (byte) cipher5[134];
                                            byte b11 = (byte) cipher5[131];
                                            Object[] os5 = new Object[1];
                                            read(b10, b11, (short) (b11 | 0x161), os5);
                                            String s6 = (String) os5[0];
                                            try {
                                                Object[] os6 = new Object[4];
                                                os6[3] = integer;
                                                os6[2] = intValue4;
                                                os6[1] = s6;
                                                os6[0] = baseContext;
                                                // getPackedPositionGroup(0L) is 0, so 3. 158 - 0 and
                                                // 0 + 35420.
                                                o4 = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                                        + 3, 158 - View.resolveSizeAndState(0, 0, 0),
                                                        (char) (Color.argb(0, 0, 0, 0) + 35420)))
                                                        .getMethod("read", Context.class, String.class, int.class,
                                                        int.class).invoke(null, os6);
                                            } catch (Throwable e) {
                                                Throwable e1 = e;
                                                Throwable cause = e1.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e1;
                                            }
                                            int intValue15;
                                            try {
                                                int i5 = Color.argb(0, 0, 0, 0) + 12;
                                                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                                // Elapsed CPU time is positive, so 1 + 867 = 868.
                                                intValue15 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                        (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1)
                                                        + 867, (char) View.MeasureSpec.getSize(0)))
                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                        .invoke(o4, null);
                                            } catch (Throwable e) {
                                                Throwable e1 = e;
                                                Throwable cause = e1.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e1;
                                            }
                                            int intValue16;
                                            try {
                                                // indexOf("", '0', 0) is -1, so 12.
                                                // getBitsPerPixel(0) + 1 is 0.
                                                intValue16 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                        '0', 0) + 13, View.getDefaultSize(0, 0) + 868,
                                                        (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        null).invoke(o4, null);
                                            } catch (Throwable e) {
                                                Throwable e1 = e;
                                                Throwable cause = e1.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e1;
                                            }
                                            // Seventh candidate, from cipherBytes[134],
                                            // cipherBytes[216] and 420.
                                            if (intValue16 != intValue15) {
                                                byte[] cipher6 = MediaViewerActivity.cipherBytes;
                                                byte b12 = (byte) cipher6[134];
                                                byte b13 = (byte) cipher6[216];
                                                Object[] os6 = new Object[1];
                                                read(b12, b13, 420, os6);
                                                String s7 = (String) os6[0];
                                                try {
                                                    Object[] os7 = new Object[4];
                                                    os7[3] = integer;
                                                    os7[2] = intValue4;
                                                    os7[1] = s7;
                                                    os7[0] = baseContext;
                                                    int i5 = 3 - TextUtils.getTrimmedLength("");
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    // elapsedRealtime is positive, so 1 + 157 = 158.
                                                    o4 = ((Class) ClassResolver.resolve(i5,
                                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 157,
                                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                                                            + 35420)))
                                                            .getMethod("read", Context.class, String.class, int.class,
                                                            int.class).invoke(null, os7);
                                                } catch (Throwable e) {
                                                    Throwable e1 = e;
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                int intValue17;
                                                try {
                                                    // -1 - getGidForName("") = -1 - (-1) = 0 for the
                                                    // char.
                                                    intValue17 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                                            >> 16) + 12, Color.red(0) + 868,
                                                            (char) (-1 - android.os.Process.getGidForName(""))))
                                                            .getMethod("RemoteActionCompatParcelizer", null)
                                                            .invoke(o4, null);
                                                } catch (Throwable e) {
                                                    Throwable e1 = e;
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                int intValue18;
                                                try {
                                                    int i5 = TextUtils.lastIndexOf("", '0', 0) + 13;
                                                    int i6 = Color.red(0) + 868;
                                                    // convertQuartSecToDecDegrees(0) is 0.0, so the char
                                                    // is 0.
                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    intValue18 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                            i6,
                                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            null).invoke(o4, null);
                                                } catch (Throwable e) {
                                                    Throwable e1 = e;
                                                    Throwable cause = e1.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e1;
                                                }
                                                // Eighth candidate. The length is cipherBytes[131]
                                                // OR-ed with 0x512.
                                                if (intValue18 != intValue17) {
                                                    byte[] cipher7 = MediaViewerActivity.cipherBytes;
                                                    byte b14 = (byte) cipher7[134];
                                                    byte b15 = (byte) cipher7[131];
                                                    Object[] os7 = new Object[1];
                                                    read(b14, b15, (short) (b15 | 0x512), os7);
                                                    String s8 = (String) os7[0];
                                                    try {
                                                        Object[] os8 = new Object[4];
                                                        os8[3] = integer;
                                                        os8[2] = intValue4;
                                                        os8[1] = s8;
                                                        os8[0] = baseContext;
                                                        // rgb(0, 0, 0) + 16777219 = 3. PointF.length(0, 0)
                                                        // is 0.0, so 158.
                                                        int i5 = Color.rgb(0, 0, 0) + 16777219;
                                                        float length = PointF.length(0.0F, 0.0F);
                                                        o4 = ((Class) ClassResolver.resolve(i5,
                                                                158 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                                (char) (35420 - KeyEvent.keyCodeFromString(""))))
                                                                .getMethod("read", Context.class, String.class,
                                                                int.class, int.class).invoke(null, os8);
                                                    } catch (Throwable e) {
                                                        Throwable e1 = e;
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                    int intValue19;
                                                    try {
                                                        // getTrimmedLength("") + 12 is 12.
                                                        intValue19 = (Integer) ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                                                + 12,
                                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 868,
                                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                                .getMethod("RemoteActionCompatParcelizer", null)
                                                                .invoke(o4, null);
                                                    } catch (Throwable e) {
                                                        Throwable e1 = e;
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                    int intValue20;
                                                    try {
                                                        // Negative packed child position gives -1 + 13 = 12.
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        intValue20 = (Integer) ((Class) ClassResolver.resolve((packedPositionForChild
                                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13,
                                                                (ViewConfiguration.getPressedStateDuration() >> 16)
                                                                + 868, (char) Drawable.resolveOpacity(0, 0)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                null).invoke(o4, null);
                                                    } catch (Throwable e) {
                                                        Throwable e1 = e;
                                                        Throwable cause = e1.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e1;
                                                    }
                                                    // Ninth candidate, from cipherBytes[134], the
                                                    // negated cipherBytes[10] and 151.
                                                    if (intValue20 != intValue19) {
                                                        byte[] cipher8 = MediaViewerActivity.cipherBytes;
                                                        byte b16 = (byte) cipher8[134];
                                                        byte b17 = (byte) -cipher8[10];
                                                        Object[] os8 = new Object[1];
                                                        read(b16, b17, 151, os8);
                                                        String s9 = (String) os8[0];
                                                        try {
                                                            Object[] os9 = new Object[4];
                                                            os9[3] = integer;
                                                            os9[2] = intValue4;
                                                            os9[1] = s9;
                                                            os9[0] = baseContext;
                                                            // myTid() >> 22 is 0 for thread ids below 4194304,
                                                            // giving 3.
                                                            int i5 = (android.os.Process.myTid() >> 22) + 3;
                                                            int i6 = 158
                                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            o4 = ((Class) ClassResolver.resolve(i5,
                                                                    i6,
                                                                    (char) (35421 - (zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1))))
                                                                    .getMethod("read", Context.class, String.class,
                                                                    int.class, int.class).invoke(null, os9);
                                                        } catch (Throwable e) {
                                                            Throwable e1 = e;
                                                            Throwable cause = e1.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e1;
                                                        }
                                                        int intValue21;
                                                        try {
                                                            // 60 - getMirror('0') = 60 - 48 = 12.
                                                            intValue21 = (Integer) ((Class) ClassResolver.resolve(60
                                                                    - AndroidCharacter.getMirror('0'),
                                                                    868 - (ViewConfiguration.getPressedStateDuration()
                                                                    >> 16),
                                                                    (char) (-1
                                                                    - ExpandableListView.getPackedPositionChild(0L))))
                                                                    .getMethod("RemoteActionCompatParcelizer", null)
                                                                    .invoke(o4, null);
                                                        } catch (Throwable e) {
                                                            Throwable e1 = e;
                                                            Throwable cause = e1.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e1;
                                                        }
                                                        int intValue22;
                                                        try {
                                                            // 11 - (-1) is 12 and 868 - keyCodeFromString("") is
                                                            // 868 when the empty name maps to 0.
                                                            intValue22 = (Integer) ((Class) ClassResolver.resolve(11
                                                                    - TextUtils.lastIndexOf("", '0', 0),
                                                                    868 - KeyEvent.keyCodeFromString(""),
                                                                    (char) KeyEvent.keyCodeFromString("")))
                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                    null).invoke(o4, null);
                                                        } catch (Throwable e) {
                                                            Throwable e1 = e;
                                                            Throwable cause = e1.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e1;
                                                        }
                                                        // Tenth candidate, from cipherBytes[134],
                                                        // cipherBytes[146] and 546.
                                                        if (intValue22 != intValue21) {
                                                            byte[] cipher9 = MediaViewerActivity.cipherBytes;
                                                            byte b18 = (byte) cipher9[134];
                                                            byte b19 = (byte) cipher9[146];
                                                            Object[] os9 = new Object[1];
                                                            read(b18, b19, 546, os9);
                                                            String s10 = (String) os9[0];
                                                            try {
                                                                Object[] os10 = new Object[4];
                                                                os10[3] = integer;
                                                                os10[2] = intValue4;
                                                                os10[1] = s10;
                                                                os10[0] = baseContext;
                                                                int i5 = 3 - (ViewConfiguration.getLongPressTimeout()
                                                                        >> 16);
                                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                                // Thread time sign 1 plus 157 is 158. Uptime sign 1
                                                                // gives 35421 - 1 = 35420.
                                                                o4 = ((Class) ClassResolver.resolve(i5,
                                                                        (currentThreadTimeMillis < -1L ? -1
                                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 157,
                                                                        (char) (35421 - (uptimeMillis < 0L ? -1
                                                                        : uptimeMillis == 0L ? 0 : 1))))
                                                                        .getMethod("read", Context.class, String.class,
                                                                        int.class, int.class).invoke(null, os10);
                                                            } catch (Throwable e) {
                                                                Throwable e1 = e;
                                                                Throwable cause = e1.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e1;
                                                            }
                                                            int intValue23;
                                                            try {
                                                                long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                // getMirror('0') + 820 = 48 + 820 = 868.
                                                                intValue23 = (Integer) ((Class) ClassResolver.resolve(13
                                                                        - (globalActionKeyTimeout1 < 0L ? -1
                                                                        : globalActionKeyTimeout1 == 0L ? 0 : 1),
                                                                        AndroidCharacter.getMirror('0') + 820,
                                                                        (char) TextUtils.getTrimmedLength("")))
                                                                        .getMethod("RemoteActionCompatParcelizer", null)
                                                                        .invoke(o4, null);
                                                            } catch (Throwable e) {
                                                                Throwable e1 = e;
                                                                Throwable cause = e1.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e1;
                                                            }
                                                            int intValue24;
                                                            try {
                                                                int i5 = TextUtils.indexOf("", "", 0) + 12;
                                                                // getMaxVolume() is 1.0, so 869 - 1 = 868.
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                intValue24 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                        869 - (maxVolume > 0.0F ? 1
                                                                        : maxVolume == 0.0F ? 0 : -1),
                                                                        (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16)))
                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                        null).invoke(o4, null);
                                                            } catch (Throwable e) {
                                                                Throwable e1 = e;
                                                                Throwable cause = e1.getCause();
                                                                if (cause != null) {
                                                                    throw cause;
                                                                }
                                                                throw e1;
                                                            }
                                                            // Eleventh candidate, from cipherBytes[134],
                                                            // cipherBytes[146] and 483.
                                                            if (intValue24 != intValue23) {
                                                                byte[] cipher10 = MediaViewerActivity.cipherBytes;
                                                                byte b20 = (byte) cipher10[134];
                                                                byte b21 = (byte) cipher10[146];
                                                                Object[] os10 = new Object[1];
                                                                read(b20, b21, 483, os10);
                                                                String s11 = (String) os10[0];
                                                                try {
                                                                    Object[] os11 = new Object[4];
                                                                    os11[3] = integer;
                                                                    os11[2] = intValue4;
                                                                    os11[1] = s11;
                                                                    os11[0] = baseContext;
                                                                    // 157 - getBitsPerPixel(0) = 157 - (-1) = 158, and
                                                                    // 35419 - (-1) = 35420.
                                                                    o4 = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                                                            >> 8) + 3,
                                                                            157 - ImageFormat.getBitsPerPixel(0),
                                                                            (char) (35419 - TextUtils.indexOf("", '0'))))
                                                                            .getMethod("read", Context.class,
                                                                            String.class, int.class, int.class)
                                                                            .invoke(null, os11);
                                                                } catch (Throwable e) {
                                                                    Throwable e1 = e;
                                                                    Throwable cause = e1.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e1;
                                                                }
                                                                int intValue25;
                                                                try {
                                                                    // CPU time sign 1, so 13 - 1 = 12.
                                                                    long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                                                    intValue25 = (Integer) ((Class) ClassResolver.resolve(13
                                                                            - (elapsedCpuTime2 < 0L ? -1
                                                                            : elapsedCpuTime2 == 0L ? 0 : 1),
                                                                            (ViewConfiguration.getKeyRepeatTimeout()
                                                                            >> 16) + 868,
                                                                            (char) (ViewConfiguration.getWindowTouchSlop()
                                                                            >> 8)))
                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                            null).invoke(o4, null);
                                                                } catch (Throwable e) {
                                                                    Throwable e1 = e;
                                                                    Throwable cause = e1.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e1;
                                                                }
                                                                int intValue26;
                                                                try {
                                                                    // lastIndexOf("", '0', 0, 0) + 13 is 12, and 869 - 1
                                                                    // = 868.
                                                                    int i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                                    intValue26 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                            869 - (currentThreadTimeMillis < -1L ? -1
                                                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                                                            (char) View.resolveSize(0, 0)))
                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                            null).invoke(o4, null);
                                                                } catch (Throwable e) {
                                                                    Throwable e1 = e;
                                                                    Throwable cause = e1.getCause();
                                                                    if (cause != null) {
                                                                        throw cause;
                                                                    }
                                                                    throw e1;
                                                                }
                                                                // Twelfth candidate, from cipherBytes[134],
                                                                // cipherBytes[144] and 798.
                                                                if (intValue26 != intValue25) {
                                                                    byte[] cipher11 = MediaViewerActivity.cipherBytes;
                                                                    byte b22 = (byte) cipher11[134];
                                                                    byte b23 = (byte) cipher11[144];
                                                                    Object[] os11 = new Object[1];
                                                                    read(b22, b23, 798, os11);
                                                                    String s12 = (String) os11[0];
                                                                    try {
                                                                        Object[] os12 = new Object[4];
                                                                        os12[3] = integer;
                                                                        os12[2] = intValue4;
                                                                        os12[1] = s12;
                                                                        os12[0] = baseContext;
                                                                        // maxKeyCode >> 16 and doubleTapTimeout >> 16 are 0
                                                                        // for values below 65536, giving 3 and 158.
                                                                        o4 = ((Class) ClassResolver.resolve(3
                                                                                - (KeyEvent.getMaxKeyCode() >> 16),
                                                                                (ViewConfiguration.getDoubleTapTimeout()
                                                                                >> 16) + 158,
                                                                                (char) (35420
                                                                                - TextUtils.getOffsetBefore("", 0))))
                                                                                .getMethod("read", Context.class,
                                                                                String.class, int.class, int.class)
                                                                                .invoke(null, os12);
                                                                    } catch (Throwable e) {
                                                                        Throwable e1 = e;
                                                                        Throwable cause = e1.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e1;
                                                                    }
                                                                    int intValue27;
                                                                    try {
                                                                        // 12 and 868 when keyCodeFromString("") is 0.
                                                                        intValue27 = (Integer) ((Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                                                                + 12,
                                                                                KeyEvent.keyCodeFromString("") + 868,
                                                                                (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                                >> 16)))
                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                null).invoke(o4, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable e1 = e;
                                                                        Throwable cause = e1.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e1;
                                                                    }
                                                                    int intValue28;
                                                                    try {
                                                                        intValue28 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                - (ViewConfiguration.getTapTimeout()
                                                                                >> 16),
                                                                                (ViewConfiguration.getScrollBarSize()
                                                                                >> 8) + 868,
                                                                                (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                                >> 16)))
                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                null).invoke(o4, null);
                                                                    } catch (Throwable e) {
                                                                        Throwable e1 = e;
                                                                        Throwable cause = e1.getCause();
                                                                        if (cause != null) {
                                                                            throw cause;
                                                                        }
                                                                        throw e1;
                                                                    }
                                                                    // Thirteenth candidate, from cipherBytes[134],
                                                                    // cipherBytes[146] and 861.
                                                                    if (intValue28 != intValue27) {
                                                                        byte[] cipher12 = MediaViewerActivity.cipherBytes;
                                                                        byte b24 = (byte) cipher12[134];
                                                                        byte b25 = (byte) cipher12[146];
                                                                        Object[] os12 = new Object[1];
                                                                        read(b24, b25, 861, os12);
                                                                        String s13 = (String) os12[0];
                                                                        try {
                                                                            Object[] os13 = new Object[4];
                                                                            os13[3] = integer;
                                                                            os13[2] = intValue4;
                                                                            os13[1] = s13;
                                                                            os13[0] = baseContext;
                                                                            // Positive timeout sign 1 plus 2 is 3.
                                                                            // getDeadChar(0, 0) + 158 is 158.
                                                                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                            int i5 = (globalActionKeyTimeout1 < 0L ? -1
                                                                                    : globalActionKeyTimeout1 == 0L ? 0 : 1)
                                                                                    + 2;
                                                                            int i6 = KeyEvent.getDeadChar(0, 0) + 158;
                                                                            float complexToFraction1 = TypedValue.complexToFraction(0,
                                                                                    0.0F, 0.0F);
                                                                            o4 = ((Class) ClassResolver.resolve(i5,
                                                                                    i6,
                                                                                    (char) (35420 - (complexToFraction1
                                                                                    > 0.0F ? 1
                                                                                    : complexToFraction1 == 0.0F ? 0 : -1))))
                                                                                    .getMethod("read", Context.class,
                                                                                    String.class, int.class, int.class)
                                                                                    .invoke(null, os13);
                                                                        } catch (Throwable e) {
                                                                            Throwable e1 = e;
                                                                            Throwable cause = e1.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e1;
                                                                        }
                                                                        int intValue29;
                                                                        try {
                                                                            intValue29 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                                                                    >> 16) + 12,
                                                                                    TextUtils.indexOf("", "", 0) + 868,
                                                                                    (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                    null).invoke(o4, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable e1 = e;
                                                                            Throwable cause = e1.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e1;
                                                                        }
                                                                        int intValue30;
                                                                        try {
                                                                            // Group position 0 packs to 0, so 12 - 0 = 12.
                                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                                            intValue30 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                    - (packedPositionForGroup < 0L ? -1
                                                                                    : packedPositionForGroup == 0L ? 0 : 1),
                                                                                    868 - (KeyEvent.getMaxKeyCode() >> 16),
                                                                                    (char) TextUtils.indexOf("", "")))
                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                    null).invoke(o4, null);
                                                                        } catch (Throwable e) {
                                                                            Throwable e1 = e;
                                                                            Throwable cause = e1.getCause();
                                                                            if (cause != null) {
                                                                                throw cause;
                                                                            }
                                                                            throw e1;
                                                                        }
                                                                        // Fourteenth candidate, from cipherBytes[134],
                                                                        // cipherBytes[146] and 924.
                                                                        if (intValue30 != intValue29) {
                                                                            byte[] cipher13 = MediaViewerActivity.cipherBytes;
                                                                            byte b26 = (byte) cipher13[134];
                                                                            byte b27 = (byte) cipher13[146];
                                                                            Object[] os13 = new Object[1];
                                                                            read(b26, b27, 924, os13);
                                                                            String s14 = (String) os13[0];
                                                                            try {
                                                                                Object[] os14 = new Object[4];
                                                                                os14[3] = integer;
                                                                                os14[2] = intValue4;
                                                                                os14[1] = s14;
                                                                                os14[0] = baseContext;
                                                                                o4 = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                                                                        >> 8) + 3,
                                                                                        TextUtils.getCapsMode("", 0, 0) + 158,
                                                                                        (char) (35419
                                                                                        - ImageFormat.getBitsPerPixel(0))))
                                                                                        .getMethod("read", Context.class,
                                                                                        String.class, int.class, int.class)
                                                                                        .invoke(null, os14);
                                                                            } catch (Throwable e) {
                                                                                Throwable e1 = e;
                                                                                Throwable cause = e1.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e1;
                                                                            }
                                                                            int intValue31;
                                                                            try {
                                                                                // 13 - 1 = 12 for a positive CPU time. The char is 1
                                                                                // - 1 = 0.
                                                                                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                                                                int i5 = 13 - (elapsedCpuTime2 < 0L ? -1
                                                                                        : elapsedCpuTime2 == 0L ? 0 : 1);
                                                                                int i6 = ExpandableListView.getPackedPositionGroup(0L)
                                                                                        + 868;
                                                                                long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
                                                                                intValue31 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                                        i6,
                                                                                        (char) ((elapsedCpuTime3 < 0L ? -1
                                                                                        : elapsedCpuTime3 == 0L ? 0 : 1) - 1)))
                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                        null).invoke(o4, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable e1 = e;
                                                                                Throwable cause = e1.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e1;
                                                                            }
                                                                            int intValue32;
                                                                            try {
                                                                                // 11 - (-1) = 12 and -1 + 869 = 868.
                                                                                intValue32 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                                        TextUtils.indexOf("", '0') + 869,
                                                                                        (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                                        >> 16)))
                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                        null).invoke(o4, null);
                                                                            } catch (Throwable e) {
                                                                                Throwable e1 = e;
                                                                                Throwable cause = e1.getCause();
                                                                                if (cause != null) {
                                                                                    throw cause;
                                                                                }
                                                                                throw e1;
                                                                            }
                                                                            // Fifteenth candidate. The length is cipherBytes[65]
                                                                            // OR-ed with 0xe5.
                                                                            if (intValue32 != intValue31) {
                                                                                byte[] cipher14 = MediaViewerActivity.cipherBytes;
                                                                                byte b28 = (byte) cipher14[134];
                                                                                byte b29 = (byte) cipher14[65];
                                                                                Object[] os14 = new Object[1];
                                                                                read(b28, b29, (short) (b29 | 0xe5), os14);
                                                                                String s15 = (String) os14[0];
                                                                                try {
                                                                                    Object[] os15 = new Object[4];
                                                                                    os15[3] = integer;
                                                                                    os15[2] = intValue4;
                                                                                    os15[1] = s15;
                                                                                    os15[0] = baseContext;
                                                                                    int i5 = 2
                                                                                            - (byte) KeyEvent.getModifierMetaStateMask();
                                                                                    // scrollFriction is positive, so 159 - 1 = 158.
                                                                                    // getPackedPositionType(0L) is 0, giving 35420.
                                                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                    o4 = ((Class) ClassResolver.resolve(i5,
                                                                                            159 - (scrollFriction > 0.0F ? 1
                                                                                            : scrollFriction == 0.0F ? 0 : -1),
                                                                                            (char) (35420
                                                                                            - ExpandableListView.getPackedPositionType(0L))))
                                                                                            .getMethod("read", Context.class,
                                                                                            String.class, int.class, int.class)
                                                                                            .invoke(null, os15);
                                                                                } catch (Throwable e) {
                                                                                    Throwable e1 = e;
                                                                                    Throwable cause = e1.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e1;
                                                                                }
                                                                                int intValue33;
                                                                                try {
                                                                                    intValue33 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                                                                            >> 16) + 12,
                                                                                            868 - View.combineMeasuredStates(0, 0),
                                                                                            (char) (TextUtils.indexOf("", '0', 0, 0)
                                                                                            + 1)))
                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                            null).invoke(o4, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable e1 = e;
                                                                                    Throwable cause = e1.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e1;
                                                                                }
                                                                                int intValue34;
                                                                                try {
                                                                                    // Negative packed child position gives 11 - (-1) =
                                                                                    // 12.
                                                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                                            0);
                                                                                    intValue34 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                            - (packedPositionForChild < 0L ? -1
                                                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                                                            868
                                                                                            - (ViewConfiguration.getFadingEdgeLength()
                                                                                            >> 16),
                                                                                            (char) (TextUtils.indexOf("", '0', 0)
                                                                                            + 1)))
                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                            null).invoke(o4, null);
                                                                                } catch (Throwable e) {
                                                                                    Throwable e1 = e;
                                                                                    Throwable cause = e1.getCause();
                                                                                    if (cause != null) {
                                                                                        throw cause;
                                                                                    }
                                                                                    throw e1;
                                                                                }
                                                                                // Sixteenth candidate, from cipherBytes[134], the
                                                                                // negated cipherBytes[4] and 294.
                                                                                if (intValue34 != intValue33) {
                                                                                    byte[] cipher15 = MediaViewerActivity.cipherBytes;
                                                                                    byte b30 = (byte) cipher15[134];
                                                                                    byte b31 = (byte) -cipher15[4];
                                                                                    Object[] os15 = new Object[1];
                                                                                    read(b30, b31, 294, os15);
                                                                                    String s16 = (String) os15[0];
                                                                                    try {
                                                                                        Object[] os16 = new Object[4];
                                                                                        os16[3] = integer;
                                                                                        os16[2] = intValue4;
                                                                                        os16[1] = s16;
                                                                                        os16[0] = baseContext;
                                                                                        // getAbsoluteGravity(0, 0) is 0, so 3.
                                                                                        // resolveOpacity(0, 0) is 0, so 35420.
                                                                                        o4 = ((Class) ClassResolver.resolve(3
                                                                                                - Gravity.getAbsoluteGravity(0, 0),
                                                                                                (ViewConfiguration.getMinimumFlingVelocity()
                                                                                                >> 16) + 158,
                                                                                                (char) (35420
                                                                                                - Drawable.resolveOpacity(0, 0))))
                                                                                                .getMethod("read", Context.class,
                                                                                                String.class, int.class, int.class)
                                                                                                .invoke(null, os16);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable e1 = e;
                                                                                        Throwable cause = e1.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e1;
                                                                                    }
                                                                                    int intValue35;
                                                                                    try {
                                                                                        int i5 = 12 - KeyEvent.normalizeMetaState(0);
                                                                                        int i6 = (ViewConfiguration.getJumpTapTimeout()
                                                                                                >> 16) + 868;
                                                                                        // PointF.length(0, 0) is 0.0, so the char is 0.
                                                                                        float length = PointF.length(0.0F, 0.0F);
                                                                                        intValue35 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                                                i6,
                                                                                                (char) (length > 0.0F ? 1
                                                                                                : length == 0.0F ? 0 : -1)))
                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                null).invoke(o4, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable e1 = e;
                                                                                        Throwable cause = e1.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e1;
                                                                                    }
                                                                                    int intValue36;
                                                                                    try {
                                                                                        // getMirror('0') - 48 = 0 for the char.
                                                                                        intValue36 = (Integer) ((Class) ClassResolver.resolve(12
                                                                                                - Drawable.resolveOpacity(0, 0),
                                                                                                KeyEvent.normalizeMetaState(0) + 868,
                                                                                                (char) (AndroidCharacter.getMirror('0')
                                                                                                - 48)))
                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                null).invoke(o4, null);
                                                                                    } catch (Throwable e) {
                                                                                        Throwable e1 = e;
                                                                                        Throwable cause = e1.getCause();
                                                                                        if (cause != null) {
                                                                                            throw cause;
                                                                                        }
                                                                                        throw e1;
                                                                                    }
                                                                                    // Seventeenth candidate. The same byte fills both
                                                                                    // the first and second arguments, and the length is
                                                                                    // that byte OR-ed with 0x2df.
                                                                                    if (intValue36 != intValue35) {
                                                                                        byte b32 = (byte) MediaViewerActivity.cipherBytes[134];
                                                                                        byte b33 = (byte) b32;
                                                                                        Object[] os16 = new Object[1];
                                                                                        read(b32, b33, (short) (b33 | 0x2df), os16);
                                                                                        String s17 = (String) os16[0];
                                                                                        try {
                                                                                            Object[] os17 = new Object[4];
                                                                                            os17[3] = integer;
                                                                                            os17[2] = intValue4;
                                                                                            os17[1] = s17;
                                                                                            os17[0] = baseContext;
                                                                                            // 2 - (-1) = 3 and resolveOpacity(0, 0) + 35420 =
                                                                                            // 35420.
                                                                                            o4 = ((Class) ClassResolver.resolve(2
                                                                                                    - TextUtils.indexOf("", '0', 0),
                                                                                                    158
                                                                                                    - (ViewConfiguration.getPressedStateDuration()
                                                                                                    >> 16),
                                                                                                    (char) (Drawable.resolveOpacity(0, 0)
                                                                                                    + 35420)))
                                                                                                    .getMethod("read", Context.class,
                                                                                                    String.class, int.class, int.class)
                                                                                                    .invoke(null, os17);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable e1 = e;
                                                                                            Throwable cause = e1.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e1;
                                                                                        }
                                                                                        int intValue37;
                                                                                        try {
                                                                                            intValue37 = (Integer) ((Class) ClassResolver.resolve(11
                                                                                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                                                                                    Color.alpha(0) + 868,
                                                                                                    (char) Color.green(0)))
                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                    null).invoke(o4, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable e1 = e;
                                                                                            Throwable cause = e1.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e1;
                                                                                        }
                                                                                        int intValue38;
                                                                                        try {
                                                                                            // getDefaultSize(0, 0) is 0, so 12. Positive
                                                                                            // elapsedRealtime gives 869 - 1 = 868.
                                                                                            int i5 = 12 - View.getDefaultSize(0, 0);
                                                                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                            intValue38 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                                                    869 - (elapsedRealtime < 0L ? -1
                                                                                                    : elapsedRealtime == 0L ? 0 : 1),
                                                                                                    (char) (-1
                                                                                                    - (byte) KeyEvent.getModifierMetaStateMask())))
                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                    null).invoke(o4, null);
                                                                                        } catch (Throwable e) {
                                                                                            Throwable e1 = e;
                                                                                            Throwable cause = e1.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e1;
                                                                                        }
                                                                                        // Eighteenth candidate, from cipherBytes[134],
                                                                                        // cipherBytes[131] and 1176.
                                                                                        if (intValue38 != intValue37) {
                                                                                            byte[] cipher16 = MediaViewerActivity.cipherBytes;
                                                                                            byte b34 = (byte) cipher16[134];
                                                                                            byte b35 = (byte) cipher16[131];
                                                                                            Object[] os17 = new Object[1];
                                                                                            read(b34, b35, 1176, os17);
                                                                                            String s18 = (String) os17[0];
                                                                                            try {
                                                                                                Object[] os18 = new Object[4];
                                                                                                os18[3] = integer;
                                                                                                os18[2] = intValue4;
                                                                                                os18[1] = s18;
                                                                                                os18[0] = baseContext;
                                                                                                // lastIndexOf("", '0', 0) is -1, so 3. Positive
                                                                                                // elapsedRealtime gives 158.
                                                                                                int i5 = 2 - TextUtils.lastIndexOf("", '0', 0);
                                                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                                                o4 = ((Class) ClassResolver.resolve(i5,
                                                                                                        (elapsedRealtime < 0L ? -1
                                                                                                        : elapsedRealtime == 0L ? 0 : 1) + 157,
                                                                                                        (char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                                                                        + 35421)))
                                                                                                        .getMethod("read", Context.class,
                                                                                                        String.class, int.class, int.class)
                                                                                                        .invoke(null, os18);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable e1 = e;
                                                                                                Throwable cause = e1.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e1;
                                                                                            }
                                                                                            int intValue39;
                                                                                            try {
                                                                                                // 11 - (-1) = 12. The maxVolume sign 1 minus 1 gives
                                                                                                // char 0.
                                                                                                int i5 = 11 - TextUtils.indexOf("", '0', 0, 0);
                                                                                                int i6 = 867
                                                                                                        - (byte) KeyEvent.getModifierMetaStateMask();
                                                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                                                intValue39 = (Integer) ((Class) ClassResolver.resolve(i5,
                                                                                                        i6,
                                                                                                        (char) ((maxVolume > 0.0F ? 1
                                                                                                        : maxVolume == 0.0F ? 0 : -1) - 1)))
                                                                                                        .getMethod("RemoteActionCompatParcelizer",
                                                                                                        null).invoke(o4, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable e1 = e;
                                                                                                Throwable cause = e1.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e1;
                                                                                            }
                                                                                            int intValue40;
                                                                                            try {
                                                                                                intValue40 = (Integer) ((Class) ClassResolver.resolve(TextUtils.indexOf("",
                                                                                                        "", 0, 0) + 12,
                                                                                                        View.combineMeasuredStates(0, 0) + 868,
                                                                                                        (char) (android.os.Process.getGidForName("")
                                                                                                        + 1)))
                                                                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                        null).invoke(o4, null);
                                                                                            } catch (Throwable e) {
                                                                                                Throwable e1 = e;
                                                                                                Throwable cause = e1.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e1;
                                                                                            }
                                                                                            // Nineteenth candidate. The same byte is used twice
                                                                                            // again, and the length is that byte OR-ed with
                                                                                            // 0x3f.
                                                                                            if (intValue40 != intValue39) {
                                                                                                byte b36 = (byte) MediaViewerActivity.cipherBytes[134];
                                                                                                byte b37 = (byte) b36;
                                                                                                Object[] os18 = new Object[1];
                                                                                                read(b36, b37, (short) (b37 | 0x3f), os18);
                                                                                                String s19 = (String) os18[0];
                                                                                                try {
                                                                                                    Object[] os19 = new Object[4];
                                                                                                    os19[3] = integer;
                                                                                                    os19[2] = intValue4;
                                                                                                    os19[1] = s19;
                                                                                                    os19[0] = baseContext;
                                                                                                    // getOffsetBefore("", 0) is 0, so 3.
                                                                                                    // axisFromString("") + 35421 = 35420.
                                                                                                    o4 = ((Class) ClassResolver.resolve(3
                                                                                                            - TextUtils.getOffsetBefore("", 0),
                                                                                                            KeyEvent.normalizeMetaState(0) + 158,
                                                                                                            (char) (MotionEvent.axisFromString("")
                                                                                                            + 35421)))
                                                                                                            .getMethod("read", Context.class,
                                                                                                            String.class, int.class, int.class)
                                                                                                            .invoke(null, os19);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable e1 = e;
                                                                                                    Throwable cause = e1.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e1;
                                                                                                }
                                                                                                int intValue41;
                                                                                                try {
                                                                                                    // edgeSlop >> 16 is 0 for small slop values, so 12
                                                                                                    // and 868 - 0.
                                                                                                    intValue41 = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                                                                                                            >> 16) + 12,
                                                                                                            868 - Color.argb(0, 0, 0, 0),
                                                                                                            (char) (ViewConfiguration.getTouchSlop()
                                                                                                            >> 8)))
                                                                                                            .getMethod("RemoteActionCompatParcelizer",
                                                                                                            null).invoke(o4, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable e1 = e;
                                                                                                    Throwable cause = e1.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e1;
                                                                                                }
                                                                                                int intValue42;
                                                                                                try {
                                                                                                    intValue42 = (Integer) ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                                                                                                            >> 16) + 12, Color.alpha(0) + 868,
                                                                                                            (char) ExpandableListView.getPackedPositionType(0L)))
                                                                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                            null).invoke(o4, null);
                                                                                                } catch (Throwable e) {
                                                                                                    Throwable e1 = e;
                                                                                                    Throwable cause = e1.getCause();
                                                                                                    if (cause != null) {
                                                                                                        throw cause;
                                                                                                    }
                                                                                                    throw e1;
                                                                                                }
                                                                                                // Twentieth candidate, from cipherBytes[134], the
                                                                                                // negated cipherBytes[4] and 1239.
                                                                                                if (intValue42 != intValue41) {
                                                                                                    byte[] cipher17 = MediaViewerActivity.cipherBytes;
                                                                                                    byte b38 = (byte) cipher17[134];
                                                                                                    byte b39 = (byte) -cipher17[4];
                                                                                                    Object[] os19 = new Object[1];
                                                                                                    read(b38, b39, 1239, os19);
                                                                                                    String s20 = (String) os19[0];
                                                                                                    try {
                                                                                                        Object[] os20 = new Object[4];
                                                                                                        os20[3] = integer;
                                                                                                        os20[2] = intValue4;
                                                                                                        os20[1] = s20;
                                                                                                        os20[0] = baseContext;
                                                                                                        // uptime sign 1, so 159 - 1 = 158.
                                                                                                        int i5 = TextUtils.indexOf("", "", 0) + 3;
                                                                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                                                                        o4 = ((Class) ClassResolver.resolve(i5,
                                                                                                                159 - (uptimeMillis < 0L ? -1
                                                                                                                : uptimeMillis == 0L ? 0 : 1),
                                                                                                                (char) (35420
                                                                                                                - Gravity.getAbsoluteGravity(0, 0))))
                                                                                                                .getMethod("read", Context.class,
                                                                                                                String.class, int.class, int.class)
                                                                                                                .invoke(null, os20);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable e1 = e;
                                                                                                        Throwable cause = e1.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e1;
                                                                                                    }
                                                                                                    int intValue43;
                                                                                                    try {
                                                                                                        // 13 - 1 = 12. getCapsMode("", 0, 0) is 0, so 868.
                                                                                                        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                                                                                        intValue43 = (Integer) ((Class) ClassResolver.resolve(13
                                                                                                                - (elapsedCpuTime2 < 0L ? -1
                                                                                                                : elapsedCpuTime2 == 0L ? 0 : 1),
                                                                                                                868 - TextUtils.getCapsMode("", 0, 0),
                                                                                                                (char) (TextUtils.indexOf("", '0', 0)
                                                                                                                + 1)))
                                                                                                                .getMethod("RemoteActionCompatParcelizer",
                                                                                                                null).invoke(o4, null);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable e1 = e;
                                                                                                        Throwable cause = e1.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e1;
                                                                                                    }
                                                                                                    int intValue44;
                                                                                                    try {
                                                                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                                        intValue44 = (Integer) ((Class) ClassResolver.resolve(13
                                                                                                                - (zoomControlsTimeout < 0L ? -1
                                                                                                                : zoomControlsTimeout == 0L ? 0 : 1),
                                                                                                                Color.green(0) + 868,
                                                                                                                (char) (TextUtils.indexOf("", '0', 0, 0)
                                                                                                                + 1)))
                                                                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                null).invoke(o4, null);
                                                                                                    } catch (Throwable e) {
                                                                                                        Throwable e1 = e;
                                                                                                        Throwable cause = e1.getCause();
                                                                                                        if (cause != null) {
                                                                                                            throw cause;
                                                                                                        }
                                                                                                        throw e1;
                                                                                                    }
                                                                                                    // Last candidate, from cipherBytes[134], the negated
                                                                                                    // cipherBytes[10] and 987. Its object goes straight
                                                                                                    // into o3 with no ints compared before it is kept.
                                                                                                    if (intValue44 != intValue43) {
                                                                                                        byte[] cipher18 = MediaViewerActivity.cipherBytes;
                                                                                                        byte b40 = (byte) cipher18[134];
                                                                                                        byte b41 = (byte) -cipher18[10];
                                                                                                        Object[] os20 = new Object[1];
                                                                                                        read(b40, b41, 987, os20);
                                                                                                        String s21 = (String) os20[0];
                                                                                                        try {
                                                                                                            Object[] os21 = new Object[4];
                                                                                                            os21[3] = integer;
                                                                                                            os21[2] = intValue4;
                                                                                                            os21[1] = s21;
                                                                                                            os21[0] = baseContext;
                                                                                                            int i5 = 3 - TextUtils.indexOf("", "", 0, 0);
                                                                                                            int i6 = TextUtils.indexOf("", '0', 0, 0) + 159;
                                                                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                                                            // 3, -1 + 159 = 158 and 35421 - 1 = 35420, the same
                                                                                                            // builder class as every earlier attempt.
                                                                                                            o3 = ((Class) ClassResolver.resolve(i5,
                                                                                                                    i6,
                                                                                                                    (char) (35421 - (zoomControlsTimeout
                                                                                                                    < 0L ? -1
                                                                                                                    : zoomControlsTimeout == 0L ? 0 : 1))))
                                                                                                                    .getMethod("read", Context.class,
                                                                                                                    String.class, int.class, int.class)
                                                                                                                    .invoke(null, os21);
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable e1 = e;
                                                                                                            Throwable cause = e1.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw e1;
                                                                                                        }
                                                                                                        try {
                                                                                                            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                                                                                                            // Nanosecond clock sign 1 plus 11 is 12, and 916 -
                                                                                                            // getMirror('0') = 916 - 48 = 868.
                                                                                                            int i5 = (elapsedRealtimeNanos2 < 0L ? -1
                                                                                                                    : elapsedRealtimeNanos2 == 0L ? 0 : 1)
                                                                                                                    + 11;
                                                                                                            int i6 = 916 - AndroidCharacter.getMirror('0');
                                                                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                                            ((Integer) ((Class) ClassResolver.resolve(i5,
                                                                                                                    i6,
                                                                                                                    (char) ((scrollFriction > 0.0F ? 1
                                                                                                                    : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                                                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                                                                    null).invoke(o3, null)).intValue();
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable e1 = e;
                                                                                                            Throwable cause = e1.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw e1;
                                                                                                        }
                                                                                                        try {
                                                                                                            // 13 - 1 = 12. The char -16777216 - rgb(0, 0, 0) is
                                                                                                            // 0.
                                                                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                                                                            ((Integer) ((Class) ClassResolver.resolve(13
                                                                                                                    - (scrollFriction > 0.0F ? 1
                                                                                                                    : scrollFriction == 0.0F ? 0 : -1),
                                                                                                                    (ViewConfiguration.getMinimumFlingVelocity()
                                                                                                                    >> 16) + 868,
                                                                                                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                                                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                                                                    null).invoke(o3, null)).intValue();
                                                                                                            // Leaves the nest here so the o4 copy below does not
                                                                                                            // replace the object just placed in o3.
                                                                                                            break l6;
                                                                                                        } catch (Throwable e) {
                                                                                                            Throwable e1 = e;
                                                                                                            Throwable cause = e1.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw e1;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached from any level whose two ints agreed. The matching object
                        // becomes the one cached for this block.
                        o3 = o4;
                    }
                    // Zoom timeout sign 1 plus 2 is 3, and Color.argb of zeros plus 158 is 158.
                    // The object is stored in read before the time is recorded.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 2, Color.argb(0, 0, 0, 0) + 158,
                            (char) (35419 - TextUtils.indexOf("", '0', 0, 0)))).getField("read").set(null, o3);
                    // Build time for the window check at the top of the block.
                    Long l7 = SystemClock.elapsedRealtime();
                    // myPid() >> 22 is 0 for process ids below 4194304, giving 3 and 158 - 0.
                    int i5 = (android.os.Process.myPid() >> 22) + 3;
                    int i6 = 158 - ExpandableListView.getPackedPositionType(0L);
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(i5, i6,
                            (char) (35420 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, l7);
                }
                // The chosen or cached object is checked once more. On the last-candidate path
                // this is the first check of that object. rgb(0, 0, 0) + 16777228 = 12.
                int intValue4;
                try {
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(Color.rgb(0,
                            0, 0) + 16777228, 868 - TextUtils.getCapsMode("", 0, 0),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue5;
                try {
                    // 12 - 0 = 12, tapTimeout >> 16 + 868 = 868, and rgb(0, 0, 0) + 16777216 = 0.
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(12
                            - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getTapTimeout() >> 16) + 868,
                            (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Code 64 on a mismatch.
                if (intValue5 != intValue4) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 64));
                }
            }
            // Eighth block, timed in RemoteActionCompatParcelizer and cached in
            // IconCompatParcelizer. getPackedPositionGroup(0L) is 0, and getMirror('0') + 216 =
            // 264.
            long l7 = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                    + 3, AndroidCharacter.getMirror('0') + 216,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            // Without a Context this block ends with no event.
            l7: {
                Object o3;
                // 2014 ms window.
                if (l7 != -1L && l7 + 2014L >= SystemClock.elapsedRealtime()) {
                    // indexOf("", "") here gives 0 when the empty needle is found at the start, so
                    // 3.
                    o3 = ((Class) ClassResolver.resolve(3
                            - TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) + 264,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getField("IconCompatParcelizer").get(null);
                } else {
                    // Usual Context fallback.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l7;
                    }
                    // Fresh reflective int for this block.
                    int intValue4;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue4 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    Object o4;
                    try {
                        // Helper object built through an int constructor with the fixed value
                        // -1238123. It goes to the builder as its fourth argument.
                        Object[] os = {-1238123};
                        // MeasureSpec.getMode(0) is 0, so 13. CPU time sign 1 gives char 0.
                        int i5 = View.MeasureSpec.getMode(0) + 13;
                        int i6 = 251 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                        o4 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) (1 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class).newInstance(os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    try {
                        // Builder arguments in order: the Context, the looked-up int, 32, then the
                        // helper object.
                        Object[] os = new Object[4];
                        os[3] = o4;
                        os[2] = 32;
                        os[1] = intValue4;
                        os[0] = baseContext;
                        int i5 = (android.os.Process.myTid() >> 22) + 3;
                        int i6 = 264 - Color.blue(0);
                        float minVolume = AudioTrack.getMinVolume();
                        // minVolume is 0.0, so the char is 0. The fourth parameter type is
                        // resolved separately, at 49 and 338, because the helper's class is only
                        // known at run time.
                        o3 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(49
                                - TextUtils.indexOf("", "", 0, 0), ExpandableListView.getPackedPositionChild(0L) + 339,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16))).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Three clock signs set the store target: 4 - 1 = 3, 265 - 1 = 264, and 1 - 1
                    // = 0.
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(4
                            - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1),
                            265 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (1 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1))))
                            .getField("IconCompatParcelizer").set(null, o3);
                    // Build time recorded after the object.
                    Long l8 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(2
                            - (byte) KeyEvent.getModifierMetaStateMask(),
                            264 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getField("RemoteActionCompatParcelizer").set(null, l8);
                }
                // Compares MediaBrowserCompat$CustomActionResultReceiver with read on the class at
                // 59 and 1012.
                int intValue4;
                try {
                    int i5 = 59 - KeyEvent.normalizeMetaState(0);
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(i5,
                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 1012,
                            (char) (13791 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue5;
                try {
                    // getAbsoluteGravity(0, 0) is 0, so 59. -16763425 - rgb(0, 0, 0) = -16763425 +
                    // 16777216 = 13791, the char of the previous getter lookup.
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0,
                            0) + 59, 1012 - TextUtils.getTrimmedLength(""), (char) (-16763425 - Color.rgb(0, 0, 0))))
                            .getMethod("read", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // Code 2 on a mismatch.
                if (intValue5 != intValue4) {
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 2));
                }
            }
            // PointF.length(0, 0) is 0.0, so 44. getMirror('0') + 388 = 436. The ninth block keeps
            // its time in write and its object in read.
            float length = PointF.length(0.0F, 0.0F);
            long l8 = ((Class) ClassResolver.resolve(44
                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), AndroidCharacter.getMirror('0') + 388,
                    (char) (20494 - (ViewConfiguration.getWindowTouchSlop() >> 8)))).getField("write").getLong(null);
            // Skipped without a Context.
            l8: {
                Object o3;
                // 1943 ms window.
                if (l8 != -1L && l8 + 1943L >= SystemClock.elapsedRealtime()) {
                    o3 = ((Class) ClassResolver.resolve(44
                            - View.MeasureSpec.getMode(0), KeyEvent.normalizeMetaState(0) + 436,
                            (char) (Drawable.resolveOpacity(0, 0) + 20494))).getField("read").get(null);
                } else {
                    // Usual Context fallback.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l8;
                    }
                    // Fresh reflective int.
                    int intValue4;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue4 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Static builder MediaBrowserCompat$CustomActionResultReceiver with signature
                    // (Context, int).
                    try {
                        Object[] os = new Object[2];
                        os[1] = intValue4;
                        os[0] = baseContext;
                        // 43 - (-1) = 44. The nanosecond sign gives 20495 - 1 = 20494.
                        int i5 = 43 - TextUtils.lastIndexOf("", '0');
                        int i6 = Gravity.getAbsoluteGravity(0, 0) + 436;
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        o3 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) (20495 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                                .invoke(null, os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // convertQuartSecToDecDegrees(0) is 0.0, so 44 - 0 = 44, and -1 + 437 = 436.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i5 = 44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int i6 = TextUtils.indexOf("", '0') + 437;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(i5, i6,
                            (char) (20495 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getField("read").set(null, o3);
                    // Time written after the object, as before.
                    Long l9 = SystemClock.elapsedRealtime();
                    int i7 = 43 - TextUtils.indexOf("", '0');
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(i7,
                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 436,
                            (char) (View.MeasureSpec.getMode(0) + 20494))).getField("write").set(null, l9);
                }
                // Compares RemoteActionCompatParcelizer with write on the class at 19 and 1088.
                // maxDrawingCacheSize >> 24 is 0 for caches under 16 MiB, and 1087 - (-1) = 1088.
                int intValue4;
                try {
                    int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                    int i6 = 1087 - MotionEvent.axisFromString("");
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(i5, i6,
                            (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue5;
                try {
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    intValue5 = (Integer) ((Class) ClassResolver.resolve((elapsedRealtimeNanos2
                            < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 18,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 1088,
                            (char) TextUtils.getCapsMode("", 0, 0))).getMethod("write", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // A mismatch sends two extra values, from the
                // MediaBrowserCompat$CustomActionResultReceiver and read getters, with code 32.
                if (intValue5 != intValue4) {
                    List list = new ArrayList<>();
                    Object o4;
                    try {
                        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        o4 = ((Class) ClassResolver.resolve((elapsedCpuTime2 < 0L
                                ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 18,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1088,
                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(o3, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // First list entry.
                    list.add(o4);
                    Object o5;
                    try {
                        int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        o5 = ((Class) ClassResolver.resolve(i5,
                                (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 1087,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("read", null).invoke(o3, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Second list entry, in fetch order.
                    list.add(o5);
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 32, list));
                }
            }
            // Tenth block: -16777004 - Color.rgb(0, 0, 0) = -16777004 + 16777216 = 212, and 5868 -
            // 0 = 5868. Time is kept in write and the object in read.
            long l9 = ((Class) ClassResolver.resolve(13 - Color.alpha(0),
                    -16777004 - Color.rgb(0, 0, 0), (char) (5868 - TextUtils.getOffsetBefore("", 0)))).getField("write")
                    .getLong(null);
            // Skipped without a Context.
            l9: {
                Object o3;
                // 1945 ms window.
                if (l9 != -1L && l9 + 1945L >= SystemClock.elapsedRealtime()) {
                    // -1 + 14 = 13. The CPU time sign gives 5869 - 1 = 5868.
                    int i5 = TextUtils.indexOf("", '0') + 14;
                    float length1 = PointF.length(0.0F, 0.0F);
                    long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                    o3 = ((Class) ClassResolver.resolve(i5,
                            212 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                            (char) (5869 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1))))
                            .getField("read").get(null);
                } else {
                    // Usual Context fallback.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] cipher = MediaViewerActivity.cipherBytes;
                        byte b = (byte) -cipher[130];
                        byte b1 = (byte) -cipher[18];
                        Object[] os = new Object[1];
                        read(b, b1, 126, os);
                        Class<?> c = Class.forName((String) os[0]);
                        byte[] cipher1 = MediaViewerActivity.cipherBytes;
                        byte b2 = (byte) -cipher1[143];
                        byte b3 = (byte) -cipher1[10];
                        Object[] os1 = new Object[1];
                        read(b2, b3, 214, os1);
                        baseContext = (Context) c.getMethod((String) os1[0]).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break l9;
                    }
                    // Helper built through a constructor that takes the application Context.
                    Object o4;
                    try {
                        Object[] os = {baseContext};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Uptime sign 1 plus 12 is 13. Thread time sign 1 gives 5869 - 1 = 5868.
                        int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
                        int i6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 212;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        o4 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) (5869
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getDeclaredConstructor(Context.class).newInstance(os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Fresh reflective int.
                    int intValue4;
                    try {
                        Object[] os = {this};
                        byte b = (byte) registryBytes[5];
                        byte b1 = (byte) registryBytes[5];
                        Object[] os1 = new Object[1];
                        write(b, (byte) (b - 1), b1, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte b2 = (byte) (registryBytes[5] - 1);
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        write(b2, b3, (byte) b3, os2);
                        intValue4 = ((Integer) c.getMethod((String) os2[0], Object.class).invoke(null, os)).intValue();
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Two fixed asset paths. They go with the int to the helper's instance method,
                    // whose result is cached.
                    String[] ss = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                    try {
                        // Array arguments are the String[] first and the int second, matching the
                        // method's declared parameter order.
                        Object[] os = new Object[2];
                        os[1] = intValue4;
                        os[0] = ss;
                        int i5 = TextUtils.indexOf("", "") + 13;
                        int i6 = (ViewConfiguration.getScrollBarSize() >> 8) + 212;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        o3 = ((Class) ClassResolver.resolve(i5, i6,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5868)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                                .invoke(o4, os);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // touchSlop >> 8 is 0 for slop under 256, so 13. Zoom timeout sign 1 gives
                    // 5868.
                    int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 13;
                    int i6 = (ViewConfiguration.getTapTimeout() >> 16) + 212;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class) ClassResolver.resolve(i5, i6,
                            (char) (5869 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                            .getField("read").set(null, o3);
                    // Time written after the object.
                    Long l10 = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(13
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            211 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (View.MeasureSpec.getSize(0) + 5868))).getField("write").set(null, l10);
                }
                // Compares write with RemoteActionCompatParcelizer on the class at 18 and 938.
                int intValue4;
                try {
                    // makeMeasureSpec(0, 0) is 0, so 18. The group position sign 0 leaves 939, and
                    // the time sign gives char 0.
                    int i5 = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    intValue4 = (Integer) ((Class) ClassResolver.resolve(i5,
                            939 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("write", null).invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int intValue5;
                try {
                    // 18 - 0 = 18. 938 - (-1) gives 939, matching the previous lookup.
                    intValue5 = (Integer) ((Class) ClassResolver.resolve(18
                            - (ViewConfiguration.getTapTimeout() >> 16), 938 - ImageFormat.getBitsPerPixel(0),
                            (char) View.resolveSizeAndState(0, 0, 0))).getMethod("RemoteActionCompatParcelizer", null)
                            .invoke(o3, null);
                } catch (Throwable e) {
                    Throwable e1 = e;
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // A mismatch adds the value of the read getter and dispatches with code 256.
                if (intValue5 != intValue4) {
                    List list = new ArrayList<>();
                    Object o4;
                    try {
                        float length1 = PointF.length(0.0F, 0.0F);
                        o4 = ((Class) ClassResolver.resolve((length1 > 0.0F ? 1
                                : length1 == 0.0F ? 0 : -1) + 18, 938 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) TextUtils.getOffsetBefore("", 0))).getMethod("read", null).invoke(o3, null);
                    } catch (Throwable e) {
                        Throwable e1 = e;
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    list.add(o4);
                    EventDispatcher.dispatch(new ValueChangeEvent(intValue5, intValue4, 256, list));
                }
            }
            // Reached only after all ten blocks finished without throwing.
            super.onCreate(bundle);
            // prepare has an empty body, so this call has no effect.
            prepare();
            // Read once into a local so the null check and the type check both see the same item.
            TalkInfo item = pendingChatItem;
            // "image".equals(null) is false, so an item with a null type is still shown. A null
            // item or an image item skips ahead to finish.
            if (item != null && !"image".equals(item.getType())) {
                // pendingChatItem was just seen as non-null, so this stores it in chatItem before
                // the room lookup and the view setup use it.
                if ((chatItem = pendingChatItem) != null) {
                    // Process-wide ChatRoomManager reached through its holder. Its roomInfoMap is
                    // keyed by room index.
                    ChatRoomManager state = ChatRoomManager.Holder.INSTANCE;
                    String roomIdx = chatItem.getRoomIdx();
                    AbstractMap map;
                    com.soldeno.lysn.RoomInfo info;
                    // Lookup needs both a room index and a loaded map. Either missing leaves info
                    // null and the window unchanged.
                    if (roomIdx != null
                            && (map = state.roomInfoMap)
                            != null) {
                        info = (com.soldeno.lysn.RoomInfo) map.get(roomIdx);
                    } else {
                        info = null;
                    }
                    // The flag is added only when the room's info answers isTordaNexRoom. Unknown
                    // rooms keep the default window.
                    if (info != null && info.isTordaNexRoom()) {
                        // Blocks screenshots and screen recording.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
                // Layout is set after the window flag decision, so a secured window is secured
                // before any content is shown.
                setContentView(2131493411);
                // Root view of the layout just set. findViewById only works after setContentView.
                rootView = findViewById(2131297564);
                // Store handle, obtained with this activity as its Context.
                roomInfoStore = ChatRoomManager.getInstance(this);
                // Copies chatItem into the inherited message field and runs setupViews.
                initViews();
                // Normal exit after the views are built.
                return;
            }
            // No item, or an image item, closes the screen. chatItem, rootView and roomInfoStore
            // stay unset.
            finish();
        } catch (Throwable t) {
            // sneakyThrow throws t itself. Writing throw here lets this statement count as ending
            // the path.
            throw sneakyThrow(t);
        }
    }

    // The hidden-string decoders of this class are not in the recovered source (the protector's
    // tables): they fail, and nothing here decodes anything.
    private static void read(byte first, byte second, int length, Object[] out) {
        // Callers pass a one-element array and cast out[0] to String afterwards. As shown, the
        // body throws the exception that ProtectorTables.missing() returns.
        throw ProtectorTables.missing();
    }

    /**
     * Three-byte variant. Callers pass bytes taken from registryBytes and read a class or method
     * name from out[0].
     */
    private static void write(byte first, byte second, byte third, Object[] out) {
        throw ProtectorTables.missing();
    }

    // The steps of the chat item screen that onCreate and RefreshTask call. Their bodies are the
    // other piece, app.PungMessageActivity (setupViews, refreshCount on its 100 ms PungTask, same
    // layout 2131493411), which this screen extends; prepare has no counterpart there.
    final void prepare() {
    }

    /**
     * Runs after setContentView. The item is assigned to the inherited message field first, then
     * setupViews runs.
     */
    final void initViews() {
        message = chatItem;
        setupViews();
    }

    /**
     * Called on the UI thread by RefreshTask's posted Runnable and passes straight to the
     * inherited refreshCount.
     */
    final void refresh() {
        refreshCount();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked and erased.
        // The original throwable, checked or not, is thrown unchanged and without wrapping.
        throw (T) thrown;
    }
}
