/*
 * Provides one shared background executor with four core threads and a bounded queue of 128 tasks.
 * It adds threads up to twenty only once the queue is full, and drops the oldest queued task when
 * both limits are reached.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundExecutor {
    public static final Executor EXECUTOR = new ThreadPoolExecutor(4, 20, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(128), new ThreadFactory() {
        // Numbers thread names from 1 upward; the atomic counter gives each new thread a distinct
        // number even if several are created at once.
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable runnable) {
            StringBuilder stringBuilder = new StringBuilder("Demo Task #");
            stringBuilder.append(this.counter.getAndIncrement());
            return new Thread(runnable, stringBuilder.toString());
        }
    }, new ThreadPoolExecutor.DiscardOldestPolicy());
}
