package app;

import o.MessageDialog;
import o.DialogItem;
import android.view.View;

/**
 * Button handler in the media chooser: closes the list dialog, then opens the media picker.
 */
final class PostWriteActivity$1$2 implements DialogItem.OnClickListener {

    private PostWriteActivity$1 outer;
    private MessageDialog listener;

    PostWriteActivity$1$2(PostWriteActivity$1 outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The dialog may be null; when present it is closed before the picker opens.
        if (this.listener != null)
            this.listener.dismiss();

        MediaPicker.pickMedia(this.outer.owner, 6);
    }
}
