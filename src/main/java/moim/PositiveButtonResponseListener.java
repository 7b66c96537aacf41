/*
 * Extracts membership info from a moim API reply and passes it, with the server's error code, to a
 * MembershipInfoListener. A null response and a transport failure both yield null info and code 0,
 * the same result NeutralButtonCoroutine sends.
 */
package moim;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveButtonResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MembershipInfoListener callback;

    public PositiveButtonResponseListener(MoimManager.MembershipInfoListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if(response == null) {
            this.callback.onResult(null, 0);
        } else {
            MoimManager.MembershipInfoListener resultCallback = this.callback;
            MoimAPIResponseData data = response.getData();
            // When data is missing, the info is null but the reply's own error code still goes
            // through.
            resultCallback.onResult(data != null?data.membershipInfo:null, response.getErrorCode());
        }
    }

    @Override
    public final void onFailure(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        this.callback.onResult(null, 0);
    }
}
