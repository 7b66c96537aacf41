package app;

import android.app.Activity;

/**
 * Stand-in for Hilt's activity component manager: builds the activity's component once, on first
 * use, and returns the same one after that.
 */
public final class ActivityComponentManager implements GeneratedComponentProvider {
    private final Activity activity;
    private volatile Object component;
    private final Object lock = new Object();

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentWrapper();
                }
            }
        }
        return this.component;
    }
}
