package app;

import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.authentication.ProfileData;

import o.OpenChatProfileFragment;
import o.OpenChatProfileSettingFragment;

/**
 * The answer of the open chat profile editor that app.ProfileFragment opens over the profile
 * picker, as o/ProfileSettingListener does for o.OpenChatSettingFragment: the editor closes,
 * and a submitted profile goes to the picker beneath, if it is still there.
 */
final class ProfileSettingCallback implements OpenChatProfileSettingFragment.Listener {
    private final ProfileFragment fragment;

    ProfileSettingCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(ProfileData profileData) {
        if (fragment.isDestroyed || !fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // The pop is only queued, so the lookup below still finds the picker underneath.
        fragmentManager.popBackStack();
        OpenChatProfileFragment selectFragment = (OpenChatProfileFragment) fragmentManager.findFragmentByTag("OpenChattingProfileSelectFragment");
        if (selectFragment != null) {
            selectFragment.setProfileData(profileData);
        }
    }

    @Override
    public void onCancel() {
        if (!fragment.isDestroyed && fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
