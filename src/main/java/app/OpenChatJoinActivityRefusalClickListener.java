package app;

import android.view.View;
import o.MessageDialog;

final class OpenChatJoinActivityRefusalClickListener implements MessageDialog.OnButtonClickListener {

    private OpenChatJoinActivity owner;
    private MessageDialog dialog;

    OpenChatJoinActivityRefusalClickListener(OpenChatJoinActivity activity, MessageDialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        // After destroy the click is ignored. Otherwise the dialog is dismissed before the
        // activity finishes.
        if (this.owner.destroyed) {
            return;
        }
        this.dialog.dismiss();
        this.owner.finish();
    }
}
