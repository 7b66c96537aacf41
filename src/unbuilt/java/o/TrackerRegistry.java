/*
 * Lazily creates one shared registry that holds a network, battery, storage and charging tracker.
 * All four are built on the application context and share the given task executor.
 */
package o;

import androidx.core.graphics.drawable.IconCompat;
import android.content.Context;

public class TrackerRegistry {
    private static TrackerRegistry instance;
    public BatteryTracker batteryTracker;
    public ChargingTracker chargingTracker;
    public NetworkTracker networkTracker;
    public StorageTracker storageTracker;

    public static TrackerRegistry getInstance(Context context, IconCompat taskExecutor) {
        TrackerRegistry trackerRegistry;
        // Creation locks on the class so that concurrent first calls build only one instance, and
        // later calls ignore their context and executor.
        synchronized (TrackerRegistry.class) {
            if (instance == null) {
                instance = new TrackerRegistry(context, taskExecutor);
            }
            trackerRegistry = instance;
        }
        return trackerRegistry;
    }

    private TrackerRegistry(Context context, IconCompat taskExecutor) {
        Context applicationContext = context.getApplicationContext();
        this.networkTracker = new NetworkTracker(applicationContext, taskExecutor);
        this.batteryTracker = new BatteryTracker(applicationContext, taskExecutor);
        this.storageTracker = new StorageTracker(applicationContext, taskExecutor);
        this.chargingTracker = new ChargingTracker(applicationContext, taskExecutor);
    }
}
