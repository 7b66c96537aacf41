package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a failure to an optional ResponseCallback. onResult always receives false and null, and
 * a null callback is skipped.
 */
public final class MoimRepository$ResponseFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        MoimManager.ResponseListener responseCallback = callback;
        if (responseCallback != null) {
            responseCallback.onResult(false, null);
        }
        // Returns Unit.INSTANCE whether or not a callback was set.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never runs this instance. create copies the callback into a fresh one, which then
        // runs with Unit.INSTANCE as its input.
        return ((MoimRepository$ResponseFailureLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MoimRepository$ResponseFailureLambda(MoimManager.ResponseListener responseCallback, Continuation<? super MoimRepository$ResponseFailureLambda> continuation) {
        super(2, (Continuation) continuation);
        callback = responseCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MoimRepository$ResponseFailureLambda(callback, (Continuation) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
