/*
 * A two-argument Kotlin suspend lambda whose body tells the held callback (false, null) and
 * completes with Unit. invoke builds a fresh copy through create, bound to the given completion,
 * and runs it at once with Unit as the resumed value.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MoimCacheSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is rethrown unchanged and never reaches the callback.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            // With a null callback the body does nothing but return Unit.
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope argument. Each call gets its own instance, so one lambda object
        // can be invoked more than once.
        return ((MoimCacheSuspendLambda) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public MoimCacheSuspendLambda(MoimManager.ResponseListener callback, Continuation<? super MoimCacheSuspendLambda> completion) {
        // Arity 2 matches Function2.
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MoimCacheSuspendLambda(this.callback, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
