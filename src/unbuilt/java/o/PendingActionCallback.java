/*
 * Runs a PendingAction after a check. When a result arrives, the code takes a checker object,
 * either the one cached in static fields of a resolved class or a newly built one. It reads two
 * int values from the checker through reflection and reports a MismatchEvent when they differ.
 * Building a checker creates a source object, passes it to a static method to get an int, and
 * constructs the checker from 0 and that int before caching it with a timestamp. The action runs
 * after the comparison whether or not a mismatch was reported, and any failure along the way is
 * rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class PendingActionCallback implements ResultCallback {
    /**
     * Handed to PendingAction.run once the check finishes without an exception.
     */
    private PendingAction action;

    public PendingActionCallback(PendingAction action) {
        this.action = action;
    }

    // Reuses a cached checker for about two seconds, otherwise builds and caches a new one,
    // then reports when its two values differ before running the action.
    @Override
    public final void onResult(Object result) {
        try {
            // Timestamp of the cached checker in elapsedRealtime milliseconds; -1 is treated as
            // nothing cached.
            long checkedAt = ((Class) ClassResolver.resolve(3
                    - Gravity.getAbsoluteGravity(0, 0), Color.blue(0) + 174,
                    (char) (31869 - KeyEvent.normalizeMetaState(0)))).getField("IconCompatParcelizer").getLong(null);
            Object checker;
            // Example: a checker cached at 10000 ms is reused until elapsedRealtime reaches 11953
            // and rebuilt from 11954 on.
            if (checkedAt != -1L && checkedAt + 1953L >= SystemClock.elapsedRealtime()) {
                int classIndex = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int classOffset = 174 - Color.green(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                checker = ((Class) ClassResolver.resolve(classIndex, classOffset,
                        (char) (31870 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } else {
                Object source;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Creates the source through its no-argument constructor; a failure here skips
                    // caching.
                    source = ((Class) ClassResolver.resolve((currentThreadTimeMillis
                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12,
                            286 - AndroidCharacter.getMirror('0'), (char) (57960 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so the cause is thrown when
                    // present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int sourceValue;
                try {
                    Object[] args = {source};
                    // A static method takes the source object and returns an Integer, which is
                    // unboxed here.
                    sourceValue = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                            >> 16) + 3, 174 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (31869 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            (Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                            >> 16) + 9, 177 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) Drawable.resolveOpacity(0, 0))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matters for the (int, int) constructor: 0 goes first and the
                    // source value second.
                    Object[] args = new Object[2];
                    args[1] = sourceValue;
                    args[0] = 0;
                    float length = PointF.length(0.0F, 0.0F);
                    checker = ((Class) ClassResolver.resolve((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 14, 880 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class, int.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(3 - KeyEvent.normalizeMetaState(0),
                        174 - Color.blue(0), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31869)))
                        .getField("RemoteActionCompatParcelizer").set(null, checker);
                // Starts a new reuse window of 1953 ms from now.
                Long now = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(3 - KeyEvent.keyCodeFromString(""),
                        TextUtils.indexOf("", '0', 0, 0) + 175,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31869))).getField("IconCompatParcelizer")
                        .set(null, now);
            }
            int firstValue;
            try {
                int classIndex = TextUtils.getCapsMode("", 0, 0) + 14;
                int classOffset = 880 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Both values come from no-argument methods on the same checker, whether it was
                // cached or newly built.
                firstValue = (Integer) ((Class) ClassResolver.resolve(classIndex, classOffset,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (Class[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int secondValue;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13;
                int classOffset = 928 - AndroidCharacter.getMirror('0');
                float minVolume = AudioTrack.getMinVolume();
                secondValue = (Integer) ((Class) ClassResolver.resolve(classIndex, classOffset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", (Class[]) null).invoke(checker, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Equal values send nothing; a difference is reported with the second value first,
            // then the first, then 4096, and execution continues.
            if (secondValue != firstValue) {
                Reporter.report(new MismatchEvent(secondValue, firstValue, 4096));
            }
            PendingAction.run(this.action);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onResult through rethrow, so onResult needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
