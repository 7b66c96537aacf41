/*
 * Handles the reply to one moim request. A reply's data goes to MoimManager.storeMenus under the
 * stored idx, and its error code and detail go to the error toast. The listener then gets success
 * together with the whole reply. A null reply or a transport failure reports (false, null). A null
 * listener only drops the report; the store and toast steps still run.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;

public final class ApplyDataResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Optional: each path checks it for null before calling it.
     */
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long idx;
    private Context context;

    public ApplyDataResponseListener(MoimManager.ResponseListener callback, MoimManager moimManager, long idx, Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.idx = idx;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        if (moimAPIResponseData == null) {
            MoimManager.ResponseListener callback = this.callback;
            if (callback != null) {
                callback.onResult(false, null);
                return;
            }
            return;
        }
        // Runs even when getData() is null, and always before the toast and the callback, so the
        // store happens before the listener is told.
        MoimManager.storeMenus(moimManager, idx, moimAPIResponseData.getData());
        // Called for every non-null reply with whatever error code it carries; the success flag
        // below does not depend on that code.
        ErrorCode.onShowErrorToast(context, moimAPIResponseData.getErrorCode(), moimAPIResponseData.getDetail());
        MoimManager.ResponseListener callback = this.callback;
        if (callback != null) {
            callback.onResult(true, moimAPIResponseData);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MoimManager.ResponseListener callback = this.callback;
        if (callback != null) {
            callback.onResult(false, null);
        }
    }
}
