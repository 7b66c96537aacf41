package o;

import android.content.DialogInterface;

final class CancelListener
  implements DialogInterface.OnCancelListener
{
  private ProfileSettingFragment2 fragment;
  
  CancelListener(ProfileSettingFragment2 fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Cancelling the load-failure dialog leaves the screen, just as its left button does.
   */
  @Override
  public final void onCancel(DialogInterface dialogInterface)
  {
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
    ProfileSettingFragment2.popBackStack(this.fragment);
  }
}
