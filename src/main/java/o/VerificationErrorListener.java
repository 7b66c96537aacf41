package o;

import android.view.View;

/**
 * The button of the dialog that SendPhoneCodeListener shows for the send errors 30020 and 30021: it
 * tells the screen's listener that the verification is skipped (onSkip, which nothing else calls).
 */
final class VerificationErrorListener implements View.OnClickListener {
    private final PhoneVerificationFragment owner;

    VerificationErrorListener(PhoneVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            owner.listener.onSkip();
        }
    }
}
