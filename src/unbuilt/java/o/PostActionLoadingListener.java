/*
 * Receives the PostApi result for a send action and ignores it once the handler is destroyed or
 * has no activity. Otherwise loading is turned off, and only a success with a non-null string sets
 * RESULT_OK and reports success.
 */
package o;

import android.app.Activity;

public final class PostActionLoadingListener implements PostApi.ResultListener {
    private PostActionHandler handler;
    private ActionCallback callback;

    public @Override void onResult(boolean z, String str) {
        if (handler.isDestroyed()) return;

        Activity activity = handler.getActivity();
        if (activity == null) return;

        if (callback != null) {
            callback.setLoading(false);
        }

        if (z && str != null) {
            activity.setResult(-1);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    PostActionLoadingListener(PostActionHandler handler, ActionCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
