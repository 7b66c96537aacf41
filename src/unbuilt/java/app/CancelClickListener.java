/*
 * Click handler that finishes AgeVerificationActivity with result 0 (RESULT_CANCELED), but only
 * while the activity is active and AppUtils.debounce() allows the click.
 */
package app;

import android.view.View;
import common.AppUtils;

final class CancelClickListener implements View.OnClickListener {
  private AgeVerificationActivity activity;
  
  CancelClickListener(AgeVerificationActivity activity) {
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    if (!AgeVerificationActivity.isInactive(this.activity) && AppUtils.debounce()) {
      this.activity.setResult(0);
      this.activity.finish();
    } 
  }
}
