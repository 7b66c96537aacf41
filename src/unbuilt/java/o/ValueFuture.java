/*
 * A future that callers complete by hand. Its public set, setException and setFuture methods only
 * call BaseValueFuture's versions and return their results. Instances come only from create(),
 * because the constructor is private.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class ValueFuture<V> extends BaseValueFuture<V> {
    @Override
    public final boolean set(V obj) {
        return super.set(obj);
    }

    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public final boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    public static <V> ValueFuture<V> create() {
        return new ValueFuture<>();
    }

    private ValueFuture() {
    }
}
