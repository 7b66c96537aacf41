package o;

import common.AppUtils;
import androidx.fragment.app.FragmentManager;

/**
 * Forwards contact-auth events to the settings fragment. Events arriving after that fragment is
 * gone are dropped.
 */
final class PhoneSearchSettingFragment$15 implements ContactAuthFragment.Listener {
    private PhoneSearchSettingFragment fragment;
    private PhoneSearchSettingFragment.PhoneNoListener listener;
    private ContactAuthFragment authFragment;

    PhoneSearchSettingFragment$15(PhoneSearchSettingFragment fragment, PhoneSearchSettingFragment.PhoneNoListener listener,
            ContactAuthFragment authFragment) {
        this.fragment = fragment;
        this.listener = listener;
        this.authFragment = authFragment;
    }

    @Override
    public final void onClose() {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        if (fragment.getFragmentManager() != null) {
            FragmentManager fragmentManager = fragment.getFragmentManager();
            // Closing the auth screen also leaves the settings screen through its fragment
            // manager.
            fragmentManager.MediaBrowserCompat$CustomActionResultReceiver(fragmentManager.new SearchResultReceiver(null,
                    -1, 0), false);
        }
    }

    @Override
    public final void onVerified(String phoneNo) {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        PhoneSearchSettingFragment.PhoneNoListener phoneNoListener = listener;
        if (phoneNoListener != null) {
            // The verified number goes to the listener before the auth screen is closed.
            phoneNoListener.onPhoneNo(phoneNo);
        }
        authFragment.close();
    }

    /**
     * Request and failure events are ignored here.
     */
    @Override
    public final void onRequested() {}

    @Override
    public final void onFailed() {}
}
