/*
 * Passes an official-join check reply unchanged to an OfficialJoinCheckListener, and passes null
 * when the request fails. The listener receives null both for a null response and for a transport
 * failure, so it must check data and error code itself.
 */
package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.OfficialJoinCheckAPIResponse;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class OfficialJoinResponseListener implements IOnMoimBaseRequestListener<OfficialJoinCheckAPIResponse> {
    private MoimManager.OfficialJoinCheckListener callback;

    public OfficialJoinResponseListener(MoimManager.OfficialJoinCheckListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<OfficialJoinCheckAPIResponse> response) {
        // No data or error-code handling happens here; an error reply reaches the listener as is.
        this.callback.onResult(response);
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        this.callback.onResult(null);
    }
}
