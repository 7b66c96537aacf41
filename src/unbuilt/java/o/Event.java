/*
 * Holds a ScopeContext for the ContextHolder contract and renders it as
 * "CoroutineScope(coroutineContext=...)" in toString.
 */
package o;

public final class Event implements ContextHolder {
    private final ScopeContext context;

    public Event(ScopeContext context) {
        this.context = context;
    }

    @Override
    public final ScopeContext getContext() {
        return context;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CoroutineScope(coroutineContext=").append(context).append(')').toString();
    }
}
