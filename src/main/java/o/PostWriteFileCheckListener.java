package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.PostItem;

import java.io.File;

/**
 * Result of checking a picked file. On success the file is sent as an item of type 4. On failure a
 * toast is shown for known codes, and the file is deleted.
 */
final class PostWriteFileCheckListener implements AppUtils.ResultListener {

    private PostWritePathCallback outer;
    private File file;

    PostWriteFileCheckListener(PostWritePathCallback outer, File file) {
        this.outer = outer;
        this.file = file;
    }

    @Override
    public final void onResult(boolean success, int errorCode) {
        if (this.outer.owner.destroyed) return;
        // The progress view is hidden for both outcomes.
        this.outer.owner.progressView.setVisibility(View.GONE);
        if (success) {
            AccountIdentifiers owner = this.outer.owner;
            if (owner.mode == 1)
                owner.modified = true;

            PostItem item = new PostItem();
            item.setItemType(4);
            item.setLocalPath(this.file.getAbsolutePath());
            item.setFileName(this.file.getName());
            item.setFileSize(this.file.length());
            this.outer.owner.addAttachment(this.outer.context, item);
        } else {
            AccountIdentifiers owner = this.outer.owner;
            if (errorCode == 2) {
                // For code 2 the message is formatted with the value 200.
                AppUtils.showToast(owner, String.format(owner.getString(2131756200), 200L), Toast.LENGTH_SHORT);
            } else if (errorCode == 3) {
                AppUtils.showToast(owner, owner.getString(2131755690), Toast.LENGTH_SHORT);
            } else if (errorCode == 4) {
                AppUtils.showToast(owner, owner.getString(2131755261), Toast.LENGTH_SHORT);
            }

            // Unlisted error codes show no toast, but the file is still removed.
            if (this.file.exists()) this.file.delete();
        }

    }
}
