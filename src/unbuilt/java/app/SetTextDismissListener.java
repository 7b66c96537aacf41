/*
 * When the dialog is dismissed, sets the activity's textView to a string resource that differs
 * from the one the two reset listeners use.
 */
package app;

import android.content.DialogInterface;

final class SetTextDismissListener implements DialogInterface.OnDismissListener {
    private DialogActivity activity;

    SetTextDismissListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface paramDialogInterface) {
        this.activity.textView.setText(this.activity.getString(2131756572));
    }
}
