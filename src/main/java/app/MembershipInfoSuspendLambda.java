/*
 * A two-argument Kotlin suspend block with no suspension point. When resumed, it either rethrows
 * the failure carried by the result or calls the stored listener once and finishes with Unit.
 * invoke builds a fresh copy through create, bound to the given continuation, and starts it at
 * once, so repeated invocations never share run state.
 */
package app;

import o.MoimManager;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that reports (null, -1) to a MembershipInfoListener.
 */
public final class MembershipInfoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private MoimManager.MembershipInfoListener registry;

    @Override
    public final Object invokeSuspend(Object result) {
        // A Result.Failure here means the coroutine was resumed with an exception; it is rethrown
        // unchanged and the listener is not called.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        } else {
            registry.onResult(null, -1);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh instance made by create, starting from Unit.
        return ((MembershipInfoSuspendLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Arity 2 matches Function2: the scope and the continuation that invoke receives.
     */
    public MembershipInfoSuspendLambda(MoimManager.MembershipInfoListener registry, Continuation<? super MembershipInfoSuspendLambda> lastChatIdx) {
        super(2, (Continuation) lastChatIdx);
        this.registry = registry;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> lastChatIdx) {
        // The value argument (the scope) is not kept; only the listener and the new continuation
        // carry over to the copy.
        return (Continuation<Unit>) (Continuation) new MembershipInfoSuspendLambda(this.registry, (Continuation) lastChatIdx);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
