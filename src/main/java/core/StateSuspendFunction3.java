/*
 * Coroutine body that, when resumed without a failure, passes false and a null response to the
 * stored ResponseListener. invoke builds a new instance through create, bound to the given
 * continuation, and runs it at once with Unit. A failed Result has its exception rethrown before
 * the listener is reached.
 */
package core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o.MoimManager;

public final class StateSuspendFunction3 extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Every invoke runs on a separate instance made by create, carrying the same listener and
        // a new completion.
        return ((StateSuspendFunction3) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private int label;
    private MoimManager.ResponseListener stateCallback;

    public StateSuspendFunction3(MoimManager.ResponseListener stateCallback, Continuation<? super StateSuspendFunction3> completion) {
        // Arity 2 matches the two-argument invoke.
        super(2, (Continuation) completion);
        this.stateCallback = stateCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result carries the exception to rethrow.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // The resumed value is checked only for failure, so all other resumes give the identical
        // false and null report.
        this.stateCallback.onResult(false, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the listener alone; the value argument is not stored.
        return (Continuation<Unit>) (Continuation) new StateSuspendFunction3(this.stateCallback, (Continuation) completion);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
