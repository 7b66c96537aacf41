package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Whether a screen can still take a late callback, and the listener through which a screen reports
 * its state changes.
 */
public final class ScreenState {

    public interface Listener {
        void onStateChanged(int state);
    }

    private ScreenState() {
    }

    /**
     * True when the screen (an activity, or a fragment) is gone or on its way out: a finishing or
     * destroyed activity, or a fragment that is detached, being removed or has no activity.
     */
    public static boolean isFinishing(Object screen) {
        if (screen instanceof Activity) {
            Activity activity = (Activity) screen;
            return activity.isFinishing() || activity.isDestroyed();
        }
        if (screen instanceof Fragment) {
            Fragment fragment = (Fragment) screen;
            return fragment.getActivity() == null || fragment.isDetached() || fragment.isRemoving()
                    || isFinishing(fragment.getActivity());
        }
        return screen == null;
    }
}
