package app;

final class MessageDetailActivity$3 implements ConfirmDialog.ConfirmListener {
    private MessageDetailActivity activity;

    MessageDetailActivity$3(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAccept() {
        // Accepting closes the screen unless it is already closed. Cancel and dismiss do nothing.
        if(!this.activity.closed) {
            this.activity.finish();
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDismiss() {
    }
}
