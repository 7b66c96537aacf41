/*
 * Coroutine body that, when resumed without a failure, reports an empty album result of null and
 * -1 to the stored AlbumListener. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs it at once with Unit. invokeSuspend rethrows a failed Result before the
 * callback is reached.
 */
package core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o.MoimManager;

public final class AlbumDeleteFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Going through create first means each call runs on a new instance that carries the same
        // callback but its own completion.
        return ((AlbumDeleteFailureSuspend) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private int label;
    private MoimManager.AlbumListener callback;

    public AlbumDeleteFailureSuspend(MoimManager.AlbumListener resultCallback, Continuation<? super AlbumDeleteFailureSuspend> completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) completion);
        this.callback = resultCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result carries the exception to rethrow.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // The resumed value is otherwise ignored, so any non-failure result leads to the same null
        // and -1 report.
        this.callback.onResult(null, -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy takes only the callback; the value argument is not stored.
        return (Continuation<Unit>) (Continuation) new AlbumDeleteFailureSuspend(this.callback, (Continuation) completion);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
