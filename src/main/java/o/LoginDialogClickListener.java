/*
 * Button handler for a dialog that VoteCreateListener shows. When pressed, it reports success with
 * a null vote to the processor's callback, if one is set.
 */
package o;

import android.view.View;

final class LoginDialogClickListener implements MessageDialog.OnButtonClickListener {
    private VoteCreateListener listener;

    LoginDialogClickListener(VoteCreateListener createListener) {
        this.listener = createListener;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.listener.processor.callback != null) {
            this.listener.processor.callback.onComplete(true, null);
        }

    }
}
