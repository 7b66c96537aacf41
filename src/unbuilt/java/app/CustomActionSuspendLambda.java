/*
 * A two-argument suspend block without suspension points. When resumed, it rethrows a failure
 * result or else calls the stored MembershipInfoListener once with (null, 0). invoke makes a new
 * instance through create on the passed continuation and runs it at once.
 */
package app;

import o.MoimManager;
import common.SuspendBlock;
import o.TwoArgFunction;

final class CustomActionSuspendLambda extends SuspendBlock implements TwoArgFunction {
    private int label;
    private MoimManager.MembershipInfoListener action;

    @Override
    public final Object invokeSuspend(Object result) {
        if (result instanceof TaskResult.Failure) {
            throw sneakyThrow(((TaskResult.Failure) result).exception);
        } else {
            // Code 0, where MembershipInfoSuspendLambda passes -1 for the same listener type.
            action.onResult(null, 0);
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call starts a new instance from UnitValue, so the body runs once per invoke.
        return ((CustomActionSuspendLambda) (Object) create((ScopeHandle) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    CustomActionSuspendLambda(MoimManager.MembershipInfoListener clickListener, ContinuationHandle<? super CustomActionSuspendLambda> lastChatIdx) {
        super(2, (ContinuationHandle) lastChatIdx);
        this.action = clickListener;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> lastChatIdx) {
        // Only the listener and the new continuation are carried over; the value argument is
        // dropped.
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new CustomActionSuspendLambda(this.action, (ContinuationHandle) lastChatIdx);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
