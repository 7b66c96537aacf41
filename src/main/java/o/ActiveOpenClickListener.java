/*
 * Opens the active-open choice dialog when its view is tapped. Taps on a destroyed or detached
 * fragment, and taps that AppUtils.debounce refuses, are ignored.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ActiveOpenClickListener
  implements View.OnClickListener
{
  private MoimProfileSelectFragment fragment;
  
  ActiveOpenClickListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((!this.fragment.isDestroyed) && (AppUtils.debounce()))
    {
      if (this.fragment.getActivity() == null) {
        return;
      }
      MoimProfileSelectFragment.showActiveOpenDialog(this.fragment);
    }
  }
}
