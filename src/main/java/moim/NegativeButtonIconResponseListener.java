/*
 * Forwards a moim API reply to a ResponseListener. When data is present it caches the returned
 * moim in MoimManager, and when data is absent it shows an error toast. A null response or a
 * transport failure reports false with no response. Any delivered response reports true with the
 * full response attached, so callers must inspect its data or error code themselves.
 */
package moim;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeButtonIconResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private Context context;
    private MoimManager moimManager;

    public NegativeButtonIconResponseListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager) {
        this.callback = callback;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            this.callback.onResult(false, null);
        } else {
            MoimAPIResponseData data = response.getData();
            if(data == null) {
                ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
                // Missing data still reports true, so the flag means a reply arrived, not that it
                // held data.
                this.callback.onResult(true, response);
            } else {
                MoimManager moimManager = this.moimManager;
                MoimManager.ResponseListener resultCallback = this.callback;
                // The return value of putMoimInfo is ignored here; only the cache update matters.
                moimManager.putMoimInfo(data.moimInfo);
                resultCallback.onResult(true, response);
            }
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        this.callback.onResult(false, null);
    }
}
