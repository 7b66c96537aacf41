/*
 * Closes an options dialog and then asks a message handler to delete one message, in response to a
 * dialog button press. The dialog, handler and message are fixed at construction, and every click
 * reads all three.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import util.DialogHelper;
import com.soldeno.lysn.TalkInfo;
import android.app.Dialog;
import android.view.View;

public final class DeleteMessageClickListener implements DialogHelper.OnButtonClickListener {
    private OptionsDialog dialog;
    private MessageHandler handler;
    private TalkInfo message;

    @Override
    public void onButtonClick(View v) {
        Dialog dialog = this.dialog;
        MessageHandler handler = this.handler;
        TalkInfo message = this.message;

        // A null dialog, handler or message fails here, before the dialog closes or anything is
        // deleted.
        Intrinsics.checkNotNull(dialog, "");
        Intrinsics.checkNotNull(handler, "");
        Intrinsics.checkNotNull(message, "");

        // Dismissing first means the dialog closes even if the delete throws.
        dialog.dismiss();
        handler.delete(message);
    }

    public DeleteMessageClickListener(OptionsDialog dialog, MessageHandler handler, TalkInfo message) {
        this.dialog = dialog;
        this.handler = handler;
        this.message = message;
    }
}
