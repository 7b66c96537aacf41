/*
 * Clears the chat keyboard's text, then asks the keyboard's callback to resend its stored
 * resendTarget with resendOption.
 */
package app;

import android.view.View;

public final class ResendClickListener implements View.OnClickListener {
    
    private ChattingKeyboardView owner = null;

    public ResendClickListener(ChattingKeyboardView chattingKeyboardView) {
        this.owner = chattingKeyboardView;
    }
    
    @Override
    public final void onClick(View view) {
        ChattingKeyboardView chattingKeyboardView = this.owner;
        // The input is cleared before onResend runs, so the callback sees an empty keyboard.
        ChattingKeyboardTextHelper.setText(chattingKeyboardView, "");
        chattingKeyboardView.callback.onResend(chattingKeyboardView.resendTarget, chattingKeyboardView.resendOption);
    }
}
