package o;

/**
 * Coroutine body that reports failure to the callback with a null response.
 */
final class AbortedFailureCoroutine extends SuspendLambda implements Function2 {

    private MoimManager.ResultCallback callback;
    private int label;

    AbortedFailureCoroutine(MoimManager.ResultCallback callback, Continuation<? super AbortedFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AbortedFailureCoroutine(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AbortedFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown instead of reported. Any other value leads to
        // onResult(false, null).
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(false, null);
        } else {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
