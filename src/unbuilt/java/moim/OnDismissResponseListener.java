package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import o.ErrorLogger;

public final class OnDismissResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.ResponseListener callback;

    public OnDismissResponseListener(MoimManager.ResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        MoimAPIResponseData data = response == null?null:response.getData();
        this.callback.onResult(data != null, response);
    }

    @Override
    public final void onFailure(Throwable e) {
        ErrorLogger.write(e, "");
        this.callback.onResult(false, null);
    }
}
