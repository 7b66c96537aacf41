package app;

import o.MoimManager;
import common.SuspendBlock;
import o.TwoArgFunction;

/**
 * Suspend block that reports (null, -1) to a DataCallback.
 */
public final class RegistrySuspendLambda extends SuspendBlock implements TwoArgFunction {
    private int label;
    private MoimManager.DataCallback registry;

    @Override
    public final Object invokeSuspend(Object result) {
        // A Failure result is rethrown unchanged, so the callback is not reached.
        if (result instanceof TaskResult.Failure) {
            throw sneakyThrow(((TaskResult.Failure) result).exception);
        } else {
            // Unlike the ResponseCallback blocks, there is no null check: a null registry throws
            // here.
            registry.onResult(null, -1);
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh instance made by create, starting from UnitValue.
        return ((RegistrySuspendLambda) (Object) create((ScopeHandle) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public RegistrySuspendLambda(MoimManager.DataCallback registry, ContinuationHandle<? super RegistrySuspendLambda> lastChatIdx) {
        super(2, (ContinuationHandle) lastChatIdx);
        this.registry = registry;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> lastChatIdx) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new RegistrySuspendLambda(this.registry, (ContinuationHandle) lastChatIdx);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
