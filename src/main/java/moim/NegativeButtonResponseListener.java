/*
 * Reports a moim API reply to a ResponseListener without touching any cache, and counts it as
 * successful only when it carries data.
 */
package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeButtonResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public NegativeButtonResponseListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        // A null response and null data both give a false flag. The response object, possibly
        // null, is still passed on, so the caller can read its error code.
        MoimAPIResponseData data = response == null?null:response.getData();
        this.callback.onResult(data != null, response);
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // A transport failure looks the same to the caller as a null response.
        this.callback.onResult(false, null);
    }
}
