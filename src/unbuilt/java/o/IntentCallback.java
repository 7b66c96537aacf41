package o;

import common.IntentExtras;
import android.content.Intent;

final class IntentCallback implements ConfirmListener {
  private PostDetailActivity utils;
  private long joinIdx;

  IntentCallback(PostDetailActivity utils, long joinIdx) {
    this.utils = utils;
    this.joinIdx = joinIdx;
  }

  @Override
  public final void onConfirm() {
    // Confirming opens the join detail for this joinIdx within the current moim. Cancel and
    // dismiss do nothing.
    Intent intent = new Intent(this.utils, MoimJoinDetailActivity.class);
    intent.putExtra("joinIdx", this.joinIdx);
    intent.putExtra(IntentExtras.MOIM_IDX, this.utils.moimIdx);
    this.utils.startActivity(intent);
  }

  @Override
  public final void onCancel() {
  }

  @Override
  public final void onDismiss() {
  }

}
