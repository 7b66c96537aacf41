/*
 * Connects the phone verification screen back to the phone search settings screen. Closing pops
 * the settings fragment's back stack. A verified number goes to the phone number listener, and
 * then the verification screen closes itself. Both paths are skipped once the settings fragment is
 * no longer valid.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;

final class PhoneSearchSettingFragmentVerificationListener implements PhoneVerificationFragment.PhoneVerificationListener {
    private PhoneSearchSettingFragment fragment;
    private PhoneSearchSettingFragment.PhoneNoListener listener;
    private PhoneVerificationFragment authFragment;

    PhoneSearchSettingFragmentVerificationListener(PhoneSearchSettingFragment fragment, PhoneSearchSettingFragment.PhoneNoListener listener,
            PhoneVerificationFragment authFragment) {
        this.fragment = fragment;
        this.listener = listener;
        this.authFragment = authFragment;
    }

    @Override
    public final void onClose() {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        // This pops the same manager that showContactAuth used to push the verification screen, so
        // that entry is removed while it is still on top.
        if (fragment.getFragmentManager() != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    @Override
    public final void onVerified(String phoneNo) {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        PhoneSearchSettingFragment.PhoneNoListener phoneNoListener = listener;
        if (phoneNoListener != null) {
            phoneNoListener.onPhoneNo(phoneNo);
        }
        // The listener runs before the close, so it gets the number while the verification screen
        // is still present; a null listener only skips the hand-off.
        authFragment.close();
    }

    /**
     * Request and failure events (a number that has an account; a skip) are ignored here.
     */
    @Override
    public final void onVerified() {}

    @Override
    public final void onSkip() {}
}
