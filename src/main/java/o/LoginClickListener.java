/*
 * Button handler for a dialog that VoteRequestListener shows. When pressed, it reports success
 * with a null vote to the processor's callback, if one is set.
 */
package o;

import android.view.View;

final class LoginClickListener implements MessageDialog.OnButtonClickListener {
    private VoteRequestListener listener;

    LoginClickListener(VoteRequestListener requestListener) {
        this.listener = requestListener;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.listener.processor.callback != null) {
            this.listener.processor.callback.onComplete(true, null);
        }

    }
}
