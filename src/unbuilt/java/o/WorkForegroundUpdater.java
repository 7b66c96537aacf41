/*
 * Implements WorkManager's ForegroundUpdater. setForegroundAsync returns a future at once and
 * queues a task on the TaskExecutor. That task checks the work spec in the database, moves the
 * work to the foreground through the ForegroundProcessor, then starts a service with a notify
 * intent. The future completes with null after the update or when it was cancelled, and
 * exceptionally on any thrown error.
 */
package o;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public final class WorkForegroundUpdater implements ForegroundUpdater {
    private final TaskExecutor mTaskExecutor;
    final ForegroundProcessor mForegroundProcessor;
    final WorkSpecDao mWorkSpecDao;

    public WorkForegroundUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.mForegroundProcessor = foregroundProcessor;
        this.mTaskExecutor = taskExecutor;
        this.mWorkSpecDao = workDatabase.workSpecDao();
    }

    @Override
    public final ListenableFuture<Void> setForegroundAsync(Context context, UUID id,
                                                           ForegroundInfo foregroundInfo) {
        SettableFuture future = SettableFuture.create();
        TaskExecutor executor = this.mTaskExecutor;
        Runnable updateTask = new Runnable() {
            @Override
            public final void run() {
                try {
                    // A cancelled future skips the update and goes straight to set(null).
                    if (!future.isCancelled()) {
                        String workSpecId = id.toString();
                        WorkModel.WorkSpec spec = WorkForegroundUpdater.this.mWorkSpecDao.getWorkSpec(workSpecId);
                        // A missing or finished spec ends in the catch below, which fails the
                        // future with this exception.
                        if (spec == null || spec.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        WorkForegroundUpdater.this.mForegroundProcessor.startForeground(workSpecId, info);
                        // The intent is built and sent only after the processor has started the
                        // foreground for this spec id.
                        Intent intent = ForegroundIntents.createNotifyIntent(context, workSpecId, info);
                        context.startService(intent);
                    }
                    future.set(null);
                } catch (Throwable error) {
                    Throwable failure = error;
                    future.setException(failure);
                }
            }
            // This is initialized when the runnable is created, so run always sees the
            // foregroundInfo passed in.
            final ForegroundInfo info = foregroundInfo;
        };
        executor.execute(updateTask);
        return (ListenableFuture)future;
    }

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }
}
