/*
 * When its option-dialog item is clicked, dismisses the dialog and calls PostManager.saveFile with
 * the item's attach key and file name. The call also gets the folder configured in ManageSetting
 * and the activity and fragment manager of the fragment behind the item-click listener.
 */
package o;

import app.PostManager;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

final class FileSaveListener implements DialogItem.OnClickListener {
    private PostFileItemClickListener itemClickListener;
    private MessageDialog dialog;
    private PostItem item;

    FileSaveListener(PostFileItemClickListener itemClickListener, MessageDialog optionDialog, PostItem postItem) {
        this.itemClickListener = itemClickListener;
        this.dialog = optionDialog;
        this.item = postItem;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The folder is looked up per click rather than stored, so it follows the current setting.
        String downloadPath = ManageSetting.getInstance().getDownloadPath(this.itemClickListener.fragment.getActivity());
        PostManager.instance.get();
        PostManager.saveFile(this.itemClickListener.fragment.getActivity(), this.itemClickListener.fragment.getFragmentManager(), this.item.getAttachKey(), this.item.getFileName(), downloadPath);
    }
}
