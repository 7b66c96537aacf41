/*
 * Click listener for the positive button of the existing-account dialog; it passes the fragment's
 * stored phone number to onVerified when a listener is set.
 */
package o;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    private PhoneVerificationFragment owner;

    ResendClickListener(PhoneVerificationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        if (owner.listener != null) {
            owner.listener.onVerified(owner.phoneNumber);
        }
    }
};
