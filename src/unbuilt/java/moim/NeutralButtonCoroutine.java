package moim;

import o.MoimManager;
/**
 * A suspend block with no suspension point. On its first run it reports no membership info with
 * code 0, then completes.
 */
final class NeutralButtonCoroutine extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.MembershipInfoListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resumption carries the exception to rethrow.
            if (result instanceof Outcome.Failure) {
                throw ((Outcome.Failure) result).exception;
            }
            // The callback is not null-checked here.
            callback.onResult(null, 0);
            return VoidResult.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance bound to the given completion and runs it at
        // once with a unit result.
        return ((NeutralButtonCoroutine) (Object) create((TaskScope) scope, (ResumeHandle) completion))
                .invokeSuspend(VoidResult.INSTANCE);
    }

    public NeutralButtonCoroutine(MoimManager.MembershipInfoListener callback,
            ResumeHandle<? super NeutralButtonCoroutine> completion) {
        super(2, (ResumeHandle) completion);
        this.callback = callback;
    }

    @Override
    public final ResumeHandle<VoidResult> create(Object value, ResumeHandle<?> completion) {
        return (ResumeHandle<VoidResult>) (ResumeHandle) new NeutralButtonCoroutine(callback,
                (ResumeHandle) completion);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
