package runtime;

import android.util.Log;

import o.ValueChangeEvent;

/**
 * Where the integrity checks of the first commit's classes send their reports (a value read that
 * differs from the one expected). The protector's own reporting is not part of the recovered
 * source: a report is written to the log, and the caller carries on as it does after a report.
 */
public final class EventDispatcher {
    private static final String TAG = "IntegrityCheck";

    private EventDispatcher() {
    }

    public static void dispatch(ValueChangeEvent event) {
        Log.w(TAG, "check " + event.code + ": read " + event.actual + ", expected " + event.expected
                + (event.details != null ? " " + event.details : ""));
    }
}
