package o;

/**
 * Two-argument suspend block that tells the ResponseCallback the request failed, passing false and
 * no response.
 */
public final class MediaItemFailureContinuation extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.ResponseListener item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke goes through create, so every run works on its own fresh instance.
        return ((MediaItemFailureContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public MediaItemFailureContinuation(MoimManager.ResponseListener mediaItem, Resumable<? super MediaItemFailureContinuation> confirmervalue) {
        super(2, (Resumable) confirmervalue);
        this.item = mediaItem;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> confirmervalue) {
        return (Resumable<UnitValue>) (Resumable) new MediaItemFailureContinuation(this.item, (Resumable) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When resumed with a Failure outcome, its exception is rethrown instead of being reported
        // to the callback.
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
