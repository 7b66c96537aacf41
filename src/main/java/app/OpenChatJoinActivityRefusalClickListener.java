package app;

import android.view.View;
import o.MessageDialog;

final class OpenChatJoinActivityRefusalClickListener implements MessageDialog.OnButtonClickListener {

    private OpenChatJoinActivity owner;
    private MessageDialog listener;

    OpenChatJoinActivityRefusalClickListener(OpenChatJoinActivity activity, MessageDialog dialog) {
        this.owner = activity;
        this.listener = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        // After destroy the click is ignored. Otherwise the dialog is dismissed before the
        // activity finishes.
        if (this.owner.destroyed) {
            return;
        }
        this.listener.dismiss();
        this.owner.finish();
    }
}
