/*
 * Submits a report with no reason text after dismissing the dialog passed in, but only while the
 * activity is alive.
 */
package o;

import android.view.View;

final class MoimMembershipActivityReportWithoutReasonClickListener implements MessageDialog.OnButtonClickListener {
    MoimMembershipActivityReportWithoutReasonClickListener(MoimMembershipActivity moimMembershipActivity, MessageDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    private MoimMembershipActivity activity;
    private MessageDialog loadingDialog;

    @Override // o.MessageDialog.OnButtonClickListener
    public final void onButtonClick(View view) {
        if (!this.activity.isDestroyed) {
            MessageDialog loadingDialog = this.loadingDialog;
            // The dialog may be null, so it is dismissed only when present.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // Clears any text left from an earlier reason entry, so the submit sends none.
            this.activity.inputText = null;
            MoimMembershipActivity.submitInputText(this.activity);
        }
    }
}
