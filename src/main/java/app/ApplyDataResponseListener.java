package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;

/**
 * Applies reply data for idx through the manager, shows the error toast, and notifies an optional
 * callback.
 */
public final class ApplyDataResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener item;
    private MoimManager aborted;
    private long idx;
    private Context context;

    public ApplyDataResponseListener(MoimManager.ResponseListener mediaItem, MoimManager aborted, long idx, Context context) {
        this.item = mediaItem;
        this.aborted = aborted;
        this.idx = idx;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimAPIResponseData) {
        // A missing reply reports false with no toast. A null callback is silently skipped.
        if (moimAPIResponseData == null) {
            MoimManager.ResponseListener mediaItem = this.item;
            if (mediaItem != null) {
                mediaItem.onResult(false, null);
                return;
            }
            return;
        }
        // Runs for every non-null reply, even when its data is null, and before the toast.
        MoimManager.storeMenus(aborted, idx, moimAPIResponseData.getData());
        ErrorCode.onShowErrorToast(context, moimAPIResponseData.getErrorCode(), moimAPIResponseData.getDetail());
        MoimManager.ResponseListener mediaItem = this.item;
        if (mediaItem != null) {
            // Reports true for any reply that arrived, whatever its error code.
            mediaItem.onResult(true, moimAPIResponseData);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        MoimManager.ResponseListener mediaItem = this.item;
        if (mediaItem != null) {
            mediaItem.onResult(false, null);
        }
    }
}
