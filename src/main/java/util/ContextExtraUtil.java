package util;

import android.app.Activity;
import android.content.Context;

/** Whether a context may still show anything. */
public final class ContextExtraUtil {
    private ContextExtraUtil() {
    }

    /** True for a screen that is finishing or gone: nothing is shown over it. */
    public static boolean isSuppressed(Context context) {
        return context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
    }
}
