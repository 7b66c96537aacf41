/*
 * Coroutine body that, when resumed without a failure, tells the stored ResponseListener false
 * with a null response. invoke creates a fresh copy bound to the given continuation through create
 * and runs it straight away with Unit. A failed Result is rethrown before the listener is called.
 */
package core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o.MoimManager;

public final class StateSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Building through create gives each call a new instance with the same listener and its
        // own completion.
        return ((StateSuspendFunction) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private int label;
    private MoimManager.ResponseListener stateCallback;

    public StateSuspendFunction(MoimManager.ResponseListener stateCallback, Continuation<? super StateSuspendFunction> completion) {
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
        // The resumed value is not read beyond the failure check, so every normal resume gives the
        // same false and null report.
        this.stateCallback.onResult(false, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps only the listener; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new StateSuspendFunction(this.stateCallback, (Continuation) completion);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
