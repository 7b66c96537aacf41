/*
 * When the dialog is dismissed, sets the activity's textView to the same fixed string resource
 * that ResetTextDismissListener sets.
 */
package app;

import android.content.DialogInterface;

final class ResetTextDismissListenerAlt implements DialogInterface.OnDismissListener {
    private DialogActivity activity;

    ResetTextDismissListenerAlt(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface paramDialogInterface) {
        this.activity.textView.setText(this.activity.getString(2131756571));
    }
}
