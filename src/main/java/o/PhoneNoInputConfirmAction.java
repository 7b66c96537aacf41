package o;

import android.view.View;

/**
 * The confirm button of the "a phone number is needed" dialog: opens the phone verification, whose
 * verified number goes to the callback.
 */
final class PhoneNoInputConfirmAction implements View.OnClickListener {
    private final PhoneSearchSettingFragment fragment;
    private final PhoneSearchSettingFragment.PhoneNoListener callback;

    PhoneNoInputConfirmAction(PhoneSearchSettingFragment fragment, PhoneSearchSettingFragment.PhoneNoListener callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        PhoneSearchSettingFragment.showContactAuth(fragment, callback);
    }
}
