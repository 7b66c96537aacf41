package o;

/**
 * The verified phone number for turning phone number search on: it is saved to the profile, and
 * once saved the search flag is sent.
 */
final class PhoneSearchPhoneNoCallback implements PhoneSearchSettingFragment.PhoneNoListener {
    private final PhoneSearchSettingFragmentPermissionCallback permissionCallback;

    PhoneSearchPhoneNoCallback(PhoneSearchSettingFragmentPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onPhoneNo(String phoneNo) {
        PhoneSearchSettingFragment fragment = permissionCallback.fragment;
        PhoneSearchSettingFragment.updatePhoneNo(fragment, phoneNo, success -> {
            if (success) {
                fragment.updatePhoneSearchFlag();
            }
        });
    }
}
