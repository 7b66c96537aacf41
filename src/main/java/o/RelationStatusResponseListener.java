/*
 * Handles the reply to a relation-status request. It gives a StringResultListener a success flag,
 * the relationStatus string and an error code. Only a reply with data sends a moim update notice.
 * Null replies and transport failures report -1, replies without data report the server's code,
 * and nothing is shown to the user.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class RelationStatusResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private Context context;
    private long moimIdx;
    private MoimManager.StringResultListener callback;
    private MoimManager moimManager;

    public RelationStatusResponseListener(MoimManager.StringResultListener callback, MoimManager moimManager, Context context, long moimIdx) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.context = context;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            this.callback.onResult(false, null, -1);
        } else if (response.getData() == null) {
            // A reply without data counts as failure here, unlike the moim info listeners, which
            // pass true.
            this.callback.onResult(false, null, response.getErrorCode());
        } else {
            // The update notice is sent before the listener runs.
            MoimManager.notifyMoimUpdated(this.context, this.moimIdx);
            MoimManager.StringResultListener callback = this.callback;
            MoimAPIResponseData data = response.getData();
            // Success passes the server's error code as received, not a fixed 0. data is re-read
            // and checked, so a null relationStatus reaches the listener as null.
            callback.onResult(true, data != null ? data.relationStatus : null, response.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.callback.onResult(false, null, -1);
    }
}
