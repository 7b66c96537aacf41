package o;

import android.view.View;

final class DismissClickListener implements DialogListeners.OnButtonClickListener {
  private MoimPostsActivity utils;
  private MoimDialog listener;

  DismissClickListener(MoimPostsActivity utils, MoimDialog listener) {
    this.utils = utils;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    // Only closes the dialog, and runs even after the activity is destroyed.
    this.listener.dismiss();
  }

}
