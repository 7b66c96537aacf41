package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import o.DialogCheckOption;
import o.MessageDialog;

final class PostWriteActivity$25$1 implements MessageDialog.OnButtonClickListener {

    private PostWriteActivity$25 outer;
    private MessageDialog listener;

    PostWriteActivity$25$1(PostWriteActivity$25 outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    /**
     * If the dialog's box is ticked, ManageSetting.clearMoimPostingTryEditGif runs before closing. The item is handled
     * with 0 in every case.
     */
    @Override
    public final void onButtonClick(View view) {
        if (this.outer.owner.destroyed) return;
        if (this.listener != null) {
            // The check option is created lazily, so it must exist before checked is read.
            if (this.listener.checkOption == null)
                this.listener.checkOption = new DialogCheckOption(this.listener.context);
            if (this.listener.checkOption.checked) {
                ManageSetting.getInstance();
                ManageSetting.clearMoimPostingTryEditGif(this.outer.owner);
            }

            this.listener.dismiss();
        }

        this.outer.owner.handleItem(0, this.outer.item);
    }
}
