/*
 * Handles the response to a file-box delete request. If the activity is still usable, it hides the
 * progress view. On success it also sets the edit button from whether the page fragment still has
 * selected file IDs, and then refreshes the list.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseDeleteFileBox;

import java.util.AbstractCollection;

final class DeleteResponseListener implements IOnRequestListener {
    private FileBoxActivity activity;

    DeleteResponseListener(FileBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        ResponseDeleteFileBox responseDeleteFileBox = (ResponseDeleteFileBox) response;
        // AppUtils.isInvalid decides whether the activity may still be touched. If it returns
        // true, the response is dropped and nothing on screen changes, not even the progress view.
        if (!AppUtils.isInvalid(this.activity)) {
            this.activity.progressView.setVisibility(View.GONE);
            if (success) {
                boolean hasSelection;
                FileBoxActivity activity = this.activity;
                AbstractCollection selectedIds = activity.pageFragment != null ? activity.pageFragment.mSelectedFileIds : null;
                // A missing fragment, a null ID collection and an empty one all disable the edit
                // button. With two IDs still selected it stays enabled.
                if (selectedIds == null || selectedIds.size() == 0) {
                    hasSelection = false;
                } else {
                    hasSelection = true;
                }
                activity.editButton.setEnabled(hasSelection);
                this.activity.refreshList();
            }
        }
    }
}
