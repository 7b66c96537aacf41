/*
 * Reports a request outcome to a MoimManager.ResponseListener, treating a response as successful
 * only when it carries data. The error code is not checked, and no manager state changes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimManagerResultListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    MoimManagerResultListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        // A null response, or one with null data, gives onResult(false, response).
        this.callback.onResult((response == null ? null : response.getData()) != null, response);
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
