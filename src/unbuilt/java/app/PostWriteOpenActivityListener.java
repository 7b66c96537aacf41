package app;

import o.ImagePickerActivity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class PostWriteOpenActivityListener implements DialogItem.OnClickListener {
    private PostWriteActivity outer;
    private MessageDialog itemDialog;

    @Override
    public void onClick(View v) {
        // Clicks after destroy are ignored. The menu closes before the picker opens.
        if (!this.outer.destroyed) {
            Dialog dialog = this.itemDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent(this.outer, ImagePickerActivity.class);
            intent.putExtra("mode", 2);
            // The picker opens in mode 2, and its result returns under request code 5.
            this.outer.startActivityForResult(intent, 5);
        }
    }

    PostWriteOpenActivityListener(PostWriteActivity r1, MessageDialog r2) {
        this.outer = r1;
        this.itemDialog = r2;
    }
}
