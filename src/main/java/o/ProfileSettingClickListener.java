/*
 * Opens the profile setting screen from the underlined link, unless the fragment is destroyed or
 * AppUtils.debounce refuses the tap.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ProfileSettingClickListener
  implements View.OnClickListener
{
  private MoimProfileSelectFragment fragment;
  
  ProfileSettingClickListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((!this.fragment.isDestroyed) && (AppUtils.debounce())) {
      MoimProfileSelectFragment.showPolicyFragment(this.fragment);
    }
  }
}
