/*
 * Coroutine body that reports a failed menu save to a ResponseListener by calling onResult(false,
 * null). invoke calls create to make a copy that holds the same listener and runs the copy with
 * Unit. If the body is resumed with a Result.Failure, it rethrows that exception unchecked and the
 * listener is not told.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MenuSaveFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((MenuSaveFailureSuspend) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public MenuSaveFailureSuspend(MoimManager.ResponseListener completionCallback, Continuation<? super MenuSaveFailureSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create ignores value and copies only the listener and the continuation into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new MenuSaveFailureSuspend(this.callback, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
