package o;

import android.view.View;

/**
 * Button of the 5000003 dialog opened by VoteCreateListener. It completes as success with no vote.
 */
final class LoginDialogClickListener implements View.OnClickListener {
    private VoteCreateListener listener;

    LoginDialogClickListener(VoteCreateListener createListener) {
        this.listener = createListener;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener.processor.callback != null) {
            this.listener.processor.callback.onComplete(true, null);
        }

    }
}
