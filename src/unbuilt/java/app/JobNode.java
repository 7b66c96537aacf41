/*
 * Base for completion-handler nodes attached to a Policy job. A node reports itself as active with
 * no child handle, and dispose detaches it by reading the job's _state in a loop. The job field
 * must be assigned before toString or dispose is called, or both throw an uninitialized-property
 * error.
 */
package app;


public abstract class JobNode extends CompletionHandlerNode implements Disposable, JobState {
    /**
     * Must be set after construction; it is read only through the null checks below.
     */
    public Policy job;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(DebugStrings.classSimpleName(this));
        sb.append('@');
        sb.append(DebugStrings.hexAddress(this));
        sb.append("[job@");
        StringBuilder sb2 = sb;
        Policy policy = this.job;
        if (policy == null) {
            RuntimeChecks.throwUninitializedProperty("");
            throw null;
        }
        sb2.append(DebugStrings.hexAddress(policy));
        sb2.append(']');
        return sb2.toString();
    }

    // Detaches this node from the job's state, helping pending operations complete first.
    @Override
    public final void dispose() {
        Policy policy = this.job;
        if (policy == null) {
            RuntimeChecks.throwUninitializedProperty("");
            throw null;
        }
        Policy policy2 = policy;
        while (true) {
            // The state is re-read on each pass because other threads may replace it between
            // iterations.
            Object obj = policy2._state;
            if (obj instanceof ExportItem) {
                ((ExportItem) obj).perform(policy2);
            } else if (!(obj instanceof JobNode)) {
                // When the state holds child handles, the node unlinks itself with remove(); when
                // it holds none, there is nothing to detach.
                if ((obj instanceof JobState) && ((JobState) obj).getChildHandle() != null) {
                    remove();
                }
                return;
            } else if (obj != this) {
                // Another single node is installed, so this node is no longer attached.
                return;
            } else {
                // The swap to an empty active state succeeds only if this node is still the whole
                // state; otherwise the loop retries against the new state.
                if (Policy.STATE.compareAndSet(policy2, obj, JobStates.emptyActive())) {
                    return;
                }
            }
        }
    }

    @Override
    public final ChildHandle getChildHandle() {
        // A lone node carries no child handle, which dispose uses to tell it apart from
        // handle-holding states.
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
