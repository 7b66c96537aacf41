/*
 * Forwards a moim request result to a ResponseListener. A non-null response arrives with true, and
 * a null response or a thrown failure arrives as false with null.
 */
package o;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimResponseCompletionListener implements com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public MoimResponseCompletionListener(MoimManager.ResponseListener completionCallback) {
        this.callback = completionCallback;
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // A null body is reported the same way as a failed request.
            this.callback.onResult(false, null);
        } else {
            this.callback.onResult(true, moimBaseResponse);
        }
    }

    @Override // com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
    public final void onFailure(Throwable throwable) {
        // The throwable is not passed on, so callers cannot tell its cause from a null response.
        this.callback.onResult(false, null);
    }
}
