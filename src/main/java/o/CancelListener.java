/*
 * Handles a dialog cancel in one of two modes, chosen by the constructor. Built with a
 * JoinByInviteCallback, it reloads the moim info for the stored moim index. Built with a
 * MoimProfileSelectFragment, it pops that fragment's back stack. The mode is decided by whether
 * fragment is non-null.
 */
package o;

import android.content.DialogInterface;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class CancelListener implements DialogInterface.OnCancelListener {
    private MoimInfo info;
    private JoinByInviteCallback parent;

    CancelListener(JoinByInviteCallback parent, MoimInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.fragment != null) {
            onCancel2(dialog);
            return;
        }
        // Skips the reload once the fragment is detached or destroyed, and leaves the dialog as it
        // is.
        if (parent.fragment.getActivity() == null || parent.fragment.destroyed) {
            return;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        parent.fragment.reloadMoimInfo(info.getMoimIdx());
    }

  private MoimProfileSelectFragment fragment;
  
  CancelListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  private void onCancel2(DialogInterface dialogInterface)
  {
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
    MoimProfileSelectFragment.popBackStack(this.fragment);
  }
}
