/*
 * Receives the decrypt reply that runAfterDecrypt starts when decryptState is 1. When the reply
 * carries a user index, a friend request is sent to it, and its end is reported through
 * DecryptCallbackListener. Otherwise any server message is shown in a dialog and the waiting
 * callback runs at once, so the list still loads.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostDecrypt;

import o.MessageDialog;

final class DecryptResultListener implements IOnRequestListener<ResponsePostDecrypt> {
    final FriendListFragment fragment;
    final AppUtils.ResultCallback receiver;

    DecryptResultListener(FriendListFragment fragment, AppUtils.ResultCallback receiver){
        this.fragment = fragment;
        this.receiver = receiver;
    }

    @Override
    public void onResult(boolean success, ResponsePostDecrypt response) {
        if(AppUtils.isInvalid(fragment)) return;
        // Reset before branching so that a later runAfterDecrypt runs its callback directly
        // instead of decrypting again.
        fragment.decryptState = 0;
        if(success && response != null && response.getUseridx() != null) {
            fragment.requestFriend(response.getUseridx(), new DecryptCallbackListener(this));
        } else {
            if (response != null && response.getMsg() != null && !response.getMsg().isEmpty() && fragment.getActivity() != null) {
                MessageDialog dialog = new MessageDialog(fragment.getActivity());
                dialog.setMessage(response.getMsg(), null, null);
                dialog.show();
            }
            if(receiver != null){
                receiver.onResult(true);
            }
        }
    }
}
