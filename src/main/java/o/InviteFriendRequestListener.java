package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostRequestFriend;

/**
 * Result of a friend request. It is ignored once the fragment is invalid, so views are not touched
 * after it goes away.
 */
class InviteFriendRequestListener implements IOnRequestListener {
    private InviteFragment fragment;

    InviteFriendRequestListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, BaseResponse response) {
        ResponsePostRequestFriend responseModel = (ResponsePostRequestFriend) response;
        if (AppUtils.isInvalid(fragment))
            return;
        fragment.progressView.setVisibility(View.GONE);

        // On success the callback gets only the ids the server accepted. On failure the screen
        // stays open, with a toast only for a non-empty message.
        if (isSuccess) {
            if (fragment.callback != null && responseModel != null && responseModel.getSuccessUseridxList() != null)
                fragment.callback.onInvited(responseModel.getSuccessUseridxList());
            AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.MESSAGE_SENT), Toast.LENGTH_SHORT);
            fragment.close();
        } else if (responseModel != null && responseModel.getMsg() != null && !responseModel.getMsg().isEmpty()) {
            AppUtils.showToast(fragment.getActivity(), responseModel.getMsg(), Toast.LENGTH_SHORT);
        }
    }
}
