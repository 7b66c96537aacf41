/*
 * Forwards a reply to a MoimManager.ResponseListener with no side effects: (true, response) for a
 * non-null reply and (false, null) for a null one or a failure.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class CallbackOnlyListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Must be non-null, since every method calls it without a check.
     */
    private MoimManager.ResponseListener callback;

    public CallbackOnlyListener(final MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        this.callback.onResult(true, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
