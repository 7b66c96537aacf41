/*
 * Handles the profile picker's events for the settings screen. onSave posts the current user's
 * existing open-chat profile as the anonymous profile, together with the default-image flag.
 * onProfileData opens the profile-setting fragment, and onMoreClick pops the back stack.
 * onJoinRoom does nothing here.
 */
package o;

import androidx.fragment.app.FragmentManager;
import com.soldeno.lysn.authentication.ProfileData;
import android.net.Uri;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

final class ProfileSelectListener implements OpenChatProfileFragment.Listener {

    private OpenChatSettingFragment fragment;
    private OpenChatProfileFragment selectFragment;
    ProfileSelectListener(OpenChatSettingFragment fragment, OpenChatProfileFragment selectFragment) {
        this.fragment = fragment;
        this.selectFragment = selectFragment;
    }

    @Override
    public void onJoinRoom(RoomInfo roomInfo) {

    }

    @Override
    public void onSave(final String imageName, final OpenChatInfo openChatInfo, Uri fileUri, Uri thumbnailUri, Uri animationUri, final boolean isDefaultImage) {

        // The profile sent is the one the passed openChatInfo already holds for the current user,
        // looked up by the user's index.
        OpenChatUserProfile openChatUserProfile = openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());

        // Without a host callback nothing is posted; postAnonymousProfile repeats this check and
        // sets loading to true again.
        if(fragment.callback == null) return;
        fragment.callback.setLoading(true);

        OpenChatSettingFragment.postAnonymousProfile(fragment, selectFragment, openChatUserProfile, isDefaultImage);
    }

    @Override
    public void onProfileData(ProfileData profileData) {
        OpenChatSettingFragment.showProfileSettingFragment(fragment, profileData);
    }

    @Override
    public void onMoreClick() {
        // pop the back stack
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // This removes the top back-stack entry, which is the picker that showFragment pushed.
        fragmentManager.popBackStack();
    }
}
