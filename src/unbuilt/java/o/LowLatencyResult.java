/*
 * Upload-flow result listener. It acts only on a true result, and only while the callback's
 * fragment is still valid and attached to an activity. It then sets the shared setting to enabled
 * and calls LiveFragment.access$20800 on that fragment; a false result does nothing.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class LowLatencyResult implements UploadFlow.ResultListener {
    private PhoneCheckCallback callback;

    public LowLatencyResult(PhoneCheckCallback phoneCheckCallback) {
        this.callback = phoneCheckCallback;
    }

    @Override
    public final void onResult(boolean result) {
        PhoneCheckCallback callback = this.callback;
        if (!AppUtils.isInvalid(callback.val$fragment) && result && callback.val$fragment.getActivity() != null) {
            ManageSetting.getInstance().setEnabled(true);
            LiveFragment.access$20800(callback.val$fragment);
        }
    }
}
