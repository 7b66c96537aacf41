package o;

import android.view.View;

final class JoinCancelClickListener implements MessageDialog.OnButtonClickListener {
  private MoimPostsActivity utils;
  private MessageDialog listener;

  JoinCancelClickListener(MoimPostsActivity utils, MessageDialog listener) {
    this.utils = utils;
    this.listener = listener;
  }

  @Override
  public final void onButtonClick(View view) {
    // The dialog is dismissed before cancelJoin runs. Nothing happens once the activity is
    // destroyed.
    if (this.utils.destroyed) return;
    this.listener.dismiss();
    this.utils.cancelJoin();
  }

}
