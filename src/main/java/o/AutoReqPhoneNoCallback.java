package o;

import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * The verified phone number for turning automatic friend requests on: it is saved to the profile,
 * and once saved the flag is stored and sent, as AutoReqPermissionCallback does for a user who has a
 * number.
 */
final class AutoReqPhoneNoCallback implements PhoneSearchSettingFragment.PhoneNoListener {
    private final AutoReqPermissionCallback permissionCallback;

    AutoReqPhoneNoCallback(AutoReqPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onPhoneNo(String phoneNo) {
        PhoneSearchSettingFragment fragment = permissionCallback.fragment;
        PhoneSearchSettingFragment.updatePhoneNo(fragment, phoneNo, success -> {
            if (success) {
                ManageSetting.getInstance().setAutoSyncFriend(true);
                PhoneSearchSettingFragment.requestAutoReqFlag(fragment);
            }
        });
    }
}
