/*
 * Runs when the drop-out success dialog closes; it dismisses that dialog and starts the launch
 * activity.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

final class DropOutActivitySuccessDismissListener implements DialogInterface.OnDismissListener {
    private DropOutActivityDropOutListener resultListener;
    private MessageDialog dialog;

    DropOutActivitySuccessDismissListener(DropOutActivityDropOutListener resultListener, MessageDialog dialog) {
        this.resultListener = resultListener;
        this.dialog = dialog;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.resultListener.activity, LaunchActivity.class);
        // If a launch activity is already in the task, this flag makes Android finish every
        // activity above it rather than stack another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.resultListener.activity.startActivity(intent);
    }
}
