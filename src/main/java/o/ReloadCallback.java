/*
 * Receives the outcome of PolicyFragment for ProfileSettingFragment. A selection stores the chosen
 * paths and index in the fragment. Either outcome pops the top back stack entry, and a dismissal
 * then also finishes the fragment.
 */
package o;

import androidx.fragment.app.FragmentManager;
import java.util.List;

final class ReloadCallback implements PolicyFragment.Listener {
    private ProfileSettingFragment fragment;

    ReloadCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(List<String> paths, int selectedIndex) {
        fragment.selectedPolicyList = paths;
        fragment.policyType = selectedIndex;
        FragmentManager fm = fragment.getParentFragmentManager();
        // pop the top back stack entry
        fm.popBackStack();
    }

    @Override
    public void onDismiss() {
        FragmentManager fm = fragment.getParentFragmentManager();
        fm.popBackStack();
        ProfileSettingFragment.finishFragment(fragment);
    }
}
