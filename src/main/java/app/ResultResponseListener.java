package app;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;

/**
 * Success means only that a reply arrived. Its data and error code are not checked.
 */
public final class ResultResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public ResultResponseListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        callback.onResult(moimAPIResponseData != null, moimAPIResponseData);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // A transport failure always reports (false, null).
        callback.onResult(false, null);
    }
}
