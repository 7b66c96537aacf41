package o;

import common.AppUtils;
import android.view.View;

final class ActiveOpenClickListener
  implements View.OnClickListener
{
  private ProfileSettingFragment2 fragment;
  
  ActiveOpenClickListener(ProfileSettingFragment2 fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((!this.fragment.isDestroyed) && (AppUtils.debounce()))
    {
      // The dialog needs the activity as its context, so nothing is shown while detached.
      if (this.fragment.getActivity() == null) {
        return;
      }
      ProfileSettingFragment2.showActiveOpenDialog(this.fragment);
    }
  }
}
