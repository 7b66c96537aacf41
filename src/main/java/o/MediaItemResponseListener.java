package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Adapts a request result to a ResponseCallback. Success means only that a response object
 * arrived, not that its error code is zero.
 */
public final class MediaItemResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener item;

    public MediaItemResponseListener(MoimManager.ResponseListener mediaItem) {
        this.item = mediaItem;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.item.onResult(false, null);
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        this.item.onResult(moimBaseResponse != null, moimBaseResponse);
    }
}
