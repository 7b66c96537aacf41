/*
 * Coroutine body that, when run, reports an empty membership result (null info, code 0) to a
 * MembershipInfoListener. invoke builds a fresh instance through create and runs invokeSuspend
 * once with Unit. The body has no suspension points, so it finishes and returns Unit in that
 * single call.
 */
package moim;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.MoimManager;
final class NeutralButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.MembershipInfoListener callback;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resumption carries the exception to rethrow.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
            // This is the same null-info, code-0 result that PositiveButtonResponseListener sends
            // for a null response or a failure.
            callback.onResult(null, 0);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // rethrow lets any Throwable, checked or not, leave invokeSuspend unchanged even
            // though the method declares no throws clause.
            throw rethrow(error);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NeutralButtonCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    public NeutralButtonCoroutine(MoimManager.MembershipInfoListener callback,
            Continuation<? super NeutralButtonCoroutine> completion) {
        // Arity 2 matches Function2: the scope and completion arguments that invoke receives.
        super(2, (Continuation) completion);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the callback into a new instance so each run starts from its own state.
        // The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new NeutralButtonCoroutine(callback,
                (Continuation) completion);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
