/*
 * Suspend block that reports an album failure to an AlbumListener as a null album with code -1.
 * invoke builds a fresh instance through create, carrying over only the callback, and runs it with
 * Unit, so the callback fires once per invoke. When invokeSuspend is given a Result.Failure, it
 * throws that exception unchanged and does not call the callback.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

final class ErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.AlbumListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    ErrorContinuation(MoimManager.AlbumListener createAlbumSuspendCallback, Continuation<? super ErrorContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = createAlbumSuspendCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<Unit>) (Continuation) new ErrorContinuation(this.callback, (Continuation) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(null, -1);
            return Unit.INSTANCE;
        }
        // rethrow never returns, so the outer throw only lets the compiler see that this branch
        // ends. Its generic throws clause lets a checked exception pass through without being
        // declared.
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
