package o;

import common.IntentExtras;
import android.content.Intent;

final class PostDetailActivityPermissionCallback implements PermissionCallback {
  private PostDetailActivity utils;
  private long joinIdx;

  PostDetailActivityPermissionCallback(PostDetailActivity utils, long joinIdx) {
    this.utils = utils;
    this.joinIdx = joinIdx;
  }

  @Override
  public final void onGranted() {
    // With the camera permission granted, the join detail for this joinIdx within the current moim
    // opens. A denial and dismiss do nothing.
    Intent intent = new Intent(this.utils, app.MoimApplyActivity.class);
    intent.putExtra("joinIdx", this.joinIdx);
    intent.putExtra(IntentExtras.MOIM_IDX, this.utils.moimIdx);
    this.utils.startActivity(intent);
  }

  @Override
  public final void onDenied() {
  }

  public final void onDismiss() {
  }

}
