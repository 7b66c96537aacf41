/*
 * Handles the reply to the second request that PostMyUserIdCallback sends after a user ID is
 * saved, which ends the user ID flow. It reaches the fragment through the stored
 * PostMyUserIdCallback and hides the progress view, which stayed visible across both requests. It
 * then either notifies the fragment's success listener or shows the server's message in a dialog.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetMyUser;

final class GetMyUserCallback implements IOnRequestListener {
    private PostMyUserIdCallback callback;

    GetMyUserCallback(PostMyUserIdCallback postMyUserIdCallback) {
        this.callback = postMyUserIdCallback;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetMyUser responseGetMyUser = (ResponseGetMyUser) baseResponse;
        // When AppUtils.isInvalid flags the fragment, nothing is touched, so the progress view
        // keeps its state.
        if (!AppUtils.isInvalid(this.callback.fragment)) {
            this.callback.fragment.progressView.setVisibility(View.GONE);
            if (z) {
                UserIdInputFragment.OnUserIdSuccessListener onUserIdSuccessListener = this.callback.fragment.listener;
                if (onUserIdSuccessListener != null) {
                    onUserIdSuccessListener.onSuccess();
                }
            } else if (responseGetMyUser != null && responseGetMyUser.getMsg() != null && !responseGetMyUser.getMsg().isEmpty()) {
                MessageDialog dialog = new MessageDialog(this.callback.fragment.getActivity());
                dialog.setMessage(responseGetMyUser.getMsg(), null, null);
                dialog.show();
            }
        }
    }
}
