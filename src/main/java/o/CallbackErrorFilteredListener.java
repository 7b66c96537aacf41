/*
 * Relays a moim request's outcome to a MoimManager.ResponseListener after storing the reply's menu
 * data in the given MoimManager for one moim index. A reply's error toast is shown unless its
 * error code is in the ignore list. A null reply or a failure reports (false, null). Any other
 * reply reports (true, response), whatever its code.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

public final class CallbackErrorFilteredListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    /**
     * Null means no code is ignored, so every reply gets a toast call.
     */
    private List<Integer> ignoredErrorCodes;
    private Context context;

    CallbackErrorFilteredListener(final MoimManager.ResponseListener callback, final MoimManager moimManager, final long moimIdx, final List<Integer> ignoredErrorCodes, final Context context) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.ignoredErrorCodes = ignoredErrorCodes;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return;
        }
        // Runs for every non-null reply, even one carrying an error code, before the toast and the
        // callback. It gets the data as is, which may be null.
        MoimManager.storeMenus(this.moimManager, this.moimIdx, response.getData());
        boolean shouldShow = true;
        // contains boxes the int code, so a list holding the same value matches and suppresses the
        // toast.
        if (this.ignoredErrorCodes != null && this.ignoredErrorCodes.contains(response.getErrorCode())) {
            shouldShow = false;
        }
        if (shouldShow) {
            ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        }
        if (this.callback != null) {
            this.callback.onResult(true, response);
        }
    }

    public void onFailure(final Throwable throwable) {
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
    }
}
