/*
 * Starts a download of a post attachment from a dialog item: the dialog is dismissed, and the
 * item's attach key and file name go to MoimPostManager.downloadFile with the download folder read
 * from ManageSetting.
 */
package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;
import o.MessageDialog;
import o.DialogItem;

final class PostDetailActivity$34 implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private PostDetailActivity activity;
    private PostItem item;

    PostDetailActivity$34(PostDetailActivity activity, MessageDialog dialog, PostItem item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        // Unlike the listeners around it, this one acts without checking the destroyed flag.
        this.dialog.dismiss();
        String downloadPath = ManageSetting.getInstance().getDownloadPath(this.activity);
        PostManager.Companion.getInstance();
        BaseActivity baseActivity = this.activity;
        MoimPostManager.downloadFile(baseActivity, baseActivity.getSupportFragmentManager(), this.item.getAttachKey(), this.item.getFileName(), downloadPath);
    }
}
