package o;

/**
 * Like the other completion block, but it tolerates a null callback. Once resumed normally, it
 * calls onCompleted(false, null) only when item is set.
 */
final class NullableMediaItemContinuation extends SuspendTask implements TwoArgFunction {
    private int label;
    private MoimManager.ResponseListener item;

    NullableMediaItemContinuation(MoimManager.ResponseListener item, Resumable completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed previous result is rethrown before the callback is considered.
            if (result instanceof TaskResult.Failure) {
                throw ((TaskResult.Failure) result).exception;
            }
            MoimManager.ResponseListener item = this.item;
            if (item != null) {
                item.onResult(false, null);
            }
            return NoResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke uses a new instance from create, so repeated runs share no state.
        return ((NullableMediaItemContinuation) (Object) create((TaskScope) p1, (Resumable) p2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Resumable<NoResult> create(Object value, Resumable<?> completion) {
        return (Resumable) new NullableMediaItemContinuation(this.item, (Resumable) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
