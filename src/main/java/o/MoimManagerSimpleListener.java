/*
 * Forwards a moim request result to a MoimManager.ResponseListener and adds an ErrorCode toast for
 * a response that carries no data. The context given at construction is used only for that toast.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Reports true on every response path, including a null response. Only onFailure reports false.
 */
public final class MoimManagerSimpleListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private MoimManager.ResponseListener callback;

    MoimManagerSimpleListener(MoimManager.ResponseListener callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(true, null);
        } else if (response.getData() == null) {
            // Only a response without data shows the server error code and detail. A null response
            // has no code to show, so it gets no toast.
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
            this.callback.onResult(true, response);
        } else {
            this.callback.onResult(true, response);
        }
    }

    @Override
    public void onFailure(Throwable cause) {
        // This throws when cause is null, so the callback is never reached in that case.
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
