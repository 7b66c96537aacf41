package app;

import android.os.Handler;

/**
 * Told when app.SettingActivity's settings are read (SettingSync): on the activity's handler it
 * shows anew the one row onResume does not refresh itself, the status row (updateCurrentStatus).
 * Written from the call site alone.
 */
final class DBTransactionListener {
    private final SettingActivity activity;
    private final Handler handler;

    DBTransactionListener(SettingActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    void onRead() {
        handler.post(() -> {
            if (!activity.destroyed) {
                activity.updateCurrentStatus();
            }
        });
    }
}
