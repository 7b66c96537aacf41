package moim;

import o.MoimManager;
/**
 * A suspend block with no suspension point. On its first run it reports failure, (false, null), to
 * the callback.
 */
final class OnKeyCoroutine extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resumption carries the exception to rethrow.
            if (result instanceof Outcome.Failure) {
                throw ((Outcome.Failure) result).exception;
            }
            MoimManager.ResponseListener resultCallback = callback;
            // The callback may be null. In that case the block completes without notifying anyone.
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            return VoidResult.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance bound to the given completion and runs it at
        // once with a unit result.
        return ((OnKeyCoroutine) (Object) create((TaskScope) scope, (ResumeHandle) completion))
                .invokeSuspend(VoidResult.INSTANCE);
    }

    public OnKeyCoroutine(MoimManager.ResponseListener callback,
            ResumeHandle<? super OnKeyCoroutine> completion) {
        // Arity 2 matches invoke(scope, completion).
        super(2, (ResumeHandle) completion);
        this.callback = callback;
    }

    @Override
    public final ResumeHandle<VoidResult> create(Object value, ResumeHandle<?> completion) {
        return (ResumeHandle<VoidResult>) (ResumeHandle) new OnKeyCoroutine(callback,
                (ResumeHandle) completion);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
