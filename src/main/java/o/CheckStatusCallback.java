/*
 * Applies a check status answer to one post: on success it stores the new status on the PostItem,
 * marks the screen changed, refreshes that post's row and may open a message dialog. A nonzero
 * error code only shows an error toast, and a failed call or null response only hides the progress
 * view.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.PostItem;

final class CheckStatusCallback implements MoimManager.ResponseListener {
  private MoimPostsActivity utils;
  private PostItem postItem;

  CheckStatusCallback(MoimPostsActivity utils, PostItem postItem) {
    this.utils = utils;
    this.postItem = postItem;
  }

  @Override
  public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    if (success && response != null) {
      if (response.getErrorCode() != 0) {
        ErrorCode.onShowErrorToast(this.utils, response.getErrorCode(), null);
      } else if (response.getData() != null) {
        this.postItem.setCheckStatus(response.getData().checkStatus);
        // The +1 skips the adapter's header row. If the item is no longer in postItems, indexOf
        // gives -1 and position becomes 0.
        int position = this.utils.postItems.indexOf(this.postItem) + 1;
        this.utils.setChanged(true);
        this.utils.postAdapter.notifyItemChanged(position);
        // A nonempty msgItems list blocks the msg and default dialogs, and its two entries are
        // shown only when it has exactly two and the status is 2.
        if (response.getData().msgItems != null && !response.getData().msgItems.isEmpty()) {
          if (response.getData().msgItems.size() == 2 && response.getData().checkStatus == 2) {
            this.utils.showMessageDialog(response.getData().msgItems.get(0), response.getData().msgItems.get(1));
          }
        } else if (response.getData().msg != null && !response.getData().msg.isEmpty()) {
          this.utils.showMessageDialog(response.getData().msg, null);
        } else if (response.getData().checkStatus == 2) {
          this.utils.showMessageDialog(this.utils.getString(2131756366), this.utils.getString(2131756367));
        } else if (response.getData().checkStatus == 3) {
          this.utils.showMessageDialog(this.utils.getString(2131756186), null);
        }
      }
    }
  }

}
