package o;

import android.content.Context;

/**
 * A screen's loading indicator, as o.ActivityListFragmentLoadingCallback answers for its activity: the context to
 * show it in (null once the screen is gone) and the calls that hide it.
 */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public interface LoadingCallback {
        void onHide();

        void onDismiss();

        Context getContext();
    }
}
