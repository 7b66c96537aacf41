/*
 * Dialog listener that reloads moim info on confirm and handles the reply. Confirm dismisses the
 * dialog, shows the progress view and requests the info. The reply is routed into onResult, which
 * hides progress and decides what to do from the error code. Cancel only dismisses the dialog.
 */
package o;

import android.view.View;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class MoimMembershipActivityReloadConfirmListener implements MessageDialog.ConfirmListener, MoimManager.MoimInfoListener {
    MoimMembershipActivityReloadConfirmListener(MoimMembershipActivity moimMembershipActivity, MessageDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    private MoimMembershipActivity activity;
    private MessageDialog loadingDialog;

    @Override // o.MessageDialog.ConfirmListener
    public final void onCancel() {
        if (this.activity.isDestroyed) {
            return;
        }
        MessageDialog loadingDialog = this.loadingDialog;
        // The dialog may be null, so it is dismissed only when present.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override // o.MessageDialog.ConfirmListener
    public final void onConfirm() {
        if (this.activity.isDestroyed) {
            return;
        }
        MessageDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The progress view stays visible until onResult hides it.
        this.activity.progressView.setVisibility(View.VISIBLE);
        // The request uses the current user's index, a null argument and false. The lambda drops
        // inviteInfo and forwards the other values to onResult.
        MoimManager.HOLDER.getInstance().requestMoimInfo(this.activity, this.activity.moimId,
                UserInfoManager.inst().getMyUserIdx(), null, false,
                (success, moimInfo, inviteInfo, errorCode) -> onResult(success, moimInfo, errorCode));
    }

    @Override // o.MoimManager.MoimInfoListener
    public final void onResult(boolean success, MoimInfo moimInfo, int errorCode) {
        if (this.activity.isDestroyed) {
            return;
        }
        this.activity.progressView.setVisibility(View.GONE);
        // A failed request only hides progress and shows no message.
        if (success) {
            if (errorCode == 0) {
                this.activity.onSuccess();
            } else if (errorCode == 2040017) {
                this.activity.finish();
            } else {
                ErrorCode.onShowErrorToast(this.activity, errorCode, null);
            }
        }
    }
}
