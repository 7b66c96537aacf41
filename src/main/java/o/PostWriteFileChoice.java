package o;

import android.content.Intent;
import android.view.View;

/**
 * Second chooser button: closes the dialog and starts the file box (o.FileBoxActivity) in mode 3; its "fileInfo" comes back under request 7.
 */
final class PostWriteFileChoice implements DialogItem.OnClickListener {

    private PostWriteAttachClickListener outer;
    private MessageDialog dialog;

    PostWriteFileChoice(PostWriteAttachClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null)
            this.dialog.dismiss();

        Intent intent = new Intent(this.outer.owner, FileBoxActivity.class);
        intent.putExtra("mode", 3);
        // The result returns to the owner's onActivityResult tagged with request code 7.
        this.outer.owner.startActivityForResult(intent, 7);
    }
}
