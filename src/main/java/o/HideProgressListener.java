package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

/**
 * Hands a moim request's reply to a MoimManager.ResponseListener: (true, response) for a reply,
 * (false, null) for none or a failure. (hideProgress asked for a progress dialog to be hidden on a
 * reply; none stands in the tree.)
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
        // A DialogUtils.hideProgress(context) stood here for hideProgress: nothing in the tree shows a
        // progress dialog for a context (the caller shows none), so the call is left out.
        this.callback.onResult(true, response);
    }

    public void onFailure(final Throwable throwable) {
        this.callback.onResult(false, null);
    }
}
