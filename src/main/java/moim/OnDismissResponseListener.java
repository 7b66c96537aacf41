/*
 * Relays a moim API reply to a ResponseListener with a success flag that is true only when the
 * reply carries data. Nothing is cached and no toast is shown.
 */
package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class OnDismissResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public OnDismissResponseListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        // When data is missing the raw response still goes along, so the caller can read its error
        // code or detail.
        MoimAPIResponseData data = response == null?null:response.getData();
        this.callback.onResult(data != null, response);
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        // A transport failure passes no response at all.
        this.callback.onResult(false, null);
    }
}
