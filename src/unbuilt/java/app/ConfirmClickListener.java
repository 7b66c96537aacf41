package app;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
  private AgeVerificationActivity activity;
  
  ConfirmClickListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    // Acts only while the activity is active and CommonUtils.isClickAllowed() permits the click.
    if (!AgeVerificationActivity.isInactive(this.activity) && CommonUtils.isClickAllowed())
      AgeVerificationActivity.access$16900(this.activity); 
  }
}
