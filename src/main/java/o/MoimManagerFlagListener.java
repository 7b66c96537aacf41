/*
 * Forwards a moim API result to a ResponseListener. onFailure reports false with no response, and
 * onResponse reports true with the response whenever it is non-null. The response data is never
 * inspected, and no cache or toast is touched here.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimManagerFlagListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public MoimManagerFlagListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(false, null);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        this.callback.onResult(moimBaseResponse != null, moimBaseResponse);
    }
}
