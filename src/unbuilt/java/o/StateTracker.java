/*
 * Base for trackers that compute a state value and push it to registered listeners. Platform
 * tracking starts when the first listener joins and stops when the last one leaves. Subclasses
 * supply computeState, startTracking and stopTracking, and report changes through setState. All
 * listener bookkeeping happens under one lock, and change notifications are posted to the executor
 * returned by taskExecutor.read().
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class StateTracker<T> {
    private static final String TAG = WorkLogger.tag("ConstraintTracker");
    protected final Context appContext;
    T currentState;
    protected final IconCompat taskExecutor;
    private final Object lock = new Object();
    private final Set<StateListener<T>> listeners = new LinkedHashSet();

    public abstract T computeState();

    public abstract void startTracking();

    public abstract void stopTracking();

    StateTracker(Context context, IconCompat taskExecutor) {
        // Only the application context is kept, so a tracker outlives no shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void addListener(StateListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    // State is computed before tracking starts, and each newly added listener
                    // receives the current value at once.
                    this.currentState = computeState();
                    WorkLogger logger = WorkLogger.get();
                    String tag = TAG;
                    logger.debug(tag, String.format("%s: initial state = %s", getClass().getSimpleName(), this.currentState));
                    startTracking();
                }
                listener.onStateChanged(this.currentState);
            }
        }
    }

    public final void removeListener(StateListener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(T newState) {
        synchronized (this.lock) {
            T oldState = this.currentState;
            // Identity is checked first, then equals, so a repeated equal state, including null to
            // null, notifies no one.
            if (oldState != newState && (oldState == null || !oldState.equals(newState))) {
                this.currentState = newState;
                final ArrayList<StateListener<T>> snapshot = new ArrayList<>(this.listeners);
                this.taskExecutor.read().execute(new Runnable() {
                    @Override
                    public final void run() {
                        for (StateListener<T> listener : snapshot) {
                            // Listeners receive currentState as it is when the task runs, which a
                            // later setState may already have replaced.
                            listener.onStateChanged(StateTracker.this.currentState);
                        }
                    }
                });
            }
        }
    }
}
