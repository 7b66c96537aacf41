package o;

import android.view.View;

/**
 * Button of the 5000003 and 5000004 dialogs of VoteMediaProcessor. It dismisses the dialog before
 * completing as success with no vote, so the dialog is gone when the callback runs.
 */
final class VoteDismissClickListener implements MessageDialog.OnButtonClickListener {
    private final VoteMediaProcessor processor;
    private final MessageDialog dialog;

    VoteDismissClickListener(VoteMediaProcessor processor, MessageDialog dialog) {
        this.processor = processor;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        if (this.processor.callback != null) {
            this.processor.callback.onComplete(true, null);
        }
    }
}
