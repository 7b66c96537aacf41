package o;

import android.view.View;

final class MoimPostsDialogDismissListener implements MessageDialog.OnButtonClickListener {
  private MoimPostsActivity utils;
  private MessageDialog listener;

  MoimPostsDialogDismissListener(MoimPostsActivity utils, MessageDialog listener) {
    this.utils = utils;
    this.listener = listener;
  }

  @Override
  public final void onButtonClick(View view) {
    // Only closes the dialog, and runs even after the activity is destroyed.
    this.listener.dismiss();
  }

}
