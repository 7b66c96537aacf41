package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same failure report as the other ResponseCallback lambda: onResult(false, null), skipped when
 * callback is null.
 */
public final class MoimRepository$CallbackFailureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the callback runs.
        if (obj instanceof Result.Failure) {
            throw rethrow(((Result.Failure) obj).exception);
        }
        if (this.callback != null) {
            this.callback.onResult(false, null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoimRepository$CallbackFailureLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MoimRepository$CallbackFailureLambda(MoimManager.ResponseListener responseCallback, Continuation<? super MoimRepository$CallbackFailureLambda> continuation) {
        super(2, (Continuation) continuation);
        this.callback = responseCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only callback carries over to the new instance. invoke runs that copy, not this one.
        return (Continuation) new MoimRepository$CallbackFailureLambda(this.callback, (Continuation) continuation);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
