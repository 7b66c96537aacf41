package app;

import androidx.fragment.app.FragmentActivity;

/**
 * Ends a screen with the result code its popup hands over (MessageDialogFragment's code event; the activity may be
 * gone already). Written from that call; that the code is the activity's result is a reading.
 */
public final class ActivityCodeHandler {
    private ActivityCodeHandler() {
    }

    public static void handle(FragmentActivity activity, int code) {
        if (activity == null) {
            return;
        }
        activity.setResult(code);
        activity.finish();
    }
}
