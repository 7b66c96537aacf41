/*
 * Suspend block that tells a ResponseListener the operation failed by reporting false with no
 * response. invoke makes a new instance via create, passing on only the callback, and runs
 * invokeSuspend with Unit, which fires the callback once. A Result.Failure argument instead has
 * its held exception thrown unchanged.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class MoimManagerCancelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoimManagerCancelContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    MoimManagerCancelContinuation(MoimManager.ResponseListener callback, Continuation<? super MoimManagerCancelContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<Unit>) (Continuation) new MoimManagerCancelContinuation(this.callback, (Continuation) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(false, null);
            return Unit.INSTANCE;
        }
        // Because rethrow's thrown type is inferred as unchecked at this call, checked exceptions
        // pass through without a throws clause. rethrow never returns, so the outer throw is never
        // reached and the callback is skipped.
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
