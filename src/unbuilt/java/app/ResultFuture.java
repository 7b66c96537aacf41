/*
 * Settable future: create returns a new incomplete instance, and setResult and setFailure pass
 * through to AbstractResultFuture and return its boolean.
 */
package app;

public final class ResultFuture<V> extends AbstractResultFuture<V> {
    public static <V> ResultFuture<V> create() {
        return new ResultFuture<>();
    }

    @Override
    public final boolean setResult(V value) {
        return super.setResult(value);
    }

    @Override
    public final boolean setFailure(Throwable th) {
        return super.setFailure(th);
    }

    private ResultFuture() {
    }
}
