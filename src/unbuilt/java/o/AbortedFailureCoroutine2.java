package o;

/**
 * Coroutine body that reports failure to the callback with a null response.
 */
public final class AbortedFailureCoroutine2 extends SuspendLambda implements Function2 {

    private MoimManager.ResultCallback callback;
    private int label;

    public AbortedFailureCoroutine2(MoimManager.ResultCallback callback, Continuation<? super AbortedFailureCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AbortedFailureCoroutine2(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AbortedFailureCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
