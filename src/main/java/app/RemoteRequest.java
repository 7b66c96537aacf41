package app;

import android.content.Context;

/**
 * Stand-in: the request app.MainActivity.requestWithLoading sends (an idx and a key) while its
 * loading view shows. No such request stands in the first commit; the callback hears a failure.
 */
final class RemoteRequest {
    interface Callback {
        void onSuccess();

        void onFailure();

        Context getContext();
    }

    private RemoteRequest() {
    }

    static void send(long idx, String key, Callback callback) {
        callback.onFailure();
    }
}
