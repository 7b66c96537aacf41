package app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the session service whose listener app.MainActivity builds (launch and resolution
 * intents, a visibility, refresh and completion). Nothing in the first commit registers that
 * listener or shows the service; this holds the listener type and the errors it reports (none are
 * recorded).
 */
final class SessionHelper {
    private static SessionHelper instance;
    private final List<String> errors = new ArrayList<>();

    interface Listener {
        void onRefresh();

        void onCompleted();

        void onLaunchIntent(Intent intent);

        void onResolutionIntent(Intent intent);

        void onVisibilityChanged(int visibility);
    }

    static synchronized SessionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SessionHelper();
        }
        return instance;
    }

    /** The errors recorded since the last call. */
    synchronized List<String> collectErrors(Context context) {
        List<String> collected = new ArrayList<>(errors);
        errors.clear();
        return collected;
    }
}
