/*
 * Handles the reply to a default-image request. Images in the response are added to the manager's
 * shared openChatDefaultImages list. An error toast is then offered for the response's code and
 * detail, and the listener is told the call succeeded. A null response or a transport failure
 * reports onResult(false, null) and leaves the list unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimManagerDefaultImageListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private MoimManager.ResponseListener callback;
    private MoimManager moimManager;

    MoimManagerDefaultImageListener(MoimManager.ResponseListener callback, Context context, MoimManager moimManager) {
        this.callback = callback;
        this.context = context;
        this.moimManager = moimManager;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        MoimAPIResponseData data = response.getData();
        if (!(data == null || data.defaultImageList == null)) {
            // Images are appended. Nothing here clears openChatDefaultImages, so each response adds to
            // what is already there.
            this.moimManager.openChatDefaultImages.addAll(data.defaultImageList);
        }
        // Runs for every non-null response, even one with no data, and onResult(true, response)
        // follows whatever the error code is, so callers must read the code themselves.
        ErrorCode.onShowErrorToast(this.context, response.getErrorCode(), response.getDetail());
        this.callback.onResult(true, response);
    }

    @Override
    public void onFailure(Throwable cause) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.callback.onResult(false, null);
    }
}
