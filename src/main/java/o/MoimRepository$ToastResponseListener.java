/*
 * Reports a moim API reply to a ResponseListener without touching any cache. A non-null response
 * goes to onShowErrorToast with its error code and detail and is then passed on as onResult(true,
 * response). A null response or a failure gives onResult(false, null).
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimRepository$ToastResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private Context context;

    public MoimRepository$ToastResponseListener(MoimManager.ResponseListener responseCallback, Context context) {
        this.callback = responseCallback;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            // callback is used without a null check here and below, so it must be set at
            // construction.
            this.callback.onResult(false, null);
            return;
        }
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        this.callback.onResult(true, moimBaseResponse);
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        this.callback.onResult(false, null);
    }
}
