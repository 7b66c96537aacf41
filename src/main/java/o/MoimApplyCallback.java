/*
 * Sets the posts screen's title from the menu named by idx when the call succeeds, blanks it on a
 * null response, and closes the screen on two error codes.
 */
package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimApplyCallback implements MoimManager.ResponseListener {
  private MoimPostsActivity utils;
  private long idx;

  MoimApplyCallback(MoimPostsActivity utils, long idx) {
    this.utils = utils;
    this.idx = idx;
  }

  @Override
  public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    if (this.utils.destroyed) return;
    if (response == null) {
      this.utils.titleView.setText("");
    } else {
      if (success) {
        // A failed call keeps the current title, and a successful one with no matching menu name
        // blanks it.
        String source = MoimPostsActivity.findMenuName(this.utils, this.idx);
        if (source == null) this.utils.titleView.setText("");
        else this.utils.titleView.setText(source);
      }
      // This check runs whether or not the call succeeded. Either code drops the cached posts and
      // closes the screen.
      if (response.getErrorCode() == 2040008 || response.getErrorCode() == 2040017) {
        this.utils.clearMoimPosts();
        this.utils.finish();
      }
    }
  }

}
