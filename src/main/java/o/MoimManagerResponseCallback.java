/*
 * Reduces a moim reply to a success flag, true exactly when the reply and its data are both
 * non-null, and passes that flag with the raw reply to a ResponseListener; a failed call gives
 * (false, null).
 */
package o;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class MoimManagerResponseCallback implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;
    public MoimManagerResponseCallback(MoimManager.ResponseListener callback){
        this.callback = callback;
    }

    @Override
    public void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        boolean isSuccess;
        MoimAPIResponseData currentMoim = (response == null ? null : response.getData());
        if(currentMoim != null){
            isSuccess = true;
        }else{
            isSuccess = false;
        }
        // The raw reply is passed even when the flag is false, so a reply without data still
        // reaches the listener with its error fields.
        callback.onResult(isSuccess, response);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onResult(false, null);
    }
}
