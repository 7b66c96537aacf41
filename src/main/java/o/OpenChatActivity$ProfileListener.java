/*
 * Handles results from the profile setting screen for OpenChatActivity. Cancelling is a back
 * press. Submitting pops that screen and hands the new profile to the fragment tagged
 * "OpenChattingProfileSelectFragment", if that fragment is present.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.authentication.ProfileData;

final class OpenChatActivity$ProfileListener implements OpenChatProfileSettingFragment.Listener {
    private OpenChatActivity activity;

    OpenChatActivity$ProfileListener(OpenChatActivity openChatActivity) {
        this.activity = openChatActivity;
    }

    @Override
    public final void onCancel() {
        this.activity.onBackPressed();
    }

    @Override
    public final void onSubmit(ProfileData profile) {
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // pops the current back stack entry
        supportFragmentManager.popBackStack();
        // popBackStack only schedules the pop, so this lookup runs before the pop is applied. If
        // no fragment has this tag, the submitted profile is dropped.
        OpenChatProfileFragment fragment = (OpenChatProfileFragment) this.activity.getSupportFragmentManager().findFragmentByTag("OpenChattingProfileSelectFragment");
        if (fragment != null) {
            fragment.setProfileData(profile);
        }
    }
}
