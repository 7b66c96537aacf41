/*
 * Coroutine body that tells an AlbumListener an album request failed, by calling onResult with
 * null and -1. invoke asks create for a fresh instance that holds the same listener, then runs
 * invokeSuspend on that instance with Unit, so the instance that was launched never runs its own
 * body. A Result.Failure resumed into the body is rethrown instead of being passed to the
 * listener.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AlbumFailureSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.AlbumListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Only a non-failure value reaches the listener, and the Unit that invoke passes
            // always takes this path.
            if (!(result instanceof Result.Failure)) {
                this.callback.onResult(null, -1);
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlbumFailureSuspend) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AlbumFailureSuspend(MoimManager.AlbumListener albumCallback, Continuation<? super AlbumFailureSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.callback = albumCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AlbumFailureSuspend(this.callback, (Continuation) continuation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
