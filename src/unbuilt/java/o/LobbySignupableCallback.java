package o;

import com.soldeno.lysn.data.model.api.IOnLobbyRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetLobbySignupableCheck;

/**
 * Passes a signup check response body to the listener, or reports false with null after logging a
 * failure.
 */
public final class LobbySignupableCallback implements ResultCallback<ResponseGetLobbySignupableCheck> {
    private IOnLobbyRequestListener<ResponseGetLobbySignupableCheck> listener;

    public LobbySignupableCallback(IOnLobbyRequestListener<ResponseGetLobbySignupableCheck> onLobbyRequestListener) {
        this.listener = onLobbyRequestListener;
    }

    @Override
    public final void onResponse(ApiCallback<ResponseGetLobbySignupableCheck> apiCallback, ApiResponse<ResponseGetLobbySignupableCheck> response) {
        NullChecks.checkNotNullParameter(apiCallback, "");
        NullChecks.checkNotNullParameter(response, "");
        // Any delivered response reports true, since its status is not checked here.
        this.listener.onResult(true, response.body);
    }

    @Override
    public final void onFailure(ApiCallback<ResponseGetLobbySignupableCheck> apiCallback, Throwable th) {
        NullChecks.checkNotNullParameter(apiCallback, "");
        NullChecks.checkNotNullParameter(th, "");
        // The failure is logged before the listener is told.
        ApiCallLogger.logFailure(apiCallback, th);
        this.listener.onResult(false, null);
    }
}
