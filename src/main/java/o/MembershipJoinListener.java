/*
 * Handles the reply to creating a moim in mode 0. On success with a non-null moim it broadcasts a
 * refresh and asks whether to set up membership now. Confirm opens the membership setting screen;
 * cancel, or dismissing the dialog, opens the new moim's home. Both routes finish the host
 * activity with RESULT_OK. bottomLayout is hidden last on every path that passes the first check.
 */
package o;

import app.MembershipActivity$SettingActivity;
import common.IntentExtras;

import common.AppUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MembershipJoinListener
  implements MoimManager.MoimInfoListener
{
  final MoimProfileSelectFragment fragment;
  
  MembershipJoinListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(boolean success, final MoimInfo moimInfo, int resultCode)
  {
    if ((this.fragment.isDestroyed) || (this.fragment.getActivity() == null)) {
      return;
    }
    // A failed call or a null moim skips the dialog but still reaches the toast and bottomLayout
    // steps below.
    if ((success) && (moimInfo != null))
    {
      Intent intent = new Intent();
      intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
      intent.putExtra(IntentExtras.EXTRA_REFRESH, false);
      this.fragment.getActivity().sendBroadcast(intent);
      final MessageDialog dialog = new MessageDialog(this.fragment.getContext());
      // Backing out of the dialog is handled like the cancel button, so the user is taken to the
      // moim home rather than left on this screen.
      dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
      {
        @Override
        public final void onCancel(DialogInterface dialogInterface)
        {
          if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
          {
            if (dialogInterface != null) {
              dialogInterface.dismiss();
            }
            MoimProfileSelectFragment.openMoimHome(fragment, moimInfo.getMoimIdx());
          }
        }
      });
      dialog.setContent(this.fragment.getString(2131757059), null, this.fragment.getString(2131757209), this.fragment.getString(2131756995), new MessageDialog.ConfirmListener()
      {
        @Override
        public final void onCancel()
        {
          if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
          {
            if (dialog != null) {
              dialog.dismiss();
            }
            MoimProfileSelectFragment.openMoimHome(fragment, moimInfo.getMoimIdx());
          }
        }
        
        @Override
        public final void onConfirm()
        {
          if ((fragment.getActivity() != null) && (!fragment.isDestroyed))
          {
            if (dialog != null) {
              dialog.dismiss();
            }
            // The new moim's index travels with the intent. Finishing the host means back does not
            // return to profile selection.
            Intent setupIntent = new Intent(fragment.getActivity(), MembershipActivity$SettingActivity.class);
            setupIntent.putExtra(IntentExtras.MOIM_IDX, moimInfo.getMoimIdx());
            fragment.startActivity(setupIntent);
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
          }
        }
      });
      dialog.show();
    }
    // Code 2040017 was passed to createMoim in its error code list. It gets a toast here whether
    // or not the call counted as a success.
    if (resultCode == 2040017) {
      AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131756177), Toast.LENGTH_SHORT);
    }
    MoimProfileSelectFragment.getBottomLayout(this.fragment).setVisibility(View.GONE);
  }
}
