/*
 * Cancellation callback that cancels a Future without interrupting it if it is already running.
 * The untyped invoke casts its argument to Throwable, which is then ignored, and returns
 * UnitValue.INSTANCE.
 */
package o;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel extends CancellationHandler {
    private final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void invoke(Throwable th) {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + ']';
    }
}
