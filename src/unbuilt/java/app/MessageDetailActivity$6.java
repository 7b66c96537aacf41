/*
 * Dialog confirm listener whose confirm finishes MessageDetailActivity unless it is already
 * stopped; cancelling or dismissing has no effect.
 */
package app;

import o.MessageDialog;

final class MessageDetailActivity$6 implements MessageDialog.ConfirmListener {
    private MessageDetailActivity activity;

    MessageDetailActivity$6(MessageDetailActivity activity) {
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
