package app;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import o.OpenChatProfileFragment;

/**
 * The choices of the open chat profile picker that app.ProfileFragment opens, as
 * o/ProfileSelectListener does for o.OpenChatSettingFragment: a chosen profile is posted, the
 * editor opens on request, and a cancel closes the picker.
 */
final class OpenChatProfileSelectCallback implements OpenChatProfileFragment.Listener {
    private final ProfileFragment fragment;
    private final OpenChatProfileFragment selectFragment;

    OpenChatProfileSelectCallback(ProfileFragment fragment, OpenChatProfileFragment selectFragment) {
        this.fragment = fragment;
        this.selectFragment = selectFragment;
    }

    @Override
    public void onJoinRoom(RoomInfo roomInfo) {
    }

    @Override
    public void onSave(String imageName, OpenChatInfo openChatInfo, Uri fileUri, Uri thumbnailUri, Uri animationUri, boolean isDefaultImage) {
        // The profile sent is the one already stored for this user in openChatInfo.
        OpenChatUserProfile profile = openChatInfo == null ? null : openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());
        ProfileFragment.postAnonymousProfile(fragment, selectFragment, profile, isDefaultImage);
    }

    @Override
    public void onProfileData(ProfileData profileData) {
        ProfileFragment.showProfileSetting(fragment, profileData);
    }

    @Override
    public void onMoreClick() {
        if (!fragment.isDestroyed && fragment.isAdded()) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            fragmentManager.popBackStack();
        }
    }
}
