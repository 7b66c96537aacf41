/*
 * Confirm button for a dialog shown before a photo is edited: it reads the dialog's check option,
 * calls ManageSetting.clearMoimPostingTryEditGif when that option is checked, dismisses the
 * dialog, and then passes index and item to editPhoto.
 */
package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

final class PostWriteDeleteListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private int index;
    private PostItem item;
    private AccountIdentifiers outer;

    PostWriteDeleteListener(AccountIdentifiers r1, MessageDialog r2, int index, PostItem r4) {
        this.outer = r1;
        this.dialog = r2;
        this.index = index;
        this.item = r4;
    }

    @Override
    public void onButtonClick(View v) {
        // Nothing runs once the activity is destroyed, not even editPhoto.
        if (this.outer.destroyed) {
            return;
        }
        MessageDialog dialog = this.dialog;
        if (dialog != null) {
            // checkOption is created on first use, so the checked read below never reads a null
            // option.
            if (dialog.checkOption == null) {
                dialog.checkOption = new DialogCheckOption(dialog.context);
            }
            // Remember the dialog's check option before closing it
            if (dialog.checkOption.checked) {
                ManageSetting.getInstance();
                ManageSetting.clearMoimPostingTryEditGif(this.outer);
            }
            this.dialog.dismiss();
        }
        // editPhoto runs even when no dialog was given.
        this.outer.editPhoto(this.index, this.item);
    }
}
