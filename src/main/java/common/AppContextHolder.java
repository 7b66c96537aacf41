package common;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. The application sets it
 * once, at its start, through {@link #init(Context)}.
 */
public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Context value) {
        context = value.getApplicationContext() != null ? value.getApplicationContext() : value;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
