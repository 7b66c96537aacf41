/*
 * Coroutine body that reports a null vote result with code -1 to a VoteListener. invoke builds a
 * fresh instance through create, binding the given completion continuation, and then runs
 * invokeSuspend on it right away with Unit. invokeSuspend rethrows the exception of a failed
 * Result instead of calling the listener.
 */
package o;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.soldeno.lysn.domains.VoteAPIResponse;

final class VoteSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    private MoimManager.VoteListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed failure is rethrown unchecked through sneakyThrow, and the listener is not
        // called.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        // Every normal run reports the same fixed outcome; nothing here suspends.
        this.callback.onResult((VoteAPIResponse) null, -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets a new instance that carries the same listener.
        return (Continuation<Unit>) (Continuation) new VoteSuspendLambda(this.callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VoteSuspendLambda) (Continuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    VoteSuspendLambda(MoimManager.VoteListener callback, Continuation<? super VoteSuspendLambda> completion) {
        // 2 is the lambda's arity, matching the two parameters of Function2.
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets callers write throw sneakyThrow(...),
        // although the method never returns normally.
        throw (T) thrown;
    }
}
