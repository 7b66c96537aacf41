/*
 * Dialog confirm listener. Confirming finishes MessageDetailActivity unless it is already stopped;
 * cancel and dismiss do nothing.
 */
package app;

import o.MessageDialog;

final class MessageDetailActivity$3 implements MessageDialog.ConfirmListener {
    private MessageDetailActivity activity;

    MessageDetailActivity$3(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        if(!this.activity.stopped) {
            this.activity.finish();
        }
    }

    @Override
    public final void onCancel() {
    }

    public final void onDismiss() {
    }
}
