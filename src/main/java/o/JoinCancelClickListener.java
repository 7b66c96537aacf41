package o;

import android.view.View;

final class JoinCancelClickListener implements MessageDialog.OnButtonClickListener {
  private MoimPostsActivity utils;
  private MessageDialog dialog;

  JoinCancelClickListener(MoimPostsActivity utils, MessageDialog dialog) {
    this.utils = utils;
    this.dialog = dialog;
  }

  @Override
  public final void onButtonClick(View view) {
    // The dialog is dismissed before cancelJoin runs. Nothing happens once the activity is
    // destroyed.
    if (this.utils.destroyed) return;
    this.dialog.dismiss();
    this.utils.cancelJoin();
  }

}
