/*
 * Handles the profile-setting fragment's result. Submit and cancel both pop it off the back stack;
 * submit also hands the new ProfileData to the profile picker if one is still registered under its
 * tag.
 */
package o;

import androidx.fragment.app.FragmentManager;
import com.soldeno.lysn.authentication.ProfileData;

final class ProfileSettingListener implements OpenChatProfileSettingFragment.Listener {

    private OpenChatSettingFragment fragment;
    ProfileSettingListener(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(ProfileData profileData) {
        // pop the back stack
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
        // popBackStack is asynchronous, so when this lookup runs the fragment manager still holds
        // the picker beneath under its tag.
        OpenChatProfileFragment selectFrag = (OpenChatProfileFragment) fragment.getFragmentManager().findFragmentByTag("OpenChattingProfileSelectFragment");
        if (selectFrag != null) {
            selectFrag.setProfileData(profileData);
        }
    }

    @Override
    public void onCancel() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.popBackStack();
    }
}
