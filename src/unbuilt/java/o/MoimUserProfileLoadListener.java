package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

import o.AbortedException;

/**
 * Called after this user's own moim profile has been requested. Once a nickname is cached, it
 * opens the invite-name screen for friendIdx.
 */
final class MoimUserProfileLoadListener implements AbortedException.MediaItem {
    private FriendListFragment fragment;
    private String friendIdx;
    private long moimIdx;

    MoimUserProfileLoadListener(FriendListFragment fragment, String friendIdx, long moimIdx){
        this.fragment = fragment;
        this.friendIdx = friendIdx;
        this.moimIdx = moimIdx;
    }

    @Override
    public void read(boolean success, com.soldeno.lysn.data.model.api.MoimBaseResponse<MoimAPIResponseData> response) {
        FriendListFragment fragment = this.fragment;
        // This checks the destroyed flag directly rather than ImageHeaderParser$ImageType.write. A
        // failed load ends the invite.
        if(fragment.destroyed) return;
        fragment.loadingView.setVisibility(View.GONE);
        if(!success) return;
        if(friendIdx == null) return;
        if(moimIdx <= 0) return;

        String myIdx = UserInfoManager.inst().getMyUserIdx();
        MoimUserProfile userProfile = MoimUtils.getMemberProfile(moimIdx, myIdx);
        // If there is still no nickname, the profile is requested again with a new listener
        // carrying the same arguments. This repeats until a nickname is cached or a request fails.
        if(userProfile == null || userProfile.getNickname() == null) {
            List<String> idxList = new ArrayList<>();
            idxList.add(myIdx);
            fragment.loadingView.setVisibility(View.VISIBLE);
            AbortedException.MediaBrowserCompat$CustomActionResultReceiver.write()
                    .IconCompatParcelizer(fragment.getActivity(), moimIdx, idxList, new MoimUserProfileLoadListener(fragment, friendIdx, moimIdx));
            return;
        }
        if(fragment.getFragmentManager() != null){
            InviteNameSettingFragment fragmentInviteName = InviteNameSettingFragment.newInstance(3);
            MoimUserProfile nameUserProfile = MoimUtils.getMemberProfile(moimIdx, UserInfoManager.inst().getMyUserIdx());
            if(nameUserProfile != null){
                fragmentInviteName.nickname = nameUserProfile.getNickname();
            }
            ArrayList<String> nickNameInviteList = new ArrayList<>();
            nickNameInviteList.add(friendIdx);
            fragmentInviteName.inviteUserIdxList = nickNameInviteList;
            fragmentInviteName.moimIdx = moimIdx;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, fragmentInviteName, "InviteNameSettingFragment");
            if (!transaction.mAllowAddToBackStack) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            } else {
                transaction.mAddToBackStack = true;
                transaction.mName = "InviteNameSettingFragment";
                transaction.commit();
            }
        }
    }
}
