/*
 * Passes a vote request result to a MoimManager.VoteListener as a data and error-code pair. A
 * present response hands over its data and server code, and a null response or a failure gives
 * null with -1.
 */
package core;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.VoteAPIResponse;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class VoteResponseListener implements IOnMoimBaseRequestListener<VoteAPIResponse> {

    private MoimManager.VoteListener callback;

    /**
     * Package-private, so only classes in this package can create it.
     */
    VoteResponseListener(MoimManager.VoteListener voteCallback) {
        this.callback = voteCallback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<VoteAPIResponse> response) {
        if (response == null) {
            // A null response is reported the same way as a failure, with -1 instead of a server
            // code.
            this.callback.onResult(null, -1);
        } else {
            this.callback.onResult(response.getData(), response.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        this.callback.onResult(null, -1);
    }
}
