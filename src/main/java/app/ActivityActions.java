package app;

import androidx.fragment.app.FragmentActivity;

/**
 * Runs a view model's ActivityAction on an activity (MessageDialogFragment's action events). Written
 * from that call.
 */
public final class ActivityActions {
    public static final Companion COMPANION = new Companion();

    private ActivityActions() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void perform(FragmentActivity activity, ActivityAction action) {
            action.perform(activity);
        }
    }
}
