/*
 * Handles one moim API reply. A null response or a transport failure reports onResult(false,
 * null). A non-null response first hands its data to MoimManager.storeMenus, may then show an
 * error toast, and then reports onResult(true, response). callback may be null, in which case the
 * report is skipped.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

public final class MoimRepository$ErrorFilteringResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    /**
     * Null means no code is ignored, so every non-null response reaches onShowErrorToast.
     */
    private List<Integer> ignoredErrorCodes;
    private MoimManager repository;
    private MoimManager.ResponseListener callback;
    private long moimIdx;
    private Context context;

    MoimRepository$ErrorFilteringResponseListener(MoimManager.ResponseListener responseCallback, MoimManager moimRepository, long j, List<Integer> list, Context context) {
        this.callback = responseCallback;
        this.repository = moimRepository;
        this.moimIdx = j;
        this.ignoredErrorCodes = list;
        this.context = context;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        boolean z = false;
        if (moimBaseResponse == null) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return;
        }
        // getData() is passed on before any check, so storeMenus may receive null here.
        MoimManager.storeMenus(this.repository, this.moimIdx, (MoimAPIResponseData) moimBaseResponse.getData());
        // With ignoredErrorCodes [5], a code of 5 leaves z false and no toast shows, while a code
        // of 7 sets z and the toast runs.
        if (this.ignoredErrorCodes == null || !this.ignoredErrorCodes.contains(Integer.valueOf(moimBaseResponse.getErrorCode()))) {
            z = true;
        }
        if (z) {
            ErrorCode.onShowErrorToast(this.context, moimBaseResponse.getErrorCode(), moimBaseResponse.getDetail());
        }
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
