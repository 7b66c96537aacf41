package o;

/**
 * Two-argument suspend block that reports a failed album request to the callback as a null album
 * with code -1.
 */
final class ErrorContinuation extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.AlbumCallback callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every run builds a fresh instance through create, so no state carries over between
        // invocations.
        return ((ErrorContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    ErrorContinuation(MoimManager.AlbumCallback createAlbumSuspendCallback, Resumable<? super ErrorContinuation> confirmervalue) {
        super(2, (Resumable) confirmervalue);
        this.callback = createAlbumSuspendCallback;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> confirmervalue) {
        return (Resumable<UnitValue>) (Resumable) new ErrorContinuation(this.callback, (Resumable) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A Failure outcome is rethrown unchecked and never reaches the callback.
        if (!(obj instanceof Outcome.Failure)) {
            this.callback.onAlbumResult(null, -1);
            return UnitValue.INSTANCE;
        }
        throw rethrow(((Outcome.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
