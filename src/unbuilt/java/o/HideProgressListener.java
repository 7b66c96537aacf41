package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Hides the progress dialog only for a non-null response and only when hideProgress is set. On a
 * null response or a failure this class leaves it shown.
 */
public final class HideProgressListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    private boolean hideProgress;
    private Context context;

    public HideProgressListener(final MoimManager.ResponseListener callback, final boolean hideProgress, final Context context) {
        this.callback = callback;
        this.hideProgress = hideProgress;
        this.context = context;
    }

    public void onResponse(final MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null);
            return;
        }
        if (this.hideProgress) {
            DialogUtils.hideProgress(this.context);
        }
        this.callback.onResult(true, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
