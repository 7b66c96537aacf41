/*
 * Pairs a Throwable with an int handled flag, set to 1 or 0 by the constructor, that callers can
 * change atomically through the shared static updater.
 */
package app;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ContainerHolder {
    public final Throwable cause;
    /**
     * Must stay a volatile int named _handled, because the updater below finds the field by that
     * name.
     */
    volatile int _handled;
    static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ContainerHolder.class, "_handled");

    public ContainerHolder(Throwable cause) {
        this(cause, false);
    }

    public ContainerHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled = handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
