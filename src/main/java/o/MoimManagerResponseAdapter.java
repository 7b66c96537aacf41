/*
 * Passes a moim API result straight to a ResponseListener. A thrown failure becomes false with a
 * null response. A received response becomes true with that response, and a null one becomes false
 * with null. Its data is never read or cached.
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimManagerResponseAdapter implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public MoimManagerResponseAdapter(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.callback.onResult(false, null);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        this.callback.onResult(moimBaseResponse != null, moimBaseResponse);
    }
}
