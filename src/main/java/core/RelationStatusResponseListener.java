/*
 * Reports a relation status from a Moim API response to a StringResultListener as (success flag,
 * status, code), with no error hook. Success is true only when the response has data, and even
 * then the status may be null.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class RelationStatusResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private MoimManager.StringResultListener callback;

    public RelationStatusResponseListener(MoimManager.StringResultListener profileCallback) {
        this.callback = profileCallback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null, -1);
        } else if (response.getData() == null) {
            // Missing data counts as failure but keeps the server's error code, while a null
            // response reports -1.
            this.callback.onResult(false, null, response.getErrorCode());
        } else {
            MoimManager.StringResultListener profileCallback = this.callback;
            MoimAPIResponseData data = response.getData();
            // A data object whose relationStatus is null still reports true, so callers must check
            // the status itself.
            profileCallback.onResult(true, data != null ? data.relationStatus : null, response.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.callback.onResult(false, null, -1);
    }
}
