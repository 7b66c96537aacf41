/*
 * Starts the create, join or accept flow from the membership button, after the debounce and
 * live-fragment checks. With no network it shows the network error instead of calling
 * onMembershipButtonClick.
 */
package o;

import common.AppUtils;
import android.view.View;

final class MembershipClickListener
  implements View.OnClickListener
{
  private MoimProfileSelectFragment fragment;
  
  MembershipClickListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((AppUtils.debounce()) && (!this.fragment.isDestroyed))
    {
      if (!AppUtils.isNetworkConnected(this.fragment.getActivity()))
      {
        AppUtils.showNetworkError(this.fragment.getActivity());
        return;
      }
      MoimProfileSelectFragment.onMembershipButtonClick(this.fragment);
    }
  }
}
