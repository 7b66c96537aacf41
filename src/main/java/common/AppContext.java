package common;

import android.content.Context;
import android.content.Intent;

/**
 * Restarts the application from its launcher screen, for the screens that ask for it.
 */
public final class AppContext {
    /** True from a restart request until the process runs again from its start. */
    public static boolean isRestarting;

    private AppContext() {
    }

    /**
     * Starts the launcher activity in a new task that replaces every open screen.
     */
    public static void restart() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        isRestarting = true;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Stand-in for the protector's guarded call: its target method is named only in the protector's
     * encrypted tables, which the recovered source does not hold, so nothing is called here.
     */
    public static Object invokeGuarded(int key, int salt, Object[] args, int second, int first, int check, int third) {
        return null;
    }
}
