/*
 * Handles the server's answer to ending an apply event on the posts screen. It hides the progress
 * view and shows at most one message, then may broadcast an ended event and reload the posts.
 */
package o;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import common.AppUtils;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class ApplyEndCallback implements MoimManager.ResponseListener {
  private MoimPostsActivity utils;

  ApplyEndCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    // Once the activity is destroyed nothing is touched, not even the progress view.
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(View.GONE);
    if (response == null) {
      return;
    }
    // Only one message is shown: a detail string wins over a nonzero error code, which wins over
    // the data's msg.
    if (response.getDetail() != null) {
      this.utils.showError(response.getDetail(), -1);
    } else if (response.getErrorCode() != 0) {
      this.utils.showError(null, response.getErrorCode());
    } else if (response.getData() != null && response.getData().msg != null) {
      AppUtils.showToast(this.utils, response.getData().msg, Toast.LENGTH_SHORT);
    }
    // Error 2070112 or a true ret broadcasts the ended event and reloads the posts, whatever
    // message was shown.
    if (response.getErrorCode() == 2070112 || (response.getData() != null && response.getData().ret)) {
      this.utils.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim_apply_event_ended"));
      MoimPostsActivity activity = this.utils;
      activity.loadPosts(true);
    }
  }

}
