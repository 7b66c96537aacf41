/*
 * When its option-dialog item is clicked, closes the dialog and passes the item's attach key and
 * file name to PostManager.downloadFile. The call also gets the download folder from ManageSetting
 * and the activity and fragment manager of the fragment behind the item-click listener.
 */
package o;

import app.PostManager;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

final class FileDownloadListener implements DialogItem.OnClickListener {
    private PostFileItemClickListener itemClickListener;
    private MessageDialog dialog;
    private PostItem item;

    FileDownloadListener(PostFileItemClickListener itemClickListener, MessageDialog optionDialog, PostItem postItem) {
        this.itemClickListener = itemClickListener;
        this.dialog = optionDialog;
        this.item = postItem;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The path is read on every click, so a changed download setting applies to the next
        // download.
        String downloadPath = ManageSetting.getInstance().getDownloadPath(this.itemClickListener.fragment.getActivity());
        PostManager.instance.get();
        PostManager.downloadFile(this.itemClickListener.fragment.getActivity(), this.itemClickListener.fragment.getFragmentManager(), this.item.getAttachKey(), this.item.getFileName(), downloadPath);
    }
}
