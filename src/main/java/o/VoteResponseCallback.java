/*
 * Forwards a vote request's outcome to a MoimManager.VoteListener as (data, error code), with null
 * and -1 standing for a null reply or a failed call.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.VoteAPIResponse;

public final class VoteResponseCallback implements IOnMoimBaseRequestListener<VoteAPIResponse> {
    private MoimManager.VoteListener callback;

    public VoteResponseCallback(MoimManager.VoteListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(MoimBaseResponse<VoteAPIResponse> response) {
        if (response == null) {
            callback.onResult(null, -1);
        } else {
            // The data can be null here, so the listener has to read the code as well.
            callback.onResult(response.getData(), response.getErrorCode());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onResult(null, -1);
    }
}
