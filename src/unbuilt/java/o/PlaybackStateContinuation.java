package o;

/**
 * Suspend block that reports a failed relation status, (false, null, -1), once resumed. The
 * callback is required to be non-null, since it is called unchecked.
 */
public final class PlaybackStateContinuation extends SuspendTask implements TwoArgFunction {
    private int label;
    private MoimManager.StringResultListener callback;

    public PlaybackStateContinuation(MoimManager.StringResultListener callback, Resumable completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed previous result is rethrown, so the callback is skipped on that path.
            if (result instanceof TaskResult.Failure) {
                throw ((TaskResult.Failure) result).exception;
            }
            this.callback.onResult(false, null, -1);
            return NoResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs a new instance built by create, keeping runs independent.
        return ((PlaybackStateContinuation) (Object) create((TaskScope) p1, (Resumable) p2)).invokeSuspend(NoResult.INSTANCE);
    }

    @Override
    public final Resumable<NoResult> create(Object value, Resumable<?> completion) {
        return (Resumable) new PlaybackStateContinuation(this.callback, (Resumable) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
