package o;

import android.view.View;

/**
 * Button of the 5000004 dialog; it completes as success with no vote.
 */
final class RetryVoteClickListener implements MessageDialog.OnButtonClickListener {
    private VoteRequestListener listener;

    RetryVoteClickListener(VoteRequestListener requestListener) {
        this.listener = requestListener;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.listener.processor.callback != null) {
            this.listener.processor.callback.onComplete(true, null);
        }

    }
}
