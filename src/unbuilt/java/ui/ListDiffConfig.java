/*
 * Holds the main-thread executor, background executor and item callback used for list diffing,
 * assembled by Builder. When no background executor is set, build falls back to one two-thread
 * pool shared by every builder.
 */
package ui;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ListDiffConfig<T> {
    final Executor backgroundExecutor;
    final ListDiff.ItemCallback<T> diffCallback;
    final Executor mainThreadExecutor;

    ListDiffConfig(Executor executor, Executor executor2, ListDiff.ItemCallback<T> itemCallback) {
        this.mainThreadExecutor = executor;
        this.backgroundExecutor = executor2;
        this.diffCallback = itemCallback;
    }

    public static final class Builder<T> {
        // Shared pool used when no background executor was set.
        private static Executor DEFAULT_EXECUTOR = null;
        private static final Object LOCK = new Object();
        private Executor backgroundExecutor;
        private final ListDiff.ItemCallback<T> diffCallback;
        private Executor mainThreadExecutor;

        public Builder(ListDiff.ItemCallback<T> itemCallback) {
            this.diffCallback = itemCallback;
        }

        public final ListDiffConfig<T> build() {
            // The shared pool is created at most once, under LOCK, so concurrent builds cannot
            // each create their own.
            if (this.backgroundExecutor == null) {
                synchronized (LOCK) {
                    if (DEFAULT_EXECUTOR == null) {
                        DEFAULT_EXECUTOR = Executors.newFixedThreadPool(2);
                    }
                }
                this.backgroundExecutor = DEFAULT_EXECUTOR;
            }
            return new ListDiffConfig<>(this.mainThreadExecutor, this.backgroundExecutor, this.diffCallback);
        }
    }
}
