/*
 * Continues turning phone search on after the contacts permission is granted. With a stored phone
 * number it sends the flag update at once. With none, it first asks for a number through the input
 * dialog, passing a callback that wraps this one. Denial and cancel change nothing.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class PhoneSearchSettingFragmentPermissionCallback implements PermissionCallback {
    final PhoneSearchSettingFragment fragment;

    PhoneSearchSettingFragmentPermissionCallback(PhoneSearchSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        if (myUserInfo.getPhoneNo() != null && myUserInfo.getPhoneNo().length() != 0) {
            fragment.updatePhoneSearchFlag();
            return;
        }
        PhoneSearchSettingFragment.showPhoneInputDialog(fragment, new PhoneSearchPhoneNoCallback(this));
    }

    @Override
    public final void onDenied() {}

    public final void onCanceled() {}
}
