package app;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply of app.ProfileFragment's friend rename: a successful reply is first handed to the
 * given response handler (o.UserInfoCallback merges the renamed user), then the listener hears
 * success when the body's ret is true, as UserRepository's replies do.
 */
final class RequestResultCallback implements Callback<BaseResponse> {
    private final Function1<Response<?>, Unit> onSuccess;
    private final IOnRequestListener listener;

    RequestResultCallback(Function1<Response<?>, Unit> onSuccess, IOnRequestListener listener) {
        this.onSuccess = onSuccess;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        BaseResponse body = response.body();
        boolean success = body != null && Boolean.TRUE.equals(body.getRet());
        if (success) {
            onSuccess.invoke(response);
        }
        if (listener != null) {
            listener.onResult(success, body);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        if (listener != null) {
            listener.onResult(false, null);
        }
    }
}
