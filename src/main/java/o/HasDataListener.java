/*
 * Reports success only when a reply arrived and carries data.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class HasDataListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public HasDataListener(final MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        // A reply with null data gives onResult(false, response), so the callback still receives
        // the reply. A null reply gives (false, null), the same call onFailure makes.
        this.callback.onResult((response == null ? null : response.getData()) != null, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
