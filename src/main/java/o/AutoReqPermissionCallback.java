/*
 * Continues turning auto friend requests on after the contacts permission is granted. With a
 * stored phone number, the local auto-sync setting is switched on and the flag request is sent.
 * With none, a phone input dialog is shown with a callback that wraps this one. Denial and cancel
 * do nothing.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class AutoReqPermissionCallback implements PermissionCallback {
    final PhoneSearchSettingFragment fragment;

    AutoReqPermissionCallback(PhoneSearchSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        // A null phone number and an empty one both take the dialog path.
        if (myUserInfo.getPhoneNo() != null && myUserInfo.getPhoneNo().length() != 0) {
            // With a phone number but no attached activity, nothing happens, not even the local
            // setting change.
            if (fragment.getActivity() != null) {
                ManageSetting.getInstance().setAutoSyncFriend(true);
                PhoneSearchSettingFragment.requestAutoReqFlag(fragment);
                return;
            }
        } else {
            PhoneSearchSettingFragment.showPhoneInputDialog(fragment, new AutoReqPhoneNoCallback(this));
        }
    }

    @Override
    public final void onDenied() {}

    public final void onCanceled() {}
}
