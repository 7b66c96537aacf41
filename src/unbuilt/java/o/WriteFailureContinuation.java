package o;

/**
 * Two-argument suspend block that reports a failed write to the RequestCallback: both values null,
 * error code -1.
 */
final class WriteFailureContinuation extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.RequestCallback callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a fresh instance through create, so no state is shared between runs.
        return ((WriteFailureContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    WriteFailureContinuation(MoimManager.RequestCallback writeMessageCallback, Resumable<? super WriteFailureContinuation> confirmervalue) {
        super(2, (Resumable) confirmervalue);
        this.callback = writeMessageCallback;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> confirmervalue) {
        return (Resumable<UnitValue>) (Resumable) new WriteFailureContinuation(this.callback, (Resumable) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resumed Failure outcome is rethrown unchecked rather than passed to the callback.
        if (!(obj instanceof Outcome.Failure)) {
            this.callback.onRequestResult(null, null, -1);
            return UnitValue.INSTANCE;
        }
        throw rethrow(((Outcome.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
