package app;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.authentication.ProfileData;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import o.ProfileSelectFragment;

/**
 * The choices of the open chat profile picker that app.ProfileFragment opens (P6), as
 * o/ProfileSelectListener does for o.OpenChatSettingFragment: a chosen profile is posted, the
 * editor opens on request, and a cancel closes the picker.
 */
final class OpenChatProfileSelectCallback implements ProfileSelectFragment.Listener {
    private final ProfileFragment fragment;
    private final ProfileSelectFragment selectFragment;

    OpenChatProfileSelectCallback(ProfileFragment fragment, ProfileSelectFragment selectFragment) {
        this.fragment = fragment;
        this.selectFragment = selectFragment;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
    }

    @Override
    public void onProfileSelected(String imageName, OpenChatInfo openChatInfo, Uri fileUri, Uri thumbnailUri, Uri animationUri, boolean isDefaultImage) {
        // The profile sent is the one already stored for this user in openChatInfo.
        OpenChatUserProfile profile = openChatInfo == null ? null : openChatInfo.getOpenChatUserProfile(UserInfoManager.inst().getMyUserIdx());
        ProfileFragment.postAnonymousProfile(fragment, selectFragment, profile, isDefaultImage);
    }

    @Override
    public void onProfileSettingRequested(ProfileData profileData) {
        ProfileFragment.showProfileSetting(fragment, profileData);
    }

    @Override
    public void onCancel() {
        if (!fragment.isDestroyed && fragment.isAdded()) {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            fragmentManager.popBackStack();
        }
    }
}
