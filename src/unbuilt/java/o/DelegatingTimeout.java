/*
 * IoTimeout that forwards each overridden method to a delegate that can be replaced. Setters such
 * as timeout, deadlineNanoTime(long) and the clear methods return whatever the delegate returns,
 * not this wrapper. Code that chains calls off the result therefore keeps talking to the delegate.
 */
package o;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class DelegatingTimeout extends IoTimeout {
    /**
     * This field is public and can be reassigned, so callers can redirect all later calls. The
     * null check runs only in the constructor, so assigning null here later goes unchecked.
     */
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        return this.delegate.timeout(j, timeUnit);
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final IoTimeout deadlineNanoTime(long j) {
        return this.delegate.deadlineNanoTime(j);
    }

    @Override
    public final IoTimeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final IoTimeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }
}
