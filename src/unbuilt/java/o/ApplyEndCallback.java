package o;

import android.content.Intent;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class ApplyEndCallback implements MoimApi.MoimResponseListener {
  private MoimPostsActivity utils;

  ApplyEndCallback(MoimPostsActivity utils) {
    this.utils = utils;
  }

  @Override
  public final void onResponse(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
    if (this.utils.destroyed) return;
    this.utils.progressView.setVisibility(8);
    if (response == null) {
      return;
    }
    // Only one message shows: detail first, then the error code, then the data msg.
    if (response.getDetail() != null) {
      MoimPostsActivity.access$50900(this.utils, response.getDetail(), -1);
    } else if (response.getErrorCode() != 0) {
      MoimPostsActivity.access$50900(this.utils, null, response.getErrorCode());
    } else if (response.getData() != null && response.getData().msg != null) {
      ToastUtils.show(this.utils, response.getData().msg, 0);
    }
    // Error 2070112 or a true ret broadcasts the ended event and calls access$48300 for the
    // current menu, whatever message was shown.
    if (response.getErrorCode() == 2070112 || (response.getData() != null && response.getData().ret)) {
      this.utils.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim_apply_event_ended"));
      MoimPostsActivity activity = this.utils;
      MoimPostsActivity.access$48300(activity, false, true, activity.currentMenu, true);
    }
  }

}
