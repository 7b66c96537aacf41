package o;

import android.view.View;

final class MembershipClickListener
  implements View.OnClickListener
{
  private ProfileSettingFragment2 fragment;
  
  MembershipClickListener(ProfileSettingFragment2 fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((CommonUtils.isClickAllowed()) && (!this.fragment.isDestroyed))
    {
      // An offline tap shows the network error and starts no request or screen.
      if (!CommonUtils.isNetworkAvailable(this.fragment.getActivity()))
      {
        CommonUtils.showNetworkError(this.fragment.getActivity());
        return;
      }
      ProfileSettingFragment2.onMembershipButtonClick(this.fragment);
    }
  }
}
