/*
 * Handles the result of posting the invite name for InviteFragment. On success with an invite
 * message, it stores that message in ChatRoomManager, saves the name on the current user and
 * pushes the user to the repository, then runs the fragment's next step for its mode. On failure,
 * it shows the server's message if one is present. Nothing at all happens when AppUtils.isInvalid
 * reports the fragment as unusable.
 */
package o;

import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostInviteName;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

class InviteNameListener implements IOnRequestListener {
    private InviteFragment fragment;
    /**
     * The name that was posted. It is saved on the user and reused as the friend-request message
     * in mode 3.
     */
    private String invitedName;

    InviteNameListener(InviteFragment fragment, String invitedName) {
        this.fragment = fragment;
        this.invitedName = invitedName;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        // response is null on the offline path in sendInvite.
        ResponsePostInviteName responseModel = (ResponsePostInviteName) response;
        if (AppUtils.isInvalid(fragment))
            return;
        // Hidden before branching, so progress ends for every outcome.
        fragment.progressView.setVisibility(View.GONE);

        if (isSuccess) {
            // A success without an invite message only hides progress, and the screen stays open.
            if (responseModel != null && responseModel.getInviteMsg() != null) {
                ChatRoomManager manager = ChatRoomManager.getInstance(fragment.getActivity());
                manager.inviteMessage = responseModel.getInviteMsg();
                UserInfo user = UserInfoManager.inst().getMyUserInfo();
                user.setInviteName(invitedName);
                UserRepository apiInterface = UserRepository.getInstance();
                ArrayList<UserInfo> users = new ArrayList<>();
                users.add(user);
                apiInterface.setUserInfoList(users);
                // Mode 3 does not close the screen here, because sendFriendRequest shows progress
                // again for its own request. Any exception from these steps, including one
                // rethrown by sneakyThrow, is swallowed.
                try {
                    if (fragment.mode == 0) {
                        fragment.close();
                    } else if (fragment.mode == 1) {
                        InviteFragment.shareText(fragment);
                        fragment.close();
                    } else if (fragment.mode == 2) {
                        InviteFragment.sendSms(fragment);
                        fragment.close();
                    } else if (fragment.mode == 3) {
                        InviteFragment.sendFriendRequest(fragment, invitedName);
                    }
                } catch (Exception ignore) {
                }
            }
        } else {
            // A failure without a non-empty message, such as the offline case, shows nothing.
            if (responseModel != null && responseModel.getMsg() != null && !responseModel.getMsg().isEmpty()) {
                AppUtils.showToast(fragment.getActivity(), responseModel.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    }
}
