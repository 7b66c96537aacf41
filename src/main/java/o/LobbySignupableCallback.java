/*
 * Bridges the signup-check call's Retrofit callback to the lobby listener, so a received response
 * reports true with its body and a failed call is logged and reports false with no data.
 */
package o;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.IOnLobbyRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetLobbySignupableCheck;

public final class LobbySignupableCallback implements Callback<ResponseGetLobbySignupableCheck> {
    private IOnLobbyRequestListener<ResponseGetLobbySignupableCheck> listener;

    public LobbySignupableCallback(IOnLobbyRequestListener<ResponseGetLobbySignupableCheck> onLobbyRequestListener) {
        this.listener = onLobbyRequestListener;
    }

    /**
     * Success means only that a response arrived; for a non-2xx status, body() is null and the
     * listener gets (true, null).
     */
    @Override
    public final void onResponse(Call<ResponseGetLobbySignupableCheck> apiCallback, Response<ResponseGetLobbySignupableCheck> response) {
        Intrinsics.checkNotNullParameter(apiCallback, "");
        Intrinsics.checkNotNullParameter(response, "");
        this.listener.onResult(true, response.body());
    }

    /**
     * Network errors and cancellation end up here; the call and error go to ApiLogger first.
     */
    @Override
    public final void onFailure(Call<ResponseGetLobbySignupableCheck> apiCallback, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCallback, "");
        Intrinsics.checkNotNullParameter(th, "");
        ApiLogger.log(apiCallback, th);
        this.listener.onResult(false, null);
    }
}
