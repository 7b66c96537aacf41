/*
 * Public suspend block that reports false with a null response to a ResponseListener. invoke runs
 * a copy made by create, holding only the same callback, with Unit, so each invoke triggers
 * exactly one callback. If invokeSuspend receives a Result.Failure, the callback is not called and
 * that failure's exception is thrown as-is.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoimManagerCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoimManagerCheckContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MoimManagerCheckContinuation(MoimManager.ResponseListener callback, Continuation<? super MoimManagerCheckContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<Unit>) (Continuation) new MoimManagerCheckContinuation(this.callback, (Continuation) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(false, null);
            return Unit.INSTANCE;
        }
        // rethrow always throws, so this outer throw only ends the branch for the compiler. The
        // generic throws clause lets any throwable, checked or not, leave invokeSuspend
        // undeclared.
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
