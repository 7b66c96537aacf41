package app;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
  private AgeVerificationActivity activity;
  
  SubmitClickListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    // Acts only while the activity is active and CommonUtils.isClickAllowed() permits the click.
    if (!AgeVerificationActivity.isInactive(this.activity) && CommonUtils.isClickAllowed())
      AgeVerificationActivity.access$13900(this.activity); 
  }
}
