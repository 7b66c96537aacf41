/*
 * Coroutine dispatcher backed by the Executor returned from getExecutor(). dispatch runs blocks on
 * that executor. When the executor rejects a block, dispatch cancels the coroutine's Job and
 * re-dispatches the block on the default fallback dispatcher. Delayed resumption uses the
 * executor's own scheduling only when checkScheduledSupport has set the flag and the executor is a
 * ScheduledExecutorService; otherwise, or on rejection, the delay goes to DelayProvider. Equality
 * depends on the identity of the underlying executor.
 */
package app;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import o.ScheduledTask;

public abstract class ExecutorDispatcher extends ExecutorBase implements DispatcherSpec {
    /**
     * Byte table read only by decode; hashCode also derives decode's seeds from one of its
     * entries.
     */
    private static byte[] encodedData = {26, -84, 109, -118, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11,
            19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int POOL_SIZE = 32;
    /**
     * Set only by checkScheduledSupport. While false, schedule never touches the executor and goes
     * straight to DelayProvider.
     */
    private boolean scheduledSupported;

    // Decodes a string from encodedData into out[0].
    private static void decode(int valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
        // The seeds become a starting table index (offsetSeed × 15 + 4), an output length
        // (lengthSeed × 3 + 16, so lengthSeed 1 gives 19 characters) and a first character value
        // (106 − valueSeed).
        int index = offsetSeed * 15 + 4;
        int length = lengthSeed * 3 + 16;
        int value = 106 - valueSeed;
        byte[] data = encodedData;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + last + 2;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to zero, so every byte
                // becomes one char in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            index++;
            // Each further character is the previous value plus the next table byte plus 2,
            // truncated to a byte, so a string of length n reads n − 1 table bytes.
            value = value + delta + 2;
        }
    }

    public final void checkScheduledSupport() {
        // Must be called before schedule if executor-side delays are to be attempted; the result
        // is cached rather than checked on every schedule call.
        this.scheduledSupported = SchedulerUtils.isSupported(getExecutor());
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            Executor executor = getExecutor();
            TaskWrapper taskWrapper = TaskHooks.taskWrapper;
            // When TaskHooks.taskWrapper is set, the Runnable returned by its wrap() is executed
            // instead of block.
            executor.execute(taskWrapper == null ? block : taskWrapper.wrap());
        } catch (RejectedExecutionException e) {
            // The Job is cancelled first, and the block is still handed to the fallback
            // dispatcher, so it is not dropped even though its Job is cancelled.
            cancelWithRejection(context, e);
            DefaultDispatcher.getFallback().dispatch(context, block);
        }
    }

    @Override
    public final void schedule(long delayMillis, Emitter<? super TaskResult> continuation) {
        ScheduledFuture<?> task = null;
        if (this.scheduledSupported) {
            task = scheduleTask(new ScheduledTask(this, continuation), continuation.getContext(), delayMillis);
        }
        if (task != null) {
            // Registers the future, wrapped in FutureCancellable, as the continuation's
            // cancellable.
            continuation.setCancellable(new FutureCancellable(task));
        } else {
            // Reached when scheduling was never enabled, when the executor cannot schedule, or
            // when it rejected the task.
            DelayProvider.INSTANCE.scheduleDirect(delayMillis, continuation);
        }
    }

    private final ScheduledFuture<?> scheduleTask(Runnable block, CoroutineContext context, long delayMillis) {
        ScheduledFuture<?> scheduled;
        ScheduledFuture<?> future = null;
        try {
            Executor executor = getExecutor();
            ScheduledExecutorService scheduledExecutor = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
            if (scheduledExecutor == null) {
                scheduled = future;
            } else {
                scheduled = scheduledExecutor.schedule(block, delayMillis, TimeUnit.MILLISECONDS);
            }
            future = scheduled;
        } catch (RejectedExecutionException e) {
            // On rejection the context's Job is cancelled and future stays null, which sends
            // schedule to DelayProvider.
            cancelWithRejection(context, e);
        }
        return future;
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (service != null) {
            // Shutdown stops new submissions, and later dispatch calls then take the rejection
            // path. Executors that are not an ExecutorService are left running.
            service.shutdown();
        }
    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }

    @Override
    public boolean equals(Object other) {
        // Two dispatchers are equal only when they wrap the same executor instance, compared by
        // reference.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).getExecutor() == getExecutor();
    }

    // Delegates to a static method looked up by reflection.
    @Override
    public int hashCode() {
        try {
            Executor executor = getExecutor();
            try {
                Object[] args = {executor};
                byte first = (byte) (encodedData[5] + 1);
                byte second = (byte) -encodedData[5];
                Object[] classNameHolder = new Object[1];
                // The class name and the method name are both decoded from encodedData with seeds
                // derived from entry 5. The resolved static method is then invoked with the
                // executor as its only argument, and its Integer result is returned.
                decode(first, second, (byte) (second - 1), classNameHolder);
                Class<?> type = Class.forName((String) classNameHolder[0]);
                byte third = (byte) -encodedData[5];
                byte fourth = (byte) (third - 1);
                Object[] methodNameHolder = new Object[1];
                decode(third, fourth, fourth, methodNameHolder);
                return (Integer) type.getMethod((String) methodNameHolder[0], Object.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method.
                Throwable cause = e.getCause();
                // Any caught throwable that has a cause is replaced by that cause; this unwraps
                // the InvocationTargetException that Method.invoke throws when the target method
                // fails.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    private static void cancelWithRejection(CoroutineContext context, RejectedExecutionException rejectedExecutionException) {
        CancellationException ce = new CancellationException("The task was rejected");
        ce.initCause(rejectedExecutionException);
        // Contexts without a Job skip cancellation entirely, and the built exception is then
        // discarded.
        Job it = context.get(Job.KEY);
        if (it != null) {
            it.cancel(ce);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and unchecked at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
