/*
 * Forwards the set-token call's Retrofit outcome to the lobby listener: any received response
 * becomes a success result, and any failure is logged and becomes (false, null).
 */
package o;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ApiLogger;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.data.model.api.IOnLobbyRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostLobbySetToken;

public final class LobbySetTokenCallback implements Callback<ResponsePostLobbySetToken> {
    private IOnLobbyRequestListener<ResponsePostLobbySetToken> listener;

    LobbySetTokenCallback(IOnLobbyRequestListener<ResponsePostLobbySetToken> onLobbyRequestListener) {
        this.listener = onLobbyRequestListener;
    }

    /**
     * Every HTTP status lands here; for an error status Retrofit's body() is null, so the listener
     * can get (true, null).
     */
    @Override
    public final void onResponse(Call<ResponsePostLobbySetToken> apiCallback, Response<ResponsePostLobbySetToken> response) {
        Intrinsics.checkNotNullParameter(apiCallback, "");
        Intrinsics.checkNotNullParameter(response, "");
        this.listener.onResult(true, response.body());
    }

    /**
     * Reached on I/O errors or cancellation; the call and error are logged before the listener is
     * told.
     */
    @Override
    public final void onFailure(Call<ResponsePostLobbySetToken> apiCallback, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCallback, "");
        Intrinsics.checkNotNullParameter(th, "");
        ApiLogger.log(apiCallback, th);
        this.listener.onResult(false, null);
    }
}
