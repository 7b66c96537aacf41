/*
 * Routes a back-button click to the screen that built the listener. Each constructor fills one
 * target field, so onClick runs the handler for the one non-null fragment target, or calls the
 * alarm-settings activity's onBackPressed when none is set. Fragment handlers pass the press to
 * that fragment's listener or back stack.
 */
package o;

import common.AppUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

final class BackClickListener implements android.view.View.OnClickListener
{

    /**
     * Set only by the activity constructor; it stays null when a fragment constructor is used.
     */
    private MoimAlarmSettingActivity token;

    BackClickListener(MoimAlarmSettingActivity activity)
    {
        super();
        token = activity;
    }

    @Override
    public final void onClick(View view)
    {
        if (this.owner != null) {
            onClick3(view);
            return;
        }
        if (this.fragment != null) {
            onClick4(view);
            return;
        }
        if (this.fragmentEmailInputFragment != null) {
            onClick5(view);
            return;
        }
        if (this.moimProfileSelectFragment != null) {
            onClick6(view);
            return;
        }
        if (this.voucherListFragment != null) {
            onClick7(view);
            return;
        }
        // Reached when no fragment field is set, as happens for the activity constructor.
        token.onBackPressed();
    }

    private OpenChatSubManagerFragment owner;

    BackClickListener(OpenChatSubManagerFragment owner) {
        this.owner = owner;
    }

    private void onClick3(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onBack();
        }
    }

    private ImageEditFragment fragment;

    BackClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    private void onClick4(View view) {
        // A released fragment ignores the press. Otherwise the close listener, if set, is told
        // first, and then the fragment's back stack is popped unless the fragment has no manager.
        if (!fragment.released) {
            if (fragment.closeListener != null) {
                fragment.closeListener.close();
            }
            FragmentManager fragmentManager = fragment.getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    private EmailInputFragment fragmentEmailInputFragment = null;

    BackClickListener(EmailInputFragment fragmentEmailInputFragment) {
        this.fragmentEmailInputFragment = fragmentEmailInputFragment;
    }

    private void onClick5(View v) {
        // The click is dropped when AppUtils.debounce() returns false; a null listener means
        // nothing handles back.
        if(!AppUtils.debounce()) return;

        if(EmailInputFragment.getListener(fragmentEmailInputFragment) != null) {
            EmailInputFragment.getListener(fragmentEmailInputFragment).onBack();
        }
    }

  private MoimProfileSelectFragment moimProfileSelectFragment;
  
  BackClickListener(MoimProfileSelectFragment moimProfileSelectFragment)
  {
    this.moimProfileSelectFragment = moimProfileSelectFragment;
  }
  
  private void onClick6(View view)
  {
    if ((!this.moimProfileSelectFragment.isDestroyed) && (AppUtils.debounce()))
    {
      // A fragment without an activity stops here, even though the debounce check has already run.
      if (this.moimProfileSelectFragment.getActivity() == null) {
        return;
      }
      if (this.moimProfileSelectFragment.resultListener != null) {
        this.moimProfileSelectFragment.resultListener.onBack();
      }
    }
  }

    private VoucherListFragment voucherListFragment;

    BackClickListener(VoucherListFragment voucherListFragment) {
        this.voucherListFragment = voucherListFragment;
    }

    // The voucher list's back button tells its host that the purchase is cancelled (written: the
    // first commit's body of this branch stands nowhere); the host decides what back does.
    private void onClick7(View view) {
        // Cancels only when the debounce passes, the fragment is available and a listener is set.
        if (AppUtils.debounce() && !this.voucherListFragment.isUnavailable() && this.voucherListFragment.listener != null) {
            this.voucherListFragment.listener.onCancel();
        }
    }
}
