/*
 * A suspend lambda that tells a MoimManager.ResponseListener a request failed, by calling
 * onResult(false, null) when it runs. create makes a new instance sharing the listener, and invoke
 * runs that instance's body once with Unit as input. A failed Result passed in is rethrown, and
 * the listener then gets no call.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AbortedFailureCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    private MoimManager.ResponseListener callback;
    private int label;

    public AbortedFailureCoroutine2(MoimManager.ResponseListener callback, Continuation<? super AbortedFailureCoroutine2> continuation) {
        // The 2 is the lambda's arity: the scope and the continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AbortedFailureCoroutine2(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AbortedFailureCoroutine2) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(false, null);
        } else {
            // A failed resume carries its exception in Result.Failure; rethrowing it completes the
            // coroutine with that error and skips the callback.
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
