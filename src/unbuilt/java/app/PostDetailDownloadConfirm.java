/*
 * Confirms an attachment download from a message dialog. The click closes the dialog, reads the
 * device info from ManageSetting and hands the item's attach key and file name to the shared
 * PostCache downloader.
 */
package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;
import o.DialogItem;
import o.MessageDialog;

final class PostDetailDownloadConfirm implements DialogItem.OnClickListener {
    private PostDetailActivity activity;
    private MessageDialog dialog;
    private PostItem item;

    PostDetailDownloadConfirm(PostDetailActivity activity, MessageDialog dialog, PostItem postItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = postItem;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog is gone before downloadFile runs.
        this.dialog.dismiss();
        String deviceInfo = ManageSetting.getInstance().getDeviceInfo(this.activity);
        PostCache.holder.get().downloadFile(this.activity, this.activity.getSupportFragmentManager(), this.item.getAttachKey(), this.item.getFileName(), deviceInfo);
    }
}
