/*
 * Coroutine body that reports a failed album response to a ResponseListener by calling onResult
 * with false and null. invoke builds a new instance through create, which copies the listener, and
 * starts that copy with Unit, so the copy does the work. If the body is resumed with a
 * Result.Failure, its exception is rethrown unchecked through sneakyThrow and the listener is not
 * called.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlbumResponseFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The Unit passed by invoke is never a Result.Failure, so a direct invoke always
            // reports false and null.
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
        return ((AlbumResponseFailureSuspend) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AlbumResponseFailureSuspend(MoimManager.ResponseListener completionCallback, Continuation<? super AlbumResponseFailureSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = completionCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumResponseFailureSuspend(this.callback, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
