package app;

import o.CoordinatorLayout;

public final class StateHolder implements CoordinatorLayout {
    private final ObservableState<CoordinatorLayout.State> states = new ObservableState<>();
    private final EventChannel<CoordinatorLayout.State.Event> events = EventChannel.create();

    public StateHolder() {
        // Starts in INITIAL, so states always holds a value.
        dispatch(CoordinatorLayout.INITIAL);
    }

    /**
     * Every state is stored first. Event states are also sent on the channel, and Wrapper states
     * post their wrapped value.
     */
    public final void dispatch(CoordinatorLayout.State state) {
        this.states.setValue(state);
        if ((state instanceof CoordinatorLayout.State.Event)) {
            this.events.send((CoordinatorLayout.State.Event) state);
            return;
        }
        if ((state instanceof CoordinatorLayout.State.Wrapper)) {
            this.events.post(((CoordinatorLayout.State.Wrapper) state).value);
        }
    }
}
