package o;

/**
 * Two-argument suspend block that sends the ResponseCallback a failed result, false with a null
 * response.
 */
final class MediaItemCancelContinuation extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.ResponseListener item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Routing through create gives every invocation its own fresh instance.
        return ((MediaItemCancelContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    MediaItemCancelContinuation(MoimManager.ResponseListener mediaItem, Resumable<? super MediaItemCancelContinuation> confirmervalue) {
        super(2, (Resumable) confirmervalue);
        this.item = mediaItem;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> confirmervalue) {
        return (Resumable<UnitValue>) (Resumable) new MediaItemCancelContinuation(this.item, (Resumable) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A Failure outcome skips the callback and rethrows its exception unchecked. Any other
        // resume value triggers the report.
        if (!(obj instanceof Outcome.Failure)) {
            this.item.onResult(false, null);
            return UnitValue.INSTANCE;
        }
        throw rethrow(((Outcome.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
