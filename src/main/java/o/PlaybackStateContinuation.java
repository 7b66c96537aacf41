/*
 * Coroutine block that tells a MoimManager.StringResultListener a request did not succeed, passing
 * false, no string and code -1. invoke creates a fresh instance through create and runs
 * invokeSuspend with Unit. invokeSuspend rethrows a Result.Failure resume value and otherwise
 * finishes at once with Unit.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.StringResultListener callback;

    public PlaybackStateContinuation(MoimManager.StringResultListener callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            // The arguments match what RelationStatusResponseListener reports for a null reply or
            // a transport failure.
            this.callback.onResult(false, null, -1);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Throwables pass out of invokeSuspend unwrapped through the unchecked generic cast.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaybackStateContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create gives each run its own block holding the same callback.
        return (Continuation) new PlaybackStateContinuation(this.callback, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
