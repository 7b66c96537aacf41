package common;

import android.view.View;

import o.MessageDialog;
import util.DialogHelper;

/** The confirm button of the e-mail notice dialog: closes it and runs the caller's listener. */
final class MessageDialogClickListener implements MessageDialog.OnButtonClickListener {
    private final MessageDialog dialog;
    private final DialogHelper.OnButtonClickListener listener;

    MessageDialogClickListener(MessageDialog dialog, DialogHelper.OnButtonClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onButtonClick(View view) {
        AppUtils.onDialogDismissed(dialog, listener, view);
    }
}
