/*
 * Kotlin coroutine block that, when run, reports a negative result to a
 * MoimManager.ResponseListener. invoke builds a fresh instance through create and starts it with
 * Unit. invokeSuspend rethrows a failed resume value, or else calls onResult(false, null) and
 * completes with Unit. The block has no suspension point, so it finishes in one pass.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

final class MoimManagerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    MoimManagerContinuation(MoimManager.ResponseListener callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A Result.Failure passed in on resume is thrown, and the callback is not called.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            this.callback.onResult(false, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable, checked or not, leave invokeSuspend as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MoimManagerContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the callback into a new instance bound to the given completion, so each
        // invoke runs its own block.
        return (Continuation) new MoimManagerContinuation(this.callback, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
