package app;

import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.SettableFuture;
import o.CoordinatorLayout;

public final class StateHolder implements CoordinatorLayout {
    private final MutableLiveData<CoordinatorLayout.Result> states = new MutableLiveData<>();
    private final SettableFuture<CoordinatorLayout.Result.Success> events = SettableFuture.create();

    public StateHolder() {
        // Starts in IN_PROGRESS, so states always holds a value.
        dispatch(CoordinatorLayout.IN_PROGRESS);
    }

    /**
     * Every state is stored first. Success completes the future, and Failure
     * completes it with its throwable.
     */
    public final void dispatch(CoordinatorLayout.Result state) {
        this.states.setValue(state);
        if ((state instanceof CoordinatorLayout.Result.Success)) {
            this.events.set((CoordinatorLayout.Result.Success) state);
            return;
        }
        if ((state instanceof CoordinatorLayout.Result.Failure)) {
            this.events.setException(((CoordinatorLayout.Result.Failure) state).throwable);
        }
    }
}
