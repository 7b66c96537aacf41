package app;

import android.view.View;
import common.AppUtils;

final class SubmitClickListener implements View.OnClickListener {
  private AgeVerificationActivity activity;
  
  SubmitClickListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    // Acts only while the activity is active and AppUtils.debounce() permits the click.
    if (!AgeVerificationActivity.isInactive(this.activity) && AppUtils.debounce())
      AgeVerificationActivity.access$13900(this.activity); 
  }
}
