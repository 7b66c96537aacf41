/*
 * Opens an input fragment that asks for a report reason, after dismissing the dialog passed in.
 * Its callback stores the text on the activity and submits it when it is non-null. The fragment
 * goes on the back stack so Back removes it.
 */
package o;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.view.View;

final class MoimMembershipActivityReportReasonClickListener implements MessageDialog.OnButtonClickListener {
    final MoimMembershipActivity activity;
    private MessageDialog loadingDialog;

    MoimMembershipActivityReportReasonClickListener(MoimMembershipActivity moimMembershipActivity, MessageDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override // o.MessageDialog.OnButtonClickListener
    public final void onButtonClick(View view) {
        this.loadingDialog.dismiss();
        // The type is set before the fragment is added, so the fragment has it when it starts.
        final RedbellFragment inputDialogFragment = new RedbellFragment();
        inputDialogFragment.type = 1;
        inputDialogFragment.callback = new RedbellFragment.Callback() {

            @Override // o.RedbellFragment.Callback
            public final void onResult(String text) {
                // The callback can fire after the activity is destroyed; the entered text is then
                // dropped and the fragment is left as is.
                if (!MoimMembershipActivityReportReasonClickListener.this.activity.isDestroyed) {
                    // The fragment is dismissed before the text is stored and submitted.
                    inputDialogFragment.dismiss();
                    MoimMembershipActivityReportReasonClickListener.this.activity.inputText = text;
                    // Null input is stored but not submitted. The submit-with-null path is in
                    // MoimMembershipActivityReportWithoutReasonClickListener.
                    if (MoimMembershipActivityReportReasonClickListener.this.activity.inputText != null) {
                        MoimMembershipActivity.submitInputText(MoimMembershipActivityReportReasonClickListener.this.activity);
                    }
                }
            }
        };
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Added on top of the activity's content view instead of replacing it, under the same tag
        // it is later found by.
        backStackRecord.add(android.R.id.content, inputDialogFragment, "RedbellFragment");
        // add to the back stack under the fragment's tag, then commit
        backStackRecord.addToBackStack("RedbellFragment");
        backStackRecord.commit();
    }
}
