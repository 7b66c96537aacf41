/*
 * Handles the reply to the ID check that requestUserIds sends, hiding the progress view first. On
 * success, a non-empty server message is shown in a dialog whose confirm button, through
 * UserIdDialogConfirmListener, triggers postMyUserId. On failure, the message is shown in a plain
 * dialog.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetUserids;

final class GetUserIdsCallback implements IOnRequestListener {
    /**
     * Package-visible so that UserIdDialogConfirmListener can reach the fragment and post the ID.
     */
    final UserIdInputFragment fragment;

    GetUserIdsCallback(UserIdInputFragment userIdInputFragment) {
        this.fragment = userIdInputFragment;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetUserids responseGetUserids = (ResponseGetUserids) baseResponse;
        if (!AppUtils.isInvalid(this.fragment)) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (z) {
                if (responseGetUserids != null && responseGetUserids.getMsg() != null && !responseGetUserids.getMsg().isEmpty()) {
                    MessageDialog dialog = new MessageDialog(this.fragment.getActivity());
                    dialog.setContent(responseGetUserids.getMsg(), null, null, null, new UserIdDialogConfirmListener(this, dialog));
                    dialog.show();
                    return;
                }
                // A success without a message ends the flow here: no dialog appears, so the ID is
                // never posted.
                return;
            }
            if (responseGetUserids != null && responseGetUserids.getMsg() != null && !responseGetUserids.getMsg().isEmpty()) {
                MessageDialog dialog = new MessageDialog(this.fragment.getActivity());
                dialog.setMessage(responseGetUserids.getMsg(), null, null);
                dialog.show();
            }
        }
    }
}
