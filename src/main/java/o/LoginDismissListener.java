/*
 * Button handler for dialogs that VoteUpdateListener builds. It first dismisses the dialog it was
 * given, then reports success with a null vote to the processor's callback when one is registered.
 */
package o;

import android.view.View;

final class LoginDismissListener implements MessageDialog.OnButtonClickListener {
    private VoteUpdateListener listener;
    private MessageDialog dialog;

    LoginDismissListener(VoteUpdateListener updateListener, MessageDialog dialog) {
        this.listener = updateListener;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        if (this.listener.processor.callback != null) {
            this.listener.processor.callback.onComplete(true, null);
        }

    }
}
