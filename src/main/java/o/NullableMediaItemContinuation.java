/*
 * Coroutine block that MoimManager uses to send a false result to a ResponseListener. invoke makes
 * a new instance through create with the given continuation and runs invokeSuspend with Unit. A
 * resumed Result.Failure is rethrown through sneakyThrow before any callback, and otherwise the
 * block returns Unit without suspending.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Like the other completion block, but it tolerates a null callback. Once resumed normally, it
 * calls onCompleted(false, null) only when callback is set.
 */
final class NullableMediaItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    NullableMediaItemContinuation(MoimManager.ResponseListener callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) {
                // The failure's exception propagates, and the listener is not told.
                throw ((Result.Failure) result).exception;
            }
            // Reading the field into a local makes the null test and the call use the same
            // reference.
            MoimManager.ResponseListener callback = this.callback;
            if (callback != null) {
                callback.onResult(false, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, escapes unwrapped, since sneakyThrow's generic cast
            // is unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NullableMediaItemContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each invocation gets a new block that shares only the callback reference.
        return (Continuation) new NullableMediaItemContinuation(this.callback, (Continuation) completion);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
