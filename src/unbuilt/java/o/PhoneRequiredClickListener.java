/*
 * On click, passes the owning callback's target and a StatisticsRunnable wrapping that callback to
 * CallbackHost.
 */
package o;

import android.view.View;

public final class PhoneRequiredClickListener
    implements ClickSupport.OnClickListener {
  private PhoneRequiredCallback owner;

  @Override public final void onClick(View v) {
    PhoneRequiredCallback callback = owner;
    CallbackHost.access$16900(callback.target, new StatisticsRunnable(callback));
  }

  public PhoneRequiredClickListener(PhoneRequiredCallback owner) {
    this.owner = owner;
  }
}
