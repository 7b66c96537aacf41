/*
 * Logs each received intent and asks for pending jobs to be rescheduled, choosing the route by
 * platform level. From API 23 it hands the receiver's goAsync result to StartMotor; below that it
 * starts the service from GetRemindersMotor.createRescheduleIntent.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class RescheduleReceiver extends BroadcastReceiver {
    private static final String TAG;

    static {
        TAG = React.tagWithPrefix("RescheduleReceiver");
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Object[] formatArgs = new Object[]{intent};
        React.get().debug(RescheduleReceiver.TAG, String.format("Received intent %s", formatArgs));
        if(Build.VERSION.SDK_INT >= 23) {
            try {
                StartMotor.getInstance(context).setReschedulePendingResult(this.goAsync());
            }
            catch(IllegalStateException e) {
                React.get().error(RescheduleReceiver.TAG, "Cannot reschedule jobs. WorkManager needs to be initialized via a ContentProvider#onCreate() or an Application#onCreate().", e);
            }
        }
        else {
            context.startService(GetRemindersMotor.createRescheduleIntent(context));
        }
    }
}
