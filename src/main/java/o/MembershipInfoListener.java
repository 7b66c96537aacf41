/*
 * Receives the membership info that onCreateView requests for fan club moims, hides bottomLayout
 * and stores the result on the fragment. onMembershipButtonClick later uses that stored value to
 * decide whether membership setup must run first.
 */
package o;

import android.view.View;
import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;

final class MembershipInfoListener
  implements MoimManager.MembershipInfoListener
{
  private MoimProfileSelectFragment fragment;
  
  MembershipInfoListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(MembershipInfo membershipInfo, int errorCode)
  {
    if (this.fragment.isDestroyed) {
      return;
    }
    MoimProfileSelectFragment.getBottomLayout(this.fragment).setVisibility(View.GONE);
    // A nonzero code only shows its message as a toast, and the stored membershipInfo stays as it
    // was.
    if (errorCode != 0)
    {
      String errorMessage = ErrorCode.getErrorMessage(this.fragment.getContext(), errorCode, null);
      AppUtils.showToast(this.fragment.getContext(), errorMessage, Toast.LENGTH_SHORT);
      return;
    }
    if (membershipInfo == null) {
      return;
    }
    MoimProfileSelectFragment.setMembershipInfo(this.fragment, membershipInfo);
  }
}
