/*
 * Handles the confirming click of the cancel-friend-request dialog. It closes the dialog, shows
 * the fragment's loading view and sends a cancel request for one user index. The reply goes to
 * CancelFriendRequestResultListener, which holds this listener.
 */
package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest;

import com.soldeno.lysn.data.UserRepository;
import o.MessageDialog;

final class CancelFriendRequestClickListener implements MessageDialog.OnButtonClickListener {
    final FriendListFragment fragment;
    private MessageDialog dialog;
    /**
     * The result listener reads this index back and removes it from the fragment's request list on
     * success.
     */
    final String friendIdx;
    CancelFriendRequestClickListener(FriendListFragment fragment, MessageDialog dialog, String friendIdx){
        this.fragment = fragment;
        this.dialog = dialog;
        this.friendIdx = friendIdx;
    }

    @Override
    public void onButtonClick(View view) {
        dialog.dismiss();
        fragment.loadingView.setVisibility(View.VISIBLE);
        RequestPostCancelFriendRequest requestObj = new RequestPostCancelFriendRequest(friendIdx);
        UserRepository.getInstance().cancelFriendRequest(requestObj, new CancelFriendRequestResultListener(this));
    }
}
