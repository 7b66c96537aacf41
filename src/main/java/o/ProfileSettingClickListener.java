package o;

import common.AppUtils;
import android.view.View;

final class ProfileSettingClickListener
  implements View.OnClickListener
{
  private ProfileSettingFragment2 fragment;
  
  ProfileSettingClickListener(ProfileSettingFragment2 fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Taps are ignored when isClickAllowed refuses them or the fragment is destroyed.
    if ((!this.fragment.isDestroyed) && (AppUtils.debounce())) {
      ProfileSettingFragment2.showPolicyFragment(this.fragment);
    }
  }
}
