package o;

import android.view.View;

/**
 * Closes the loading dialog and submits with no input text.
 */
final class MoimMembershipActivity$8 implements DialogButtonListeners.OnClickListener {
    MoimMembershipActivity$8(MoimMembershipActivity moimMembershipActivity, LoadingDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    private MoimMembershipActivity activity;
    private LoadingDialog loadingDialog;

    @Override // o.DialogButtonListeners.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.isDestroyed) {
            LoadingDialog loadingDialog = this.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // inputText is cleared before submitting, so any earlier input is not sent.
            this.activity.inputText = null;
            MoimMembershipActivity.submitInputText(this.activity);
        }
    }
}
