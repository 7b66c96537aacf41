package app;

import common.AppUtils;
import o.OptionAdapter;
import o.MessageDialog;
import o.DialogItem;
import android.view.View;

/**
 * Opens a list dialog that offers the two media choices.
 */
final class PostWriteActivity$1 implements View.OnClickListener {

    final PostWriteActivity owner;

    PostWriteActivity$1(PostWriteActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Offline clicks do nothing and no dialog appears.
        if (!AppUtils.isNetworkConnected()) return;

        MessageDialog dialog = new MessageDialog(this.owner);
        DialogItem[] buttons = new DialogItem[2];
        buttons[0] = new DialogItem(this.owner.getString(2131755520), null, false, new PostWriteActivity$1$2(this, dialog));
        buttons[1] = new DialogItem(this.owner.getString(2131755519), null, false, new PostWriteActivity$1$4(this, dialog));
        // The builder is created lazily and must exist before setButtons is called.
        if (dialog.adapter == null)
            dialog.adapter = new OptionAdapter(dialog.context);
        dialog.adapter.setItems(buttons);
        dialog.show();
    }
}
