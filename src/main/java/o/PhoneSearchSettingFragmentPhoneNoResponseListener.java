/*
 * Receives the reply to a profile update that sets the phone number. If the fragment is still
 * valid, it hides the loading view and passes the success flag to the optional callback.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile;
import common.AppUtils;

final class PhoneSearchSettingFragmentPhoneNoResponseListener implements IOnRequestListener {
    private PhoneSearchSettingFragment fragment;
    private AppUtils.ResultCallback listener;

    PhoneSearchSettingFragmentPhoneNoResponseListener(PhoneSearchSettingFragment fragment, AppUtils.ResultCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean z, BaseResponse response) {
        ResponsePutMyUserProfile profile = (ResponsePutMyUserProfile) response;
        if (!AppUtils.isInvalid(fragment)) {
            fragment.loadingView.setVisibility(View.GONE);
            AppUtils.ResultCallback resultListener = listener;
            // A null callback is allowed, and then only the loading view changes. If the fragment
            // is invalid, the callback is not called even on success.
            if (resultListener != null) {
                resultListener.onResult(z);
            }
        }
    }
}
