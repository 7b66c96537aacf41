/*
 * Delivers lifecycle events to a StateRegistry through a Handler, wrapping each event in a
 * DispatchTask posted ahead of the other queued messages. Only the newest task is tracked. enqueue
 * runs that task itself before posting the next one, and the task's dispatched flag makes its
 * later Handler run do nothing.
 */
package o;

import android.os.Handler;

public final class DelayedLifecycleDispatcher {
    private DispatchTask pending;
    final StateRegistry registry;
    private final Handler handler;

    public DelayedLifecycleDispatcher(StateOwner owner) {
        this.registry = new StateRegistry(owner);
        // new Handler() binds to the calling thread's Looper, so construction needs a thread that
        // has one.
        this.handler = new Handler();
    }

    final void enqueue(ComponentLifecycle.Event event) {
        // Run any still-queued dispatch first so events are delivered in order
        DispatchTask previous = this.pending;
        if (previous != null) {
            previous.run();
        }
        DispatchTask task = new DispatchTask(this.registry, event);
        this.pending = task;
        this.handler.postAtFrontOfQueue(task);
    }

    static final class DispatchTask implements Runnable {
        private boolean dispatched = false;
        private final StateRegistry registry;
        final ComponentLifecycle.Event event;

        DispatchTask(StateRegistry registry, ComponentLifecycle.Event event) {
            this.registry = registry;
            this.event = event;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (this.dispatched) {
                return;
            }
            this.registry.enforceMainThread("handleLifecycleEvent");
            this.registry.moveToState(this.event.getTargetState());
            // Set only after moveToState returns, so a transition that throws leaves the task able
            // to run again.
            this.dispatched = true;
        }
    }
}
