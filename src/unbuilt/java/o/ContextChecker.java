/*
 * Two-argument function that counts matching context elements while checking an emission context
 * against a collector's collectContext. For each element it looks up the collector's element under
 * the same key. On a match it returns the running count plus one. The job key gets a stricter
 * test: the emitting job is walked up through its scoped parents until it reaches the collecting
 * job, and a mismatch throws IllegalStateException.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ContextChecker extends Lambda implements Function2
{
    private ContextCheckingCollector<?> state;
    
    ContextChecker(final ContextCheckingCollector<?> state) {
        super(2);
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object accumulated, final Object next) {
        int count = ((Number)accumulated).intValue();
        final ExecutionContext.ContextElement element = (ExecutionContext.ContextElement)next;
        final ExecutionContext.ContextKey key = element.getKey();
        final ExecutionContext.ContextElement collectElement = this.state.collectContext.get(key);
        if (key == ScopeJob.KEY) {
            final ScopeJob collectJob = (ScopeJob)collectElement;
            ScopeJob emissionJob = (ScopeJob)element;
            // walk up through scoped jobs until the collecting job or an unrelated job is reached
            while (true) {
                if (emissionJob == null) {
                    emissionJob = null;
                    break;
                }
                if (emissionJob == collectJob || !(emissionJob instanceof ScopedTask)) {
                    break;
                }
                // For example, an emission job whose parent handle leads straight to the
                // collecting job reaches it after one step and passes.
                final ParentLink parent = (ParentLink)((ScopedTask)emissionJob)._parentHandle;
                // A scoped task without a parent handle ends the walk with null, which the loop's
                // first test then breaks on.
                if (parent == null) {
                    emissionJob = null;
                    continue;
                }
                emissionJob = parent.getParentJob();
            }
            if (emissionJob != collectJob) {
                final String message = new StringBuilder()
                        .append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ")
                        .append(emissionJob).append(", expected child of ").append(collectJob)
                        .append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString();
                throw new IllegalStateException(message.toString());
            }
            // When both jobs are null the check passes but nothing is counted.
            if (collectJob != null) {
                count++;
            }
        }
        else if (element != collectElement) {
            // A differing element sets the count to Integer.MIN_VALUE, so any later increments
            // still leave it far below zero.
            count = Integer.MIN_VALUE;
        }
        else {
            count++;
        }
        return count;
    }
}
