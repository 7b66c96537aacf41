/*
 * Stores a reply's menu data in MoimManager for one moim index, shows its error toast, then
 * reports (true, response). A null reply or a failure reports (false, null). Each callback call is
 * guarded by a null check, so a null callback is allowed.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class UserDataResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private long moimIdx;
    private MoimManager moimManager;
    private Context context;

    public UserDataResponseListener(final MoimManager.ResponseListener callback, final MoimManager moimManager, final long moimIdx, final Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return;
        }
        // Runs before the toast and the callback, and gets the data as is, possibly null.
        MoimManager.storeMenus(this.moimManager, this.moimIdx, response.getData());
        // No error code is exempt from the toast here.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        if (this.callback != null) {
            this.callback.onResult(true, response);
        }
    }

    public void onFailure(final Throwable throwable) {
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
