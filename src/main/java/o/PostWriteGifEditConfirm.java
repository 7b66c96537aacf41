package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteGifEditConfirm implements MessageDialog.OnButtonClickListener {

    private PostWriteThumbnailClickListener outer;
    private MessageDialog listener;

    PostWriteGifEditConfirm(PostWriteThumbnailClickListener outer, MessageDialog listener) {
        this.outer = outer;
        this.listener = listener;
    }

    /**
     * If the dialog's box is ticked, ManageSetting.clearMoimPostingTryEditGif runs before closing. The photo at 0 is
     * edited in every case.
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

        this.outer.owner.editPhoto(0, this.outer.item);
    }
}
