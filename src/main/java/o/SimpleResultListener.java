/*
 * Reports whether a reply arrived and passes it along as is. A failure reports (false, null).
 */
package o;

import retrofit2.Callback;
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class SimpleResultListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public SimpleResultListener(final MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        // A null reply yields onResult(false, null), the same call a failure makes, so callers
        // cannot tell the two apart.
        this.callback.onResult(response != null, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
