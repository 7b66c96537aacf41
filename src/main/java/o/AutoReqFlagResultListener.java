/*
 * Handles the server reply to an auto friend-request flag update for the phone search settings
 * screen. If the fragment is still valid, it hides the loading view and, on success, sets the
 * auto-request switch from the local auto-sync setting.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutAutoReqFriendFlag;
import com.soldeno.lysn.infomanage.ManageSetting;

final class AutoReqFlagResultListener implements IOnRequestListener {
    private PhoneSearchSettingFragment fragment;

    AutoReqFlagResultListener(PhoneSearchSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean z, BaseResponse response) {
        ResponsePutAutoReqFriendFlag flag = (ResponsePutAutoReqFriendFlag) response;
        if (!AppUtils.isInvalid(fragment)) {
            fragment.loadingView.setVisibility(View.GONE);
            if (z) {
                // On failure the switch keeps whatever selected state it had.
                fragment.autoReqFriendSwitch.setSelected(ManageSetting.getInstance()
                        .isAutoSyncFriend());
            }
        }
    }
}
