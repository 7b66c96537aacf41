/*
 * invoke creates a fresh instance through create that keeps only the PostListListener, then runs
 * it with Unit, so the callback fires once per invoke. A Result.Failure argument instead has its
 * exception rethrown unchanged, checked or not, and the callback is not called.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block that reports a failed write to the PostListListener: both values null,
 * error code -1.
 */
final class WriteFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.PostListListener callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteFailureContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    WriteFailureContinuation(MoimManager.PostListListener writeMessageCallback, Continuation<? super WriteFailureContinuation> confirmervalue) {
        super(2, (Continuation) confirmervalue);
        this.callback = writeMessageCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> confirmervalue) {
        return (Continuation<Unit>) (Continuation) new WriteFailureContinuation(this.callback, (Continuation) confirmervalue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (!(obj instanceof Result.Failure)) {
            this.callback.onResult(null, null, -1);
            return Unit.INSTANCE;
        }
        // rethrow never returns, so the outer throw exists only so the compiler sees the branch
        // end. On this path the PostListListener is never told anything.
        throw rethrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
