package o;

import android.content.DialogInterface;

/**
 * Clearing errorDialog lets a later lookup failure show a new dialog.
 */
final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    private MapPickerActivity activity;

    ErrorDialogDismissListener(MapPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.errorDialog = null;
    }
}
