/*
 * Holds the state a list differ works on: the current list and its read-only view (empty at
 * first), the generation counter that AsyncListDiffer$1 checks before committing, and the update
 * target that results are dispatched to. The executor comes from the config, or else from a shared
 * one that posts to the main looper.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer<T> {
    private static final Executor sMainThreadExecutor = new MainThreadExecutor();
    final ListUpdates.Callbacks.UpdateTarget updateCallback;
    List<T> currentList;
    final DifferConfig<T> config;
    Executor mainThreadExecutor;
    int maxScheduledGeneration;
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so listeners can be added or removed during
     * notifyListeners without an exception.
     */
    final List<ListListener<T>> listeners = new CopyOnWriteArrayList();
    List<T> readOnlyList;

    public AsyncListDiffer(ListUpdates.Callbacks.UpdateTarget callback, DifferConfig<T> differConfig) {
        this.readOnlyList = Collections.emptyList();
        this.updateCallback = callback;
        this.config = differConfig;
        if (differConfig.mainThreadExecutor != null) {
            this.mainThreadExecutor = differConfig.mainThreadExecutor;
        } else {
            this.mainThreadExecutor = sMainThreadExecutor;
        }
    }

    final void notifyListeners(Runnable runnable) {
        // the listener interface declares no callbacks
        for (ListListener<T> listener : this.listeners) {
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    static final class MainThreadExecutor implements Executor {
        final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable runnable) {
            // post always queues the runnable, so it runs later even when called on the main
            // thread.
            this.mainThreadHandler.post(runnable);
        }
    }

    public interface ListListener<T> {
    }
}
