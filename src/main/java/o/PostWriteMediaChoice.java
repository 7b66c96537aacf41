package o;

import android.view.View;

import app.MediaPicker;

/**
 * Button handler in the media chooser: closes the list dialog, then opens the media picker.
 */
final class PostWriteMediaChoice implements DialogItem.OnClickListener {

    private PostWriteAttachClickListener outer;
    private MessageDialog dialog;

    PostWriteMediaChoice(PostWriteAttachClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog may be null; when present it is closed before the picker opens.
        if (this.dialog != null)
            this.dialog.dismiss();

        MediaPicker.pickMedia(this.outer.owner, 6);
    }
}
