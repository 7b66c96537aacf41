package app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Immutable settings for background work: executors, clock, task scheduler, input-merger factory,
 * logging level and job-scheduler id range. The constructor copies a Builder and supplies a
 * default for each null object field.
 */
public final class Configuration {
    public final Executor taskExecutor;
    /**
     * True only when the constructor built the serial pool itself, rather than taking one from the
     * builder.
     */
    private final boolean usesDefaultSerialExecutor;
    public final Executor serialTaskExecutor;
    public final TimeSource clock;
    public final TaskScheduler runnableScheduler;
    public final MergerFactory inputMergerFactory;
    public final int minimumLoggingLevel;
    public final int minJobSchedulerId;
    public final int maxJobSchedulerId;
    public final int maxSchedulerLimit;
    public final Tracing.Listener tracer;
    public final String processName;

    public Configuration(Builder builder) {
        // Default pools use (processors - 1) threads, clamped to the range [2, 4].
        if (builder.taskExecutor == null) {
            // For example, with 8 processors the pool gets max(2, min(7, 4)) = 4 threads, and with
            // 2 processors it gets max(2, min(1, 4)) = 2.
            this.taskExecutor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new ThreadFactory() {
                // Each factory has its own counter, so thread names in each pool are numbered from
                // 1.
                private final AtomicInteger threadCount = new AtomicInteger(0);

                @Override
                public final Thread newThread(Runnable runnable) {
                    // The condition is constant false, so task threads are named
                    // "androidx.work-1", "androidx.work-2", and so on.
                    String str = false ? "WM.task-" : "androidx.work-";
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(this.threadCount.incrementAndGet());
                    return new Thread(runnable, sb.toString());
                }
            });
        } else {
            this.taskExecutor = builder.taskExecutor;
        }
        if (builder.serialTaskExecutor == null) {
            this.usesDefaultSerialExecutor = true;
            this.serialTaskExecutor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), new ThreadFactory() {
                private final AtomicInteger threadCount = new AtomicInteger(0);

                @Override
                public final Thread newThread(Runnable runnable) {
                    // The condition is constant true, so the default serial pool's threads are
                    // named "WM.task-" followed by the count.
                    String str = true ? "WM.task-" : "androidx.work-";
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append(this.threadCount.incrementAndGet());
                    return new Thread(runnable, sb.toString());
                }
            });
        } else {
            this.usesDefaultSerialExecutor = false;
            this.serialTaskExecutor = builder.serialTaskExecutor;
        }
        if (builder.clock == null) {
            this.clock = TimeSource.systemDefault();
        } else {
            this.clock = builder.clock;
        }
        if (builder.runnableScheduler == null) {
            this.runnableScheduler = new DefaultTaskScheduler();
        } else {
            this.runnableScheduler = builder.runnableScheduler;
        }
        if (builder.inputMergerFactory == null) {
            this.inputMergerFactory = new DefaultMergerFactory();
        } else {
            this.inputMergerFactory = builder.inputMergerFactory;
        }
        // These numbers are copied without range checks; nothing here compares minJobSchedulerId
        // with maxJobSchedulerId.
        this.minimumLoggingLevel = builder.minimumLoggingLevel;
        this.minJobSchedulerId = builder.minJobSchedulerId;
        this.maxJobSchedulerId = builder.maxJobSchedulerId;
        this.maxSchedulerLimit = builder.maxSchedulerLimit;
        // Unlike the fields above, tracer and processName get no default and may stay null.
        this.tracer = builder.tracer;
        this.processName = builder.processName;
    }

    /**
     * Supplies a Configuration on request.
     */
    public interface Provider {
        Configuration getConfiguration();
    }

    /**
     * Package-private fields set directly before construction. A null object field selects a
     * default, and the int fields start at 4, 0, Integer.MAX_VALUE and 20.
     */
    public static final class Builder {
        Tracing.Listener tracer;
        int minimumLoggingLevel = 4;
        int minJobSchedulerId = 0;
        int maxJobSchedulerId = Integer.MAX_VALUE;
        int maxSchedulerLimit = 20;
        String processName;
        Executor serialTaskExecutor;
        Executor taskExecutor;
        TimeSource clock;
        TaskScheduler runnableScheduler;
        MergerFactory inputMergerFactory;
    }
}
