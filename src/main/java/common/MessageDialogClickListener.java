package common;

import android.view.View;

import o.MessageDialog;


/** The confirm button of the e-mail notice dialog: closes it and runs the caller's listener. */
final class MessageDialogClickListener implements MessageDialog.OnButtonClickListener {
    private final MessageDialog dialog;
    private final MessageDialog.OnButtonClickListener listener;

    MessageDialogClickListener(MessageDialog dialog, MessageDialog.OnButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onButtonClick(View view) {
        AppUtils.onDialogDismissed(dialog, listener, view);
    }
}
