/*
 * Sends a register-button click to the MembershipCardFragment's Listener, choosing the detail or
 * register path from the loaded cardInfo. Nothing happens once the view is gone or when no
 * listener is set.
 */
package o;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
    private MembershipCardFragment fragment;

    RegisterClickListener(MembershipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed && !this.fragment.isDetached()) {
            if (MembershipCardFragment.getListener(this.fragment) != null) {
                // For example, a getAceExtendFlag() of 1 calls onDetailClick; a flag of 0, or a
                // null cardInfo, calls onRegisterClick.
                if (this.fragment.cardInfo != null && this.fragment.cardInfo.getAceExtendFlag() == 1) {
                    MembershipCardFragment.getListener(this.fragment).onDetailClick();
                } else {
                    MembershipCardFragment.getListener(this.fragment).onRegisterClick();
                }
            }
        }
    }
}
