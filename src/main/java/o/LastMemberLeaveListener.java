/*
 * Handles the dialog shown to a manager who is the only member, and then the delete result.
 * Confirm hides the dialog, shows the overlay and asks the manager to delete the moim, passing
 * this object so its onResult gets the reply. Cancel only closes the dialog.
 */
package o;

import android.view.View;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class LastMemberLeaveListener implements MessageDialog.ConfirmListener, MoimManager.MoimInfoListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    LastMemberLeaveListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onConfirm() {
        if (!this.fragment.destroyed) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // emptyView serves as a busy overlay here; onResult hides it again.
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().deleteMoim(UserInfoManager.inst().getMyUserIdx(), this.moimIdx, this);
        }
    }

    @Override
    public final void onCancel() {
        if (!this.fragment.destroyed && this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onResult(boolean success, MoimInfo moimInfo, int errorCode) {
        if (!this.fragment.destroyed) {
            this.fragment.emptyView.setVisibility(View.GONE);
            // A failed call shows no toast; a successful call with an unlisted error code shows
            // the error toast and skips the reload.
            if (success) {
                // 2040017 is treated like success
                if (errorCode == 0 || errorCode == 2040017) {
                    this.fragment.loadMoims(false);
                } else {
                    ErrorCode.onShowErrorToast(this.fragment.getContext(), errorCode, null);
                }
            }
        }
    }
}
