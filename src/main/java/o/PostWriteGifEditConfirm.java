package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class PostWriteGifEditConfirm implements MessageDialog.OnButtonClickListener {

    private PostWriteThumbnailClickListener outer;
    private MessageDialog dialog;

    PostWriteGifEditConfirm(PostWriteThumbnailClickListener outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    /**
     * If the dialog's box is ticked, ManageSetting.clearMoimPostingTryEditGif runs before closing. The photo at 0 is
     * edited in every case.
     */
    @Override
    public final void onButtonClick(View view) {
        if (this.outer.owner.destroyed) return;
        if (this.dialog != null) {
            // The check option is created lazily, so it must exist before checked is read.
            if (this.dialog.checkOption == null)
                this.dialog.checkOption = new DialogCheckOption(this.dialog.context);
            if (this.dialog.checkOption.checked) {
                ManageSetting.getInstance();
                ManageSetting.clearMoimPostingTryEditGif(this.outer.owner);
            }

            this.dialog.dismiss();
        }

        this.outer.owner.editPhoto(0, this.outer.item);
    }
}
