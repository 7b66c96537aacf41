/*
 * Coroutine body that reports a failed menu delete to a ResponseListener as onResult(false, null).
 * Each invoke goes through create, which makes a new instance with the same listener, and runs
 * that instance's invokeSuspend with Unit. A Result.Failure given as the resume value is rethrown
 * as is and skips the listener, so the caller sees the exception rather than a false result.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MenuDeleteFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (!(result instanceof Result.Failure)) {
                this.callback.onResult(false, null);
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MenuDeleteFailureSuspend) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MenuDeleteFailureSuspend(MoimManager.ResponseListener completionCallback, Continuation<? super MenuDeleteFailureSuspend> continuation) {
        // Arity 2 matches the scope and continuation arguments that Function2.invoke receives.
        super(2, (Continuation) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MenuDeleteFailureSuspend(this.callback, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
