package o;

/**
 * Suspend block taking a scope and a continuation. It reports false with a null response to the
 * ResponseCallback.
 */
public final class MediaItemCheckContinuation extends SuspendBlock implements BinaryFunction {
    private int label;
    private MoimManager.ResponseListener item;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance for each invoke, so runs never share state.
        return ((MediaItemCheckContinuation) (Object) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public MediaItemCheckContinuation(MoimManager.ResponseListener mediaItem, Resumable<? super MediaItemCheckContinuation> confirmervalue) {
        super(2, (Resumable) confirmervalue);
        this.item = mediaItem;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> confirmervalue) {
        return (Resumable<UnitValue>) (Resumable) new MediaItemCheckContinuation(this.item, (Resumable) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Failure outcome is rethrown unchecked. Every other value leads to the failure
        // report.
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
