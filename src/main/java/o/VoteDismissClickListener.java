package o;

import android.view.View;

/**
 * The button of VoteMediaProcessor's vote login (5000003) and vote (5000004) notices. On button
 * click the dialog is dismissed first, then the holder's result listener, if any, gets true with
 * null data.
 */
final class VoteDismissClickListener implements MessageDialog.OnButtonClickListener {
    private VoteMediaProcessor processor;
    private MessageDialog dialog;

    VoteDismissClickListener(VoteMediaProcessor processor, MessageDialog customDialog) {
        this.processor = processor;
        this.dialog = customDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        VoteMediaProcessor.VoteCallback resultListener = this.processor.callback;
        if (resultListener != null) {
            resultListener.onComplete(true, null);
        }
    }
}
