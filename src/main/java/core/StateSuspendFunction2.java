/*
 * Coroutine body that, once resumed normally, reports false and a null response to the stored
 * ResponseListener. invoke first builds a copy through create, tied to the given continuation,
 * then runs it with Unit. invokeSuspend rethrows the exception of a failed Result instead of
 * calling the listener.
 */
package core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import o.MoimManager;

public final class StateSuspendFunction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // create must come first so each run has its own completion while sharing the listener.
        return ((StateSuspendFunction2) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    private int label;
    private MoimManager.ResponseListener stateCallback;

    public StateSuspendFunction2(MoimManager.ResponseListener stateCallback, Continuation<? super StateSuspendFunction2> completion) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, (Continuation) completion);
        this.stateCallback = stateCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result carries the exception to rethrow.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // Only a failure changes the outcome; any other resumed value leads to this same false and
        // null call.
        this.stateCallback.onResult(false, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the listener carries over into the copy; the value argument is discarded.
        return (Continuation<Unit>) (Continuation) new StateSuspendFunction2(this.stateCallback, (Continuation) completion);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
