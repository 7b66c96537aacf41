/*
 * Forwards a Moim API response to a ResponseListener without reading its data. Any non-null
 * response reports true with the response, while a null response or a failure reports false and
 * null.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class StateResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener stateCallback;

    public StateResponseListener(MoimManager.ResponseListener stateCallback) {
        this.stateCallback = stateCallback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            this.stateCallback.onResult(false, null);
        } else {
            // True here means only that a response arrived; its error code is left for the
            // listener to read.
            this.stateCallback.onResult(true, moimBaseResponse);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.stateCallback.onResult(false, null);
    }
}
