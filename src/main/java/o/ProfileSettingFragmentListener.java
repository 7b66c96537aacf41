/*
 * Receives the answer from the PolicyFragment that onCreateView stacks for a fan club join or
 * accept. Choosing policies stores them and policyType on the fragment for later requests, then
 * pops the policy screen. Dismissing pops it and then closes the whole flow through closeSelf.
 */
package o;

import androidx.fragment.app.FragmentManager;
import java.util.List;

final class ProfileSettingFragmentListener
  implements PolicyFragment.Listener
{
  private MoimProfileSelectFragment fragment;
  
  ProfileSettingFragmentListener(MoimProfileSelectFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onDismiss()
  {
    FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
    fragmentManager.popBackStack();
    this.fragment.closeSelf();
  }
  
  @Override
  public final void onSelected(List<String> policies, int policyType)
  {
    MoimProfileSelectFragment target = this.fragment;
    target.policies = policies;
    target.policyType = policyType;
    FragmentManager fragmentManager = target.getParentFragmentManager();
    fragmentManager.popBackStack();
  }
}
