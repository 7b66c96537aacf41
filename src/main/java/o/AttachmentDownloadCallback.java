/*
 * Dismisses the dialog, then asks PostManager to show its open-download dialog for the post item's
 * attachment key and file name. The download target is the FileDownloader download directory.
 */
package o;

import app.PostManager;

import android.view.View;

import common.FileDownloader;
import com.soldeno.lysn.moim.domain.PostItem;

final class AttachmentDownloadCallback implements DialogItem.OnClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;
    private PostItem item;

    AttachmentDownloadCallback(CalendarDetailActivity activity, MessageDialog dialog, PostItem item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // dialog is used without a null check, so it must be non-null here.
        dialog.dismiss();
        String localSavePath = FileDownloader.getDownloadDir(activity).getPath();
        PostManager.Companion.showOpenDownloadDialog(activity, activity.getSupportFragmentManager(), item.getAttachKey(), item.getFileName(), localSavePath);
    }
}
