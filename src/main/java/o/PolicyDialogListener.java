/*
 * Receives the ProfileSettingFragment outcome in modes 1 and 4. A result pops this screen and
 * passes success and the code on to resultListener, but it is ignored when no listener is set.
 * Cancel only pops the top back stack entry.
 */
package o;

import androidx.fragment.app.FragmentManager;

final class PolicyDialogListener
  implements ProfileSettingFragment.ResultCallback
{
  private MoimProfileSelectFragment fragment;
  
  PolicyDialogListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onResult(boolean success, int resultCode)
  {
    if (this.fragment.resultListener == null) {
      return;
    }
    MoimProfileSelectFragment.popBackStack(this.fragment);
    this.fragment.resultListener.onResult(success, resultCode);
  }
  
  @Override
  public final void onCancel()
  {
    if (this.fragment.getFragmentManager() != null)
    {
      FragmentManager fragmentManager = this.fragment.getFragmentManager();
      fragmentManager.popBackStack();
    }
  }
}
