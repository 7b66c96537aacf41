/*
 * Behaves like the cancel block. On resume it rethrows a failure result, otherwise it calls the
 * optional ResponseListener with (false, null) and returns UnitValue. Unlike that class, both this
 * class and its constructor are public.
 */
package app;

import o.MoimManager;
import common.SuspendBlock;
import o.TwoArgFunction;

public final class MediaItemDismissLambda extends SuspendBlock implements TwoArgFunction {
    private int label;
    private MoimManager.ResponseListener item;

    @Override
    public final Object invokeSuspend(Object result) {
        // The failure check comes first, so the listener is never called for a failed resume.
        if (result instanceof TaskResult.Failure) {
            throw sneakyThrow(((TaskResult.Failure) result).exception);
        } else {
            MoimManager.ResponseListener item = this.item;
            // A null listener makes the block a no-op that still completes normally.
            if (item != null) {
                item.onResult(false, null);
            }
            return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke creates and starts a fresh instance from UnitValue, leaving this one
        // unchanged.
        return ((MediaItemDismissLambda) (Object) create((ScopeHandle) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    public MediaItemDismissLambda(MoimManager.ResponseListener mediaItem, ContinuationHandle<? super MediaItemDismissLambda> lastChatIdx) {
        super(2, (ContinuationHandle) lastChatIdx);
        this.item = mediaItem;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> lastChatIdx) {
        // The value argument is ignored; the copy keeps the listener and the new continuation.
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new MediaItemDismissLambda(this.item, (ContinuationHandle) lastChatIdx);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
