/*
 * Coroutine body that reports a failed menu list request to a ResponseListener with false and
 * null. invoke hands its arguments to create, which makes a new instance carrying the same
 * listener, and then runs that instance with Unit. A Result.Failure resume value is rethrown
 * without being declared, so only a normal value reaches the listener.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class MenuListFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((MenuListFailureSuspend) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The constructor is package-private, so only code in package o, such as create, can build an
     * instance.
     */
    MenuListFailureSuspend(MoimManager.ResponseListener completionCallback, Continuation<? super MenuListFailureSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MenuListFailureSuspend(this.callback, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
