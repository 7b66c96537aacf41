package o;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Adapts a SuspendingAction to FlowCollector and forwards each value to the action.
 */
public final class CollectorWrapper<T> implements FlowCollector<T> {
    public CollectorWrapper(SuspendingAction<? super T> suspendingAction) {
        this.action = (SuspendingAction<T>) suspendingAction;
    }

    @Override
    public final Object IconCompatParcelizer(T t, Continuation<? super Unit> continuation) {
        Object invoke = action.invoke(t, continuation);
        // A suspended marker must be passed through unchanged. Any other result is discarded and
        // Unit.INSTANCE is returned.
        if (invoke == getMyMobileVerifyIdx.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    private final SuspendingAction<T> action;
}
