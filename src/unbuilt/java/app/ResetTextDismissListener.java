/*
 * When the dialog is dismissed, sets the activity's textView to a fixed string resource, the same
 * one that ResetTextDismissListenerAlt uses.
 */
package app;

import android.content.DialogInterface;

final class ResetTextDismissListener implements DialogInterface.OnDismissListener {
    private DialogActivity activity;

    ResetTextDismissListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface paramDialogInterface) {
        this.activity.textView.setText(this.activity.getString(2131756571));
    }
}
