package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public final class OnDismissResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimResponseHandler.ResponseCallback callback;

    OnDismissResponseListener(MoimResponseHandler.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        MoimAPIResponseData data = response == null?null:response.getData();
        this.callback.onResult(data != null, response);
    }

    @Override
    public final void onFailure(Throwable e) {
        MoimLog.log(e, "");
        this.callback.onResult(false, null);
    }
}
