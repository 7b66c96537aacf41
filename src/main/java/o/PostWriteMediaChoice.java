package o;

import android.view.View;

import app.MediaPicker;

/**
 * Button handler in the media chooser: closes the list dialog, then opens the media picker.
 */
final class PostWriteMediaChoice implements DialogItem.OnClickListener {

    private PostWriteAttachClickListener outer;
    private MessageDialog listener;

    PostWriteMediaChoice(PostWriteAttachClickListener outer, MessageDialog listener) {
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
