/*
 * Receives constraint-related broadcasts and forwards each one as a constraints-changed command to
 * the system-alarm service. updateAll works out, from a list of work specs, which of four
 * constraint types any spec needs, and broadcasts that to ConstraintProxyUpdateReceiver. The four
 * nested subclasses add nothing and differ only in type.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import java.util.List;

public abstract class ConstraintProxy extends BroadcastReceiver {

    private static final String TAG = WorkLogger.tagWithPrefix("ConstraintProxy");

    ConstraintProxy() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent is only logged; every receipt leads to the same constraints-changed
        // intent.
        WorkLogger.get().debug(TAG, String.format("onReceive : %s", intent));
        Intent constraintChangedIntent = SystemAlarmCommands.createConstraintsChangedIntent(context);
        context.startService(constraintChangedIntent);
    }

    /**
     * Updates all proxies.
     */
    static void updateAll(
            Context context, List<WorkSpecEntry> workSpecs) {
        boolean batteryNotLow = false;
        boolean charging = false;
        boolean storageNotLow = false;
        boolean networkConnected = false;
        // Each flag becomes true once any spec needs that constraint, and any network type other
        // than NOT_REQUIRED counts. The loop stops early once all four are true, and an empty list
        // leaves all four false.
        for (WorkSpecEntry workSpec : workSpecs) {
            WorkConstraints constraints = workSpec.constraints;
            batteryNotLow |= constraints.requiresBatteryNotLow;
            charging |= constraints.requiresCharging;
            storageNotLow |= constraints.requiresStorageNotLow;
            networkConnected |=
                    (constraints.requiredNetworkType != NetworkRequirement.NOT_REQUIRED);
            if (batteryNotLow && charging && storageNotLow && networkConnected) {
                break;
            }
        }
        Intent intent = ConstraintProxyUpdateReceiver.newConstraintProxyUpdateIntent(
                context, batteryNotLow, charging, storageNotLow, networkConnected);
        context.sendBroadcast(intent);
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }
}
