/*
 * Adapts a Retrofit callback for the moim policy request to a MoimManager.ResultListener, passing
 * the body on any HTTP response and (false, null) on a transport failure.
 */
package o;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

public final class MoimPolicyCallback implements Callback<MoimPolicyResponseData> {
    private MoimManager.ResultListener<MoimPolicyResponseData> callback;

    MoimPolicyCallback(MoimManager.ResultListener<MoimPolicyResponseData> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MoimPolicyResponseData> call, Response<MoimPolicyResponseData> result) {
        MoimPolicyResponseData data = result.body();
        // Success is reported for any HTTP status, and Retrofit gives a null body for non-2xx
        // replies, so the listener can receive true with null data.
        callback.onResult(true, data);
    }

    @Override
    public void onFailure(Call<MoimPolicyResponseData> call, Throwable t) {
        callback.onResult(false, null);
    }
}
