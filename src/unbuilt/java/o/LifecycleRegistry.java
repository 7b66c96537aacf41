/*
 * Tracks started, stopped and destroyed state and passes each change on to registered callbacks.
 * Listeners sit in a weak-keyed set, so one no longer referenced elsewhere can drop out without
 * removeListener being called.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements ListenerLifecycle {
    private final Set<LifecycleCallback> observers = Collections.newSetFromMap(new WeakHashMap<>());

    private boolean isDestroyed;

    private boolean isStarted;

    @Override
    public final void addListener(LifecycleCallback listener) {
        // A new listener is told the current state at once, so it does not miss a change made
        // before it joined; destroyed takes priority over started.
        this.observers.add(listener);
        if (this.isDestroyed) {
            listener.onDestroy();
        } else if (this.isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleCallback listener) {
        this.observers.remove(listener);
    }

    public final void dispatchStart() {
        this.isStarted = true;
        for (LifecycleCallback onStart : Snapshots.copyOf(this.observers)) {
            onStart.onStart();
        }
    }

    public final void dispatchStop() {
        this.isStarted = false;
        for (LifecycleCallback onStop : Snapshots.copyOf(this.observers)) {
            onStop.onStop();
        }
    }

    public final void dispatchDestroy() {
        // Destroy leaves isStarted and the set untouched, so listeners added afterwards still
        // receive onDestroy.
        this.isDestroyed = true;
        for (LifecycleCallback onDestroy : Snapshots.copyOf(this.observers)) {
            onDestroy.onDestroy();
        }
    }
}
