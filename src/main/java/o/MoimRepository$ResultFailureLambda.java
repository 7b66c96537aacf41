package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a failure to a StringResultListener as onResult(false, null, -1). The callback is called
 * without a null check, so it must not be null.
 */
final class MoimRepository$ResultFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.StringResultListener callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        this.callback.onResult(false, null, -1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance built by create, never this one.
        return ((MoimRepository$ResultFailureLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    MoimRepository$ResultFailureLambda(MoimManager.StringResultListener resultCallback, Continuation<? super MoimRepository$ResultFailureLambda> continuation) {
        super(2, (Continuation) continuation);
        callback = resultCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MoimRepository$ResultFailureLambda(callback, (Continuation) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
