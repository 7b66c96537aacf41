package app;

import android.view.View;
import common.AppUtils;

final class ConfirmClickListener implements View.OnClickListener {
  private AgeVerificationActivity activity;
  
  ConfirmClickListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    // Acts only while the activity is active and AppUtils.debounce() permits the click.
    if (!AgeVerificationActivity.isInactive(this.activity) && AppUtils.debounce())
      AgeVerificationActivity.access$16900(this.activity); 
  }
}
