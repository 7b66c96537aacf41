package app;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.PostItem;

/**
 * Menu action that downloads the attachment of a post item into the folder set in ManageSetting.
 */
final class PostDetailActivity$34 implements MenuItemView.OnClickListener {
    private MenuDialog dialog;
    private PostDetailActivity activity;
    private PostItem item;

    PostDetailActivity$34(PostDetailActivity activity, MenuDialog dialog, PostItem item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override // app.MenuItemView.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        String downloadPath = ManageSetting.getInstance().getDownloadPath(this.activity);
        MoimPostManager.Companion.getInstance();
        BaseActivity baseActivity = this.activity;
        // The item's attach key and file name are passed as they are; the fragment manager is used
        // for the download UI.
        MoimPostManager.downloadFile(baseActivity, baseActivity.getSupportFragmentManager(), this.item.getAttachKey(), this.item.getFileName(), downloadPath);
    }
}
