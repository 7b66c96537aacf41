package o;

import android.view.View;

/**
 * Dismisses only the dialog passed at construction; the clicked view and the activity are not
 * consulted.
 */
final class MoimDialogDismissClickListener implements MessageDialog.OnButtonClickListener {
    private MoimActivity activity;
    private MessageDialog dialog;

    MoimDialogDismissClickListener(MoimActivity moimActivity, MessageDialog customDialog) {
        this.activity = moimActivity;
        this.dialog = customDialog;
    }

    @Override // o.MessageDialog.OnButtonClickListener
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
    }
}
