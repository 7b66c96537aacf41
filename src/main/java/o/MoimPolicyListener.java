/*
 * Retrofit callback that hands the moim policy body to a ResultListener. Any delivered HTTP
 * response reports true, and a failed call reports false with null.
 */
package o;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

public final class MoimPolicyListener implements Callback<MoimPolicyResponseData> {
    private MoimManager.ResultListener<MoimPolicyResponseData> callback;

    public MoimPolicyListener(MoimManager.ResultListener<MoimPolicyResponseData> dataCallback) {
        this.callback = dataCallback;
    }

    @Override
    public final void onResponse(Call<MoimPolicyResponseData> call, Response<MoimPolicyResponseData> response) {
        // Any call that reaches onResponse counts as success, and the payload may still be null.
        this.callback.onResult(true, response.body());
    }

    @Override
    public final void onFailure(Call<MoimPolicyResponseData> call, Throwable throwable) {
        // Network or conversion failures give false and null, and the throwable is not passed on.
        this.callback.onResult(false, null);
    }
}
