/*
 * Public suspend block whose only effect is calling a ResponseListener with false and no response.
 * invoke builds a new instance through create, carrying just the callback, then runs invokeSuspend
 * with Unit. A Result.Failure passed to invokeSuspend skips the callback and has its stored
 * exception thrown unchanged to the caller.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MoimManagerFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.ResponseListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoimManagerFailureContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MoimManagerFailureContinuation(MoimManager.ResponseListener callback, Continuation<? super MoimManagerFailureContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<Unit>) (Continuation) new MoimManagerFailureContinuation(this.callback, (Continuation) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(false, null);
            return Unit.INSTANCE;
        }
        // The call to rethrow never returns. Its inferred unchecked type lets a checked exception
        // escape without a throws clause, and the surrounding throw is only there so the branch
        // ends for the compiler.
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
