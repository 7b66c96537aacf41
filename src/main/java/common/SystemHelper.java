package common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

/** Window and system checks that AppUtils builds on. */
public final class SystemHelper {
    private SystemHelper() {
    }

    /** Dark status bar icons, for the light screens that draw under the status bar. */
    public static void applyStatusBarStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Toasts are shown only while the application may post notifications. */
    public static boolean canShowToast(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
