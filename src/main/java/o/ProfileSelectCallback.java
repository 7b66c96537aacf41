/*
 * Links a MoimProfileSelectFragment back to the MoimProfileSettingFragment that opened it. It
 * keeps the manager that made the push.
 */
package o;

import androidx.fragment.app.FragmentManager;

/**
 * Result callback for MoimProfileSelectFragment: a cancel pops the back stack, and results are
 * ignored.
 */
final class ProfileSelectCallback implements MoimProfileSelectFragment.ResultListener {
    private MoimProfileSettingFragment profileFragment;
    private FragmentManager fragmentManager;

    ProfileSelectCallback(MoimProfileSettingFragment profileFragment, FragmentManager fragmentManager) {
        this.profileFragment = profileFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResult(boolean newCreate, int wantedActivityState) {}

    @Override
    public void onBack() {
        // Popping removes the entry added by showProfileFragment, so the settings screen shows
        // again unless it was already destroyed.
        if(profileFragment.destroyed) return;
        fragmentManager.popBackStack();
    }
}
