package app;

import android.content.DialogInterface;

/**
 * Runs when AppUpdateActivity's update dialog closes (written from its call site): the "update"
 * entry of the main screen's popup queue is closed and the next popup shown.
 */
final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
    private final AppUpdateActivity activity;

    UpdateDialogDismissListener(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.updateStream();
    }
}
