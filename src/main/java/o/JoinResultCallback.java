/*
 * Applies a join request's answer to one post on the posts screen. With data, the join type and
 * joinResult set the post's check status, its row is refreshed and at most one dialog is shown.
 * Without data, the error code adjusts the post's status or check status before an error toast. A
 * failed call, a null response, or data that matches no dialog branch falls through to a generic
 * toast.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.PostItem;

final class JoinResultCallback implements MoimManager.ResponseListener {
  private MoimPostsActivity utils;
  private PostItem postItem;

  JoinResultCallback(MoimPostsActivity utils, PostItem postItem) {
    this.utils = utils;
    this.postItem = postItem;
  }

  @Override
  public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    if (success && response != null) {
      this.utils.setChanged(true);
      if (response.getData() != null) {
        // Join type 0 maps joinResult 1 to check status 2 and 0 to 3, and join type 1 maps only
        // joinResult 1 to status 1. Other values leave the status as it was.
        if (this.postItem.getJoinType() == 0) {
          if (response.getData().joinResult == 1) {
            this.postItem.setCheckStatus(2);
          } else if (response.getData().joinResult == 0) {
            this.postItem.setCheckStatus(3);
          }
        } else if (this.postItem.getJoinType() == 1 && response.getData().joinResult == 1) {
          this.postItem.setCheckStatus(1);
        }
        // The adapter's header row is position 0, so list index 3 is row 4.
        this.utils.postAdapter.notifyItemChanged(this.utils.postItems.indexOf(this.postItem) + 1);
        // The two msgItems entries are used only for join type 0 with joinResult 1. Otherwise the
        // msg text is tried, then the default strings.
        if (response.getData().msgItems != null && !response.getData().msgItems.isEmpty() && response.getData().msgItems.size() == 2 && this.postItem.getJoinType() == 0 && response.getData().joinResult == 1) {
          this.utils.showMessageDialog(response.getData().msgItems.get(0), response.getData().msgItems.get(1));
          return;
        } else if (response.getData().msg == null || response.getData().msg.isEmpty()) {
          if (this.postItem.getJoinType() == 0) {
            if (response.getData().joinResult == 1) {
              this.utils.showMessageDialog(this.utils.getString(2131756366), this.utils.getString(2131756367));
              return;
            } else if (response.getData().joinResult == 0) {
              this.utils.showMessageDialog(this.utils.getString(2131756186), null);
              return;
            }
          } else if (this.postItem.getJoinType() == 1 && response.getData().joinResult == 1) {
            this.utils.showMessageDialog(this.utils.getString(2131756147), null);
            return;
          }
        } else {
          this.utils.showMessageDialog(response.getData().msg, null);
          return;
        }
      } else {
        // Without data the response is handled as an error, and its code picks which post field
        // changes.
        int errorCode = response.getErrorCode();
        if (errorCode == 2070103) {
          this.postItem.setStatus(0);
        } else if (errorCode != 2070104) {
          if (errorCode == 2070105) {
            this.postItem.setStatus(-9999);
          } else if (errorCode == 2070106) {
            if (this.postItem.getJoinType() == 0) {
              this.postItem.setCheckStatus(2);
            } else {
              this.postItem.setCheckStatus(1);
            }
          } else if (errorCode == 2070107) {
            this.postItem.setCheckStatus(3);
          }
        }
        this.utils.postAdapter.notifyItemChanged(this.utils.postItems.indexOf(this.postItem) + 1);
        this.utils.showErrorToast(response);
        return;
      }
    }
    AppUtils.showToast(this.utils, this.utils.getString(2131757040), Toast.LENGTH_SHORT);
  }

}
