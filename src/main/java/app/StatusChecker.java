package app;

import android.content.Context;

/** Stand-in: the status app.MainActivity.checkAndUpdate asks before refreshing. Nothing shows it; it reports ready. */
final class StatusChecker {
    private StatusChecker() {
    }

    static boolean isReady(Context context) {
        return true;
    }
}
