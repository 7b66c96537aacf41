package app;

import o.ImagePickerActivity;
import o.MessageDialog;
import o.DialogItem;
import android.content.Intent;
import android.view.View;

/**
 * Second chooser button: closes the dialog and starts the image picker (o.ImagePickerActivity) in mode 3.
 */
final class PostWriteActivity$1$4 implements DialogItem.OnClickListener {

    private PostWriteActivity$1 outer;
    private MessageDialog listener;

    PostWriteActivity$1$4(PostWriteActivity$1 outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null)
            this.listener.dismiss();

        Intent intent = new Intent(this.outer.owner, ImagePickerActivity.class);
        intent.putExtra("mode", 3);
        // The result returns to the owner's onActivityResult tagged with request code 7.
        this.outer.owner.startActivityForResult(intent, 7);
    }
}
