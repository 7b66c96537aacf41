package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block that reports a failed album request to the callback as a null album
 * with code -1.
 */
final class ErrorContinuation extends SuspendBlock implements Function2 {
    private int label;
    private MoimManager.AlbumListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every run builds a fresh instance through create, so no state carries over between
        // invocations.
        return ((ErrorContinuation) (Object) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    ErrorContinuation(MoimManager.AlbumListener createAlbumSuspendCallback, Continuation<? super ErrorContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = createAlbumSuspendCallback;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<UnitValue>) (Continuation) new ErrorContinuation(this.callback, (Continuation) confirmervalue);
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
