/*
 * Coroutine body that, once resumed without a failure, sends an empty album result of null and -1
 * to the stored AlbumListener. invoke makes a new copy through create, tied to the given
 * continuation, and starts it at once with Unit. A failed Result is rethrown before the callback
 * can run.
 */
package core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o.MoimManager;

public final class ResultSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each invoke gets its own instance through create, sharing only the callback with the
        // original.
        return ((ResultSuspendFunction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private int label;
    private MoimManager.AlbumListener callback;

    public ResultSuspendFunction(MoimManager.AlbumListener resultCallback, Continuation<? super ResultSuspendFunction> completion) {
        // Arity 2 matches the two arguments invoke accepts.
        super(2, (Continuation) completion);
        this.callback = resultCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result carries the exception to rethrow.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // Apart from a failure, the resumed value plays no part; the report is always null and -1.
        this.callback.onResult(null, -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the callback is copied; the value argument is dropped.
        return (Continuation<Unit>) (Continuation) new ResultSuspendFunction(this.callback, (Continuation) completion);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
