package o;

/**
 * Suspend block that, once resumed normally, calls onCompleted(false, null) on the callback. The 2
 * passed to super matches invoke(scope, completion).
 */
final class MediaItemContinuation extends SuspendTask implements TwoArgFunction {
    private int label;
    private MoimManager.ResponseListener item;

    MediaItemContinuation(MoimManager.ResponseListener item, Resumable completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the previous step failed, its exception is rethrown and the callback is never
            // called.
            if (result instanceof TaskResult.Failure) {
                throw ((TaskResult.Failure) result).exception;
            }
            this.item.onResult(false, null);
            return NoResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // runs.
        return ((MediaItemContinuation) (Object) create((TaskScope) p1, (Resumable) p2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Resumable<NoResult> create(Object value, Resumable<?> completion) {
        return (Resumable) new MediaItemContinuation(this.item, (Resumable) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
