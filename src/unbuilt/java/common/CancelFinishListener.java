/*
 * Closes the PickerActivity whenever a dialog using this listener is cancelled, for example by
 * back press.
 */
package common;

import android.content.DialogInterface;

final class CancelFinishListener implements DialogInterface.OnCancelListener {
    private PickerActivity activity;

    CancelFinishListener(PickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
