/*
 * Handles a click by opening a member-removal fragment, after first checking a state object that
 * is cached through reflection. The listener reads a static timestamp and reuses a static state
 * object if that timestamp is recent. Otherwise it builds a new state object from a probe instance
 * and a static method result, then stores the object and the current time back into static fields.
 * It then compares two int values read from the state object and dispatches a ValueChangeEvent
 * when they differ. Finally it commits a fragment transaction onto the back stack, and any
 * throwable escapes unchecked through rethrow.
 */
package o;

import runtime.EventDispatcher;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class MoimRemoveMemberClickListener implements View.OnClickListener {
    /**
     * Supplies the container id and the fragment manager, and is handed to the
     * FragmentHostListener.
     */
    private ValidationUtils host;
    /**
     * Passed unchanged to both the fragment and its FragmentHostListener.
     */
    private String name;

    @Override
    public final void onClick(View view) {
        // A single catch around the whole body lets checked throwables leave onClick, which cannot
        // declare them.
        try {
            ValidationUtils utils = host;
            String s = name;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Static timestamp of the last rebuild, in elapsedRealtime milliseconds, or -1 if it
            // has never been set. For example, a stored 10000 is reused up to a clock of 12001 and
            // triggers a rebuild from 12002 onward.
            long lastUpdate = ((Class) ClassTable.lookup(4
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    174 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) (TextUtils.getCapsMode("", 0, 0) + 31869))).getField("IconCompatParcelizer").getLong(null);
            Object cachedState;
            // Reuse the cached state object while it is younger than 2001 ms, otherwise rebuild it
            if (lastUpdate != -1L && lastUpdate + 2001L >= SystemClock.elapsedRealtime()) {
                // The cached state object is read from the same class that holds the timestamp.
                cachedState = ((Class) ClassTable.lookup((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 3, (android.os.Process.myPid() >> 22) + 174,
                        (char) (31869 - (KeyEvent.getMaxKeyCode() >> 16)))).getField("RemoteActionCompatParcelizer")
                        .get(null);
            } else {
                Object probe;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
                    int classOffset = 238 - View.MeasureSpec.getMode(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // Creates a fresh probe instance through its no-argument constructor, which is
                    // passed to the static method below.
                    probe = ((Class) ClassTable.lookup(classIndex, classOffset,
                            (char) (57959 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in another throwable, so
                    // the cause is rethrown when there is one, and the wrapper is rethrown only
                    // when no cause exists.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int code;
                try {
                    Object[] args = {probe};
                    // Static method that turns the probe into the int used as the second
                    // constructor argument of the state object.
                    code = (Integer) ((Class) ClassTable.lookup(3
                            - (ViewConfiguration.getScrollBarSize() >> 8), 174 - TextUtils.getTrimmedLength(""),
                            (char) (TextUtils.indexOf("", '0', 0) + 31870)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            (Class) ClassTable.lookup(KeyEvent.keyCodeFromString("")
                            + 9, TextUtils.indexOf("", "", 0) + 177,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = code;
                    // The argument order matches the (int, int) constructor, with 0 first and code
                    // second, and both values are autoboxed for newInstance.
                    args[0] = 0;
                    int classIndex = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int classOffset = 879 - TextUtils.lastIndexOf("", '0', 0);
                    long elapsedRealtimeNanosAgain = SystemClock.elapsedRealtimeNanos();
                    cachedState = ((Class) ClassTable.lookup(classIndex, classOffset,
                            (char) (1 - (elapsedRealtimeNanosAgain < 0L ? -1 : elapsedRealtimeNanosAgain == 0L ? 0 : 1))))
                            .getDeclaredConstructor(int.class, int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new state object before the timestamp, so a fresh timestamp is only
                // written once a state object is in place.
                int stateClassIndex = 2 - TextUtils.lastIndexOf("", '0', 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                double convertQuartSecToDecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassTable.lookup(stateClassIndex,
                        174 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) ((convertQuartSecToDecDegreesAgain > 0.0 ? 1 : convertQuartSecToDecDegreesAgain == 0.0 ? 0 : -1)
                        + 31869))).getField("RemoteActionCompatParcelizer").set(null, cachedState);
                // Boxed as Long because Field.set takes an Object and unboxes it into the long
                // field.
                Long now = SystemClock.elapsedRealtime();
                int timeClassIndex = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                int timeClassOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 174;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassTable.lookup(timeClassIndex, timeClassOffset,
                        (char) (31869 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                        .getField("IconCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                // The first int comes from the state object, whether it was reused or just
                // rebuilt.
                expected = (Integer) ((Class) ClassTable.lookup((elapsedRealtime
                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 879,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(cachedState, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The second int, read from the same state object through a different accessor.
                actual = (Integer) ((Class) ClassTable.lookup((convertQuartSecToDecDegrees
                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 879,
                        (char) Color.red(0))).getMethod("IconCompatParcelizer", null).invoke(cachedState, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Report a mismatch between the two values held by the state object
            if (actual != expected) {
                // The two compared values and the constant 4096 travel together in the event, and
                // the click goes on whether or not the values match.
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 4096));
            }
            // The fragment gets the host's container id, the name, and a listener that ties the
            // host to that same name.
            MoimRemoveMemberFragment fragment = new MoimRemoveMemberFragment(utils.containerId,
                    s, new FragmentHostListener(utils, s));
            FragmentManagerImpl supportFragmentManager = utils.getSupportFragmentManager();
            FragmentTransaction transaction = new FragmentTransactionImpl(supportFragmentManager);
            // Adds the fragment over android.R.id.content, tagged with its class name, so it sits
            // on top of the current content.
            transaction.add(android.R.id.content, fragment, "MoimRemoveMemberFragment", 1);
            // Add the transaction to the back stack under the fragment's tag
            if (!transaction.allowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Setting the flag by hand and using the tag as the entry name keeps it consistent
            // with the fragment tag. If the transaction forbids the back stack, the
            // IllegalStateException above is thrown first and nothing is committed.
            transaction.addToBackStack = true;
            transaction.name = "MoimRemoveMemberFragment";
            // Commit is last, so the back stack entry and its name are both set before the
            // transaction is queued.
            transaction.commit();
        } catch (Throwable undeclared) {
            // Because rethrow never returns, the throw here only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Both values are stored as given, without checks, and are read on every click.
     */
    public MoimRemoveMemberClickListener(ValidationUtils utils, String s) {
        host = utils;
        name = s;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked ones included,
        // propagates as is without being wrapped.
        throw (T) thrown;
    }
}
