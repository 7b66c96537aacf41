/*
 * Continues a moim invite once the user's own member profile has been requested. When the request
 * succeeded and the cached profile has a nickname, it opens the invite-name screen for the
 * recommended user, as the row's direct path does. A missing nickname triggers one more profile
 * request through a new listener marked as a retry; if that still yields none, the flow ends.
 */
package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;


final class MoimUserProfileLoadListener implements MoimManager.ResponseListener {
    private FriendListFragment fragment;
    private String friendIdx;
    private long moimIdx;
    /**
     * Set only on the listener made for the second request, which stops a third.
     */
    private boolean retried;

    MoimUserProfileLoadListener(FriendListFragment fragment, String friendIdx, long moimIdx){
        this.fragment = fragment;
        this.friendIdx = friendIdx;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResult(boolean success, com.soldeno.lysn.data.model.api.MoimBaseResponse<MoimAPIResponseData> response) {
        FriendListFragment fragment = this.fragment;
        // A destroyed fragment drops the reply before any view is touched.
        if(fragment.destroyed) return;
        fragment.loadingView.setVisibility(View.GONE);
        // Failure, a null friend index or a moim index of 0 or less ends the flow after the
        // loading view is hidden.
        if(!success) return;
        if(friendIdx == null) return;
        if(moimIdx <= 0) return;

        String myIdx = UserInfoManager.inst().getMyUserIdx();
        // The profile is read back through MoimUtils rather than from the response.
        MoimUserProfile userProfile = MoimUtils.getMemberProfile(moimIdx, myIdx);
        // If there is still no nickname, the profile is requested again with a new listener
        // carrying the same arguments. This is tried once; if there is still no nickname the invite ends.
        if(userProfile == null || userProfile.getNickname() == null) {
            if(retried) return;
            List<String> idxList = new ArrayList<>();
            idxList.add(myIdx);
            fragment.loadingView.setVisibility(View.VISIBLE);
            MoimUserProfileLoadListener retryListener = new MoimUserProfileLoadListener(fragment, friendIdx, moimIdx);
            retryListener.retried = true;
            MoimManager.HOLDER.getInstance()
                    .requestMemberProfiles(fragment.getActivity(), moimIdx, idxList, retryListener);
            return;
        }
        // Without a fragment manager nothing opens. The screen is added over android.R.id.content
        // under the tag InviteNameSettingFragment and kept on the back stack so that back closes
        // it.
        if(fragment.getFragmentManager() != null){
            InviteFragment fragmentInviteName = InviteFragment.newInstance(3);
            MoimUserProfile nameUserProfile = MoimUtils.getMemberProfile(moimIdx, UserInfoManager.inst().getMyUserIdx());
            if(nameUserProfile != null){
                fragmentInviteName.inviterName = nameUserProfile.getNickname();
            }
            ArrayList<String> nickNameInviteList = new ArrayList<>();
            // The invite targets only the one recommended user.
            nickNameInviteList.add(friendIdx);
            fragmentInviteName.userIds = nickNameInviteList;
            fragmentInviteName.moimId = moimIdx;
            FragmentManager fragmentManager = fragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(android.R.id.content, fragmentInviteName, "InviteNameSettingFragment");
            transaction.addToBackStack("InviteNameSettingFragment");
            transaction.commit();
        }
    }
}
