/*
 * Waits on a lifecycle for the event that upTo gives for the target state, then detaches itself,
 * runs the block and resumes a suspended coroutine with the block's result or the error it threw.
 * If the lifecycle is destroyed first, it detaches and resumes with a LifecycleDestroyedException
 * instead. All four fields are used without null checks, so they must be set before the observer
 * is registered.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SelectClauseListener implements EventObserver {
    CancellableResumable continuation;
    ComponentLifecycle selectBuilder;
    ComponentLifecycle.State targetState;
    BlockFunction block;

    @Override
    public final void onStateChanged(LifecycleSource source, ComponentLifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(event, "");
        if (event == ComponentLifecycle.Event.upTo(this.targetState)) {
            // Removing the observer first stops a later event from resuming the same continuation
            // a second time.
            this.selectBuilder.removeObserver(this);
            Continuation continuation = this.continuation;
            BlockFunction block = this.block;
            Object result;
            try {
                // Any throwable from the block is captured and delivered to the coroutine instead
                // of propagating into the lifecycle dispatch.
                result = Outcome.wrap(block.invoke());
            } catch (Throwable e) {
                Intrinsics.checkNotNullParameter(e, "");
                result = Outcome.wrap(new Outcome.Failure(e));
            }
            continuation.resumeWith(result);
            return;
        }
        // Any other event is ignored, and the observer stays registered.
        if (event == ComponentLifecycle.Event.ON_DESTROY) {
            this.selectBuilder.removeObserver(this);
            Continuation continuation = this.continuation;
            LifecycleDestroyedException exception = new LifecycleDestroyedException();
            Intrinsics.checkNotNullParameter(exception, "");
            continuation.resumeWith(Outcome.wrap(new Outcome.Failure(exception)));
        }
    }
}
