/*
 * Completes a request whose reply updates the manager's stored menus for one moim. Each non-null
 * response goes first to MoimManager.storeMenus with the moim index. Its error code is then
 * checked against the caller's list of codes to keep silent, and the listener gets onResult(true,
 * response). A null response or a failure reports (false, null); a null callback is skipped.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

public final class MoimManagerErrorToastListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    /**
     * Codes the caller handles itself; a null list sends every code to the toast.
     */
    private List<Integer> errorCodes;

    public MoimManagerErrorToastListener(MoimManager.ResponseListener callback, MoimManager moimManager, long moimIdx, List<Integer> errorCodes, Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.errorCodes = errorCodes;
        this.context = context;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return;
        }

        // Runs before the toast and callback, so the stored state is updated first; the data
        // passed may be null.
        MoimManager.storeMenus(this.moimManager, this.moimIdx, response.getData());

        // Example: with errorCodes [1001] and a response code 1001, no toast is shown, but the
        // callback still gets true.
        boolean exceptionError = this.errorCodes != null && this.errorCodes.contains(response.getErrorCode());
        if (!exceptionError) {
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        }
        if (this.callback != null) {
            this.callback.onResult(true, response);
        }
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
