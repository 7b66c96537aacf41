/*
 * Handles the official join check answer for either MoimPostsActivity or PostDetailActivity,
 * whichever constructor was used. The detail field wins when set, and its loading view stands in
 * for the posts screen's progress view. With data it either starts the join or shows a rejoin ban
 * dialog, while a nonempty detail with a nonzero code becomes a toast.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;

final class JoinCheckCallback implements MoimManager.OfficialJoinCheckListener {
  private MoimPostsActivity utils;

  // o.PostDetailActivity's join check (its onJoinClick for a fan club); the same answer there.
  private PostDetailActivity detail;

  JoinCheckCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  JoinCheckCallback(PostDetailActivity detail) {
    this.detail = detail;
  }

  @Override
  public final void onResult(MoimBaseResponse<OfficialJoinCheckAPIResponse> response) {
    if (this.detail != null ? this.detail.destroyed : this.utils.destroyed) return;
    (this.detail != null ? this.detail.loadingView : this.utils.progressView).setVisibility(View.GONE);
    if (response == null) {
      return;
    }
    // The toast branch needs both a nonzero code and a nonempty detail. For example, code 0 with
    // any detail, or any code with an empty detail, goes on to the data check.
    if (response.getErrorCode() == 0 || response.getDetail() == null || response.getDetail().isEmpty()) {
      if (response.getData() == null) {
        // Missing data shows the error toast for the code, which may be 0 here.
        ErrorCode.onShowErrorToast(this.detail != null ? this.detail : this.utils, response.getErrorCode(), null);
        return;
      }
      String date = response.getData().getLatestLeaveDate();
      // An empty latest leave date starts the join directly. Otherwise the banned days and the
      // date go to showRejoinBanDialog.
      if (date == null || date.isEmpty()) {
        if (this.detail != null) this.detail.joinMoim(); else this.utils.startJoin();
      } else if (this.detail != null) {
        this.detail.showRejoinBanDialog(response.getData().getRejoinBannedDays(), date);
      } else {
        this.utils.showRejoinBanDialog(response.getData().getRejoinBannedDays(), date);
      }
    } else {
      AppUtils.showToast(this.detail != null ? this.detail : this.utils, response.getDetail(), Toast.LENGTH_SHORT);
    }
  }

}
