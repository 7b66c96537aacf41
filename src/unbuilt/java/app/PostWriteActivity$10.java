package app;

import o.MessageDialog;
import o.DialogItem;
import android.view.View;

final class PostWriteActivity$10 implements DialogItem.OnClickListener {

    private PostWriteActivity owner;
    private MessageDialog listener;

    PostWriteActivity$10(PostWriteActivity owner, MessageDialog listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Clicks after the activity is destroyed are ignored, so no reload runs on a dead screen.
        if (this.owner.destroyed) return;
        if (this.listener != null)
            this.listener.dismiss();

        PostWriteActivity owner = this.owner;
        // lastCustomInstance is cleared before reload is called.
        owner.lastCustomInstance = null;
        if (owner.mode == 1)
            owner.changed = true;

        owner.reload();
    }
}
