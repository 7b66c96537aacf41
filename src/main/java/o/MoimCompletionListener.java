/*
 * Adapts a moim request listener to a ResponseListener. A non-null response is passed on with
 * true, while a null response or a request failure both report false with no response.
 */
package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimCompletionListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public MoimCompletionListener(MoimManager.ResponseListener completionCallback) {
        this.callback = completionCallback;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // A null response is treated like a failure, so callers get false and no body.
        if (moimBaseResponse == null) {
            this.callback.onResult(false, null);
        } else {
            this.callback.onResult(true, moimBaseResponse);
        }
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        // The throwable is dropped, so the callback only learns that the call failed.
        this.callback.onResult(false, null);
    }
}
