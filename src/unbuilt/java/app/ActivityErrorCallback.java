/*
 * Adapts a MessageHelper result to an activity by showing a short message picked from the result
 * code and then notifying the stored callback.
 */
package app;

import android.app.Activity;

public final class ActivityErrorCallback implements MessageHelper.ResultListener {
  private Activity activity;
  
  private ActionCallbacks.Callback callback;
  
  // Shows a message for known result codes while the activity is alive, then notifies the callback.
  @Override
  public final void onResult(boolean success, int code) {
    Activity activity = this.activity;
    ActionCallbacks.Callback callback = this.callback;
    // If the activity is null, destroyed or finishing, no message is shown and the callback is not
    // notified either.
    if (activity == null || activity.isDestroyed() || activity.isFinishing())
      return; 
    // Codes 5000007, 5000008 and 5000011 share one message and 5000009 gets another. Any other
    // code shows nothing but still reaches the callback.
    if (code != 5000007 && code != 5000008 && code != 5000011) {
      if (code == 5000009)
        MessageHelper.show(activity, activity.getString(2131755502), 0); 
    } else {
      MessageHelper.show(activity, activity.getString(2131755501), 0);
    } 
    if (callback != null)
      callback.onFinished(); 
  }
  
  public ActivityErrorCallback(Activity activity, ActionCallbacks.Callback callback) {
    this.activity = activity;
    this.callback = callback;
  }
}
