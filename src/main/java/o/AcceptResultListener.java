/*
 * Handles the server reply to accepting a moim invitation, which
 * MoimProfileSelectFragment.onMembershipButtonClick sends in mode 4. It hides the fragment's
 * bottomLayout and, on success, broadcasts a moim info refresh. For result code 0 it also pops the
 * screen before reporting to the fragment's resultListener.
 */
package o;

import common.AppUtils;
import common.IntentExtras;

import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class AcceptResultListener
  implements MoimManager.MoimInfoListener
{
  private MoimProfileSelectFragment fragment;
  
  AcceptResultListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(boolean success, MoimInfo moimInfo, int resultCode)
  {
    // Replies that arrive after the fragment is detached or destroyed are dropped, and
    // bottomLayout is left as it is.
    if ((this.fragment.getActivity() != null) && (!this.fragment.isDestroyed))
    {
      MoimProfileSelectFragment.getBottomLayout(this.fragment).setVisibility(View.GONE);
      if (!success) {
        return;
      }
      Intent intent = new Intent();
      intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
      intent.putExtra(IntentExtras.EXTRA_FLAG, false);
      this.fragment.getActivity().sendBroadcast(intent);
      // Only codes 0, 2040017 and 2070093 reach resultListener. Code 0 reports success only when
      // moimInfo is non-null, and the other two report failure.
      if (resultCode == 0)
      {
        try
        {
          MoimProfileSelectFragment.popBackStack(this.fragment);
        }
        catch (Exception ignored) {}
        if (this.fragment.resultListener != null) {
          this.fragment.resultListener.onResult(moimInfo != null, resultCode);
        }
      }
      else if (resultCode == 2040017)
      {
        if (this.fragment.resultListener != null) {
          this.fragment.resultListener.onResult(false, resultCode);
        }
      }
      else if ((resultCode == 2070093) && (this.fragment.resultListener != null))
      {
        this.fragment.resultListener.onResult(false, resultCode);
      }
      return;
    }
  }
}
