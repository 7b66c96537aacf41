/*
 * Shows the applied history dialog from an API answer: the data's time, number and name are copied
 * into a HistoryInfo that the dialog gets before it is shown. A nonzero error code shows an error
 * toast instead, and a failed call or null response only hides the progress view.
 */
package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class AppliedHistoryCallback implements MoimApi.MoimResponseListener {
  private MoimPostsActivity utils;

  AppliedHistoryCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onResponse(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    if (this.utils.destroyed) return;
    if (this.utils.isFinishing()) return;
    // 8 is the value of View.GONE.
    this.utils.progressView.setVisibility(8);
    if (success && response != null) {
      if (response.getErrorCode() != 0) {
        ErrorCode.onShowErrorToast(this.utils, response.getErrorCode(), null);
      } else if (response.getData() != null) {
        MoimAppliedHistoryDialog.HistoryInfo item = new MoimAppliedHistoryDialog.HistoryInfo();
        item.time = response.getData().time;
        item.number = response.getData().number;
        item.name = response.getData().name;
        MoimAppliedHistoryDialog dialog = new MoimAppliedHistoryDialog();
        dialog.historyInfo = item;
        dialog.show(this.utils.getSupportFragmentManager(), "MoimAppliedHistoryDialog");
      }
    }
  }

}
