package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;

final class JoinCheckCallback implements MoimManager.OfficialJoinCheckListener {
  private MoimPostsActivity utils;

  JoinCheckCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onResult(MoimBaseResponse<OfficialJoinCheckAPIResponse> response) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(8);
    if (response == null) {
      return;
    }
    // The detail toast shows only for a non-zero error code with non-empty detail. Otherwise the
    // data decides.
    if (response.getErrorCode() == 0 || response.getDetail() == null || response.getDetail().isEmpty()) {
      if (response.getData() == null) {
        ErrorCode.onShowErrorToast(this.utils, response.getErrorCode(), null);
        return;
      }
      String date = response.getData().getLatestLeaveDate();
      // An empty latest leave date starts the join directly. Otherwise the banned days and the
      // date go to showRejoinBanDialog.
      if (date == null || date.isEmpty()) {
        this.utils.startJoin();
      } else {
        this.utils.showRejoinBanDialog(response.getData().getRejoinBannedDays(), date);
      }
    } else {
      AppUtils.showToast(this.utils, response.getDetail(), 0);
    }
  }

}
