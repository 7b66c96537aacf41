package o;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener
{
  private ProfileSettingFragment2 fragment;
  
  BackClickListener(ProfileSettingFragment2 fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((!this.fragment.isDestroyed) && (CommonUtils.isClickAllowed()))
    {
      if (this.fragment.getActivity() == null) {
        return;
      }
      // Back only notifies the host. The screen itself is neither popped nor finished here.
      if (this.fragment.resultListener != null) {
        this.fragment.resultListener.onBack();
      }
    }
  }
}
