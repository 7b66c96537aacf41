/*
 * Answers the error dialog opened after a failed star-talk save: it hides the loading indicator
 * and may show the stored error message on the listener's screen.
 */
package o;

final class ErrorRetryCallback implements TalkListScreen.ConfirmListener {
    private String message;
    private StarTalkResponseListener listener;

    ErrorRetryCallback(StarTalkResponseListener starTalkResponseListener, String str) {
        this.listener = starTalkResponseListener;
        this.message = str;
    }

    @Override
    public final void onCancel() {
        // On cancel, the stored message is shown whenever the screen is still active.
        if (!ScreenState.isFinishing(this.listener.owner)) {
            if (this.listener.owner.loadingIndicator != null) {
                this.listener.owner.loadingIndicator.hide();
            }
            TalkListScreen.showErrorMessage(this.listener.owner, this.message);
        }
    }

    @Override
    public final void onConfirm(boolean checkResult) {
        if (!ScreenState.isFinishing(this.listener.owner)) {
            if (this.listener.owner.loadingIndicator != null) {
                this.listener.owner.loadingIndicator.hide();
            }
            // On confirm, the message is shown only for a true check result; otherwise only the
            // indicator is hidden.
            if (checkResult) {
                TalkListScreen.showErrorMessage(this.listener.owner, this.message);
            }
        }
    }
}
