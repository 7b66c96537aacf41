package o;

import android.app.Dialog;
import android.view.View;

public final class DeleteMessageClickListener implements DialogHelper.OnButtonClickListener {
    private OptionsDialog dialog;
    private MessageHandler handler;
    private ChatMessage message;

    @Override
    public void onButtonClick(View v) {
        Dialog dialog = this.dialog;
        MessageHandler handler = this.handler;
        ChatMessage message = this.message;

        Preconditions.checkNotNull(dialog, "");
        Preconditions.checkNotNull(handler, "");
        Preconditions.checkNotNull(message, "");

        // Dismissing first means the dialog closes even if the delete throws.
        dialog.dismiss();
        handler.delete(message);
    }

    public DeleteMessageClickListener(OptionsDialog dialog, MessageHandler handler, ChatMessage message) {
        this.dialog = dialog;
        this.handler = handler;
        this.message = message;
    }
}
