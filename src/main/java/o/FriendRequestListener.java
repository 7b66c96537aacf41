package o;

import android.view.View;
import android.widget.Toast;
import app.ProfileFragment;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostFriends;

public final class FriendRequestListener implements IOnRequestListener {
    private ProfileFragment owner;

    public FriendRequestListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostFriends responsePostFriends = (ResponsePostFriends) baseResponse;
        if (!AppUtils.isInvalid(this.owner)) {
            ((BaseProfileFragment) this.owner).overlay.setVisibility(View.GONE);
            // On success the host is notified and the friend state is redrawn.
            if (success) {
                if (this.owner.listener != null) {
                    this.owner.listener.onProfileChanged();
                }
                this.owner.updateProfileView();
                // A notice UiUtils.showMessage(activity, UiUtils.MESSAGE_FRIEND_ADDED) stood here: its
                // text stands nowhere, so it is left out; the redrawn profile shows the new friend.
            } else if (responsePostFriends != null && responsePostFriends.getMsg() != null && !responsePostFriends.getMsg().isEmpty()) {
                AppUtils.showToast(this.owner.getActivity(), responsePostFriends.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    }
}
