/*
 * Handles the reply to a friend request that requestFriend started. Success runs the stored
 * callback with true. Failure shows the server's message in a dialog when there is one and does
 * not run the callback, so no list refresh follows.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostRequestFriend;

import o.MessageDialog;

final class RequestFriendListener implements IOnRequestListener<ResponsePostRequestFriend> {
    private FriendListFragment fragment;
    private AppUtils.ResultCallback receiver;

    RequestFriendListener(FriendListFragment fragment, AppUtils.ResultCallback listener) {
        this.fragment = fragment;
        this.receiver = listener;
    }

    @Override
    public void onResult(boolean success, ResponsePostRequestFriend response) {
        // An unusable fragment drops the reply, and the loading view stays shown.
        if(AppUtils.isInvalid(fragment)) return;
        fragment.loadingView.setVisibility(View.GONE);
        if(success) {
            if(receiver != null){
                receiver.onResult(success);
            }

        } else if (response != null && response.getMsg() != null && !response.getMsg().isEmpty() && fragment.getActivity() != null) {
            MessageDialog dialog = new MessageDialog(fragment.getActivity());
            dialog.setMessage(response.getMsg(), null, null);
            dialog.show();
        }
    }
}
