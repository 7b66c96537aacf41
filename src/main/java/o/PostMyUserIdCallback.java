/*
 * Handles the reply to postMyUserId. On success it chains a second UserRepository request,
 * answered in GetMyUserCallback, and leaves the progress view shown until that reply arrives. On
 * failure it hides the progress view and shows any non-empty server message in a dialog.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostMyUserid;

final class PostMyUserIdCallback implements IOnRequestListener {
    /**
     * Package-visible so that GetMyUserCallback can reach the fragment.
     */
    final UserIdInputFragment fragment;

    PostMyUserIdCallback(UserIdInputFragment userIdInputFragment) {
        this.fragment = userIdInputFragment;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponsePostMyUserid responsePostMyUserid = (ResponsePostMyUserid) baseResponse;
        if (!AppUtils.isInvalid(this.fragment)) {
            if (z) {
                UserRepository.Companion.getInstance().requestFriendList(new GetMyUserCallback(this));
                return;
            }
            this.fragment.progressView.setVisibility(View.GONE);
            if (responsePostMyUserid != null && responsePostMyUserid.getMsg() != null && !responsePostMyUserid.getMsg().isEmpty()) {
                MessageDialog dialog = new MessageDialog(this.fragment.getActivity());
                dialog.setMessage(responsePostMyUserid.getMsg(), null, null);
                dialog.show();
            }
        }
    }
}
