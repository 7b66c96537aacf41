package o;

import android.view.View;

/**
 * On button click the dialog is dismissed first, then the holder's result listener, if any, gets
 * true with null data.
 */
final class DialogClickListener implements DialogView.OnButtonClickListener {
    private DialogHolder dialogHolder;
    private MessageDialog dialog;

    DialogClickListener(DialogHolder dialogHolder, MessageDialog customDialog) {
        this.dialogHolder = dialogHolder;
        this.dialog = customDialog;
    }

    @Override // o.DialogView.OnButtonClickListener
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        DialogHolder.ResultListener resultListener = this.dialogHolder.resultListener;
        if (resultListener != null) {
            resultListener.onResult(true, null);
        }
    }
}
