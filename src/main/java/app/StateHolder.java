package app;

import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.SettableFuture;
import o.Operation;

public final class StateHolder implements Operation {
    private final MutableLiveData<Operation.Result> states = new MutableLiveData<>();
    private final SettableFuture<Operation.Result.Success> events = SettableFuture.create();

    public StateHolder() {
        // Starts in IN_PROGRESS, so states always holds a value.
        dispatch(Operation.IN_PROGRESS);
    }

    /**
     * Every state is stored first. Success completes the future, and Failure
     * completes it with its throwable.
     */
    public final void dispatch(Operation.Result state) {
        this.states.setValue(state);
        if ((state instanceof Operation.Result.Success)) {
            this.events.set((Operation.Result.Success) state);
            return;
        }
        if ((state instanceof Operation.Result.Failure)) {
            this.events.setException(((Operation.Result.Failure) state).throwable);
        }
    }
}
