/*
 * Handles a moim API reply for moimIdx. It stores the reply's data through MoimManager.storeMenus,
 * passes the error code and detail to onShowErrorToast, and reports onResult(true, response). A
 * null response or a failure reports onResult(false, null) and stores nothing. callback may be
 * null, in which case the report is skipped.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimRepository$MoimDataResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager repository;
    private long moimIdx;
    private MoimManager.ResponseListener callback;
    private Context context;

    public MoimRepository$MoimDataResponseListener(MoimManager.ResponseListener responseCallback, MoimManager moimRepository, long j, Context context) {
        this.callback = responseCallback;
        this.repository = moimRepository;
        this.moimIdx = j;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (moimBaseResponse == null) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return;
        }
        // getData() is not checked here, so storeMenus may receive null.
        MoimManager.storeMenus(this.repository, this.moimIdx, (MoimAPIResponseData) moimBaseResponse.getData());
        // No error code is exempt here, so every non-null response reaches this call.
        ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        if (this.callback != null) {
            this.callback.onResult(true, moimBaseResponse);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
