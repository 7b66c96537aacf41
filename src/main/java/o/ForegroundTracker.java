package o;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that is in front, as the activities report their lifecycle, so that work
 * started outside a screen (a screenshot message, a start report) can reach one.
 */
public final class ForegroundTracker {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    /** Read by LaunchActivity as it starts; nothing in the app sets them. */
    public static boolean pendingRestart;
    public static boolean transitioning;

    private ForegroundTracker() {
    }

    public static void onResume(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void onWindowFocus(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /** A paused activity may still show; it stays the one in front until another resumes or it stops. */
    public static void onPaused(Activity activity) {
    }

    /** A configuration change keeps the same activity in front. */
    public static void onConfigChanged(Activity activity) {
    }

    /** An activity that stops is no longer in front, unless another one took its place. */
    public static void onStop(Activity activity) {
        if (current.get() == activity) {
            clear();
        }
    }

    /** A result comes back to the activity that is resumed next, which reports itself then. */
    public static void onActivityResult() {
    }

    /** The activity in front, or null when none is. */
    public static Context getCurrentContext() {
        Activity activity = current.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    public static void clear() {
        current = new WeakReference<>(null);
    }
}
