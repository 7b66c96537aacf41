package o;

import android.view.View;

/**
 * The button of VoteMediaProcessor's vote login (5000003) and vote (5000004) notices. On button
 * click the dialog is dismissed first, then the holder's result listener, if any, gets true with
 * null data.
 */
final class VoteDismissClickListener implements MessageDialog.OnButtonClickListener {
    private VoteMediaProcessor dialogHolder;
    private MessageDialog dialog;

    VoteDismissClickListener(VoteMediaProcessor dialogHolder, MessageDialog customDialog) {
        this.dialogHolder = dialogHolder;
        this.dialog = customDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        VoteMediaProcessor.VoteCallback resultListener = this.dialogHolder.callback;
        if (resultListener != null) {
            resultListener.onComplete(true, null);
        }
    }
}
