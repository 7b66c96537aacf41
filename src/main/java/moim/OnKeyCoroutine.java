/*
 * Coroutine body that, when run, reports a plain failure (false, no response) to a
 * ResponseListener, and skips the call when no listener was given. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit. The body has no suspension points, so it
 * finishes and returns Unit in that single call.
 */
package moim;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.MoimManager;
final class OnKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resumption carries the exception to rethrow.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            MoimManager.ResponseListener resultCallback = callback;
            // The null guard allows this to run with no listener, as
            // PositiveButtonIconResponseListener also allows.
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // rethrow lets any Throwable leave invokeSuspend unchanged even though the method
            // declares no throws clause.
            throw rethrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnKeyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    public OnKeyCoroutine(MoimManager.ResponseListener callback,
            Continuation<? super OnKeyCoroutine> completion) {
        // Arity 2 matches Function2: the scope and completion arguments that invoke receives.
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the callback into a new instance. The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new OnKeyCoroutine(callback,
                (Continuation) completion);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
