/*
 * Runs a suspended coroutine step as a task. It takes the pending state from takeState, installs
 * the continuation's thread context, and resumes the continuation with a value, a stored failure
 * or a cancellation. It then restores the context. Subclasses supply takeState and delegate and
 * may override success and onCompleted. The tracker's afterTask always runs last, and any
 * throwable escaping the resume or afterTask is wrapped and sent to the context's exception
 * handler by handleFatalException.
 */
package o;

import kotlin.coroutines.Continuation;

public abstract class SuspendRunnable<T> extends BaseTask {
    /**
     * Set at construction; run looks up the job for cancellation only when this is 1 or 2.
     */
    public int dispatchMode;

    public SuspendRunnable(int dispatchMode) {
        super();
        this.dispatchMode = dispatchMode;
    }

    @Override
    public final void run() {
        DebugFlags.assertionsEnabled();
        TaskTracker tracker = taskContext;
        UnitValue outcome;
        try {
            DispatchedDelegate dispatched = (DispatchedDelegate) delegate();
            Continuation continuation = dispatched.continuation;
            Object threadState = dispatched.threadState;
            CoroutineContext context = continuation.getContext();
            Object oldState = ThreadContextSupport.updateThreadContext(context, threadState);
            UndispatchedState undispatched;
            // updateThreadContext returns something other than NO_THREAD_ELEMENTS only when thread
            // elements exist. In that case UndispatchedCompletion.update may return an
            // UndispatchedState, and the restore steps below depend on it.
            if (oldState != ThreadContextSupport.NO_THREAD_ELEMENTS) {
                undispatched = UndispatchedCompletion.update(continuation, context, oldState);
            } else {
                undispatched = null;
            }
            boolean restore = false;
            try {
                CoroutineContext jobContext = continuation.getContext();
                // A FailureHolder state carries an exception; any other state is a value passed
                // through success.
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                JobHandle job;
                // only the cancellable dispatch modes look up the job
                if (exception == null && (dispatchMode == 1 || dispatchMode == 2)) {
                    job = jobContext.get(JobHandle.KEY);
                } else {
                    job = null;
                }
                // An inactive job wins over the stored state. onCompleted sees the state and the
                // cancellation cause, and the continuation resumes with that cause as a failure,
                // with its stack trace rebuilt from the frame when recovery is on.
                if (job != null && !job.isActive()) {
                    Throwable cause = job.getCancellationException();
                    onCompleted(state, cause);
                    ResultValue.Companion companion = ResultValue.COMPANION;
                    if (DebugFlags.recoverStackTraces() && continuation instanceof StackFrame) {
                        cause = StackTraces.recoverFromFrame(cause, (StackFrame) continuation);
                    }
                    continuation.resumeWith(ResultValue.of(new ResultValue.Failure(cause)));
                } else if (exception != null) {
                    ResultValue.Companion companion = ResultValue.COMPANION;
                    continuation.resumeWith(ResultValue.of(new ResultValue.Failure(exception)));
                } else {
                    Object value = success(state);
                    ResultValue.Companion companion = ResultValue.COMPANION;
                    continuation.resumeWith(ResultValue.of(value));
                }
                outcome = UnitValue.INSTANCE;
            } catch (Throwable e) {
                if (undispatched != null) {
                    if (undispatched.savedContext != null) {
                        undispatched.savedContext = null;
                        undispatched.savedState = null;
                        restore = true;
                    }
                    if (restore) {
                        ThreadContextSupport.restoreThreadContext(context, oldState);
                    }
                } else {
                    ThreadContextSupport.restoreThreadContext(context, oldState);
                }
                throw e;
            }
            // Same restore rule as the failure path, applied after a normal resume.
            if (undispatched != null) {
                if (undispatched.savedContext != null) {
                    undispatched.savedContext = null;
                    undispatched.savedState = null;
                    restore = true;
                }
                if (restore) {
                    ThreadContextSupport.restoreThreadContext(context, oldState);
                }
            } else {
                ThreadContextSupport.restoreThreadContext(context, oldState);
            }
        } catch (Throwable e) {
            Object result;
            try {
                ResultValue.Companion companion = ResultValue.COMPANION;
                tracker.afterTask();
                result = ResultValue.of(UnitValue.INSTANCE);
            } catch (Throwable finallyException) {
                ResultValue.Companion companion = ResultValue.COMPANION;
                result = ResultValue.of(new ResultValue.Failure(finallyException));
            }
            handleFatalException(e, ResultValue.exceptionOrNull(result));
            return;
        }
        // Normal completion also runs afterTask; handleFatalException returns at once unless
        // afterTask threw.
        Object result;
        try {
            ResultValue.Companion companion = ResultValue.COMPANION;
            tracker.afterTask();
            result = ResultValue.of(outcome);
        } catch (Throwable e) {
            ResultValue.Companion companion = ResultValue.COMPANION;
            result = ResultValue.of(new ResultValue.Failure(e));
        }
        handleFatalException(null, ResultValue.exceptionOrNull(result));
    }

    /**
     * Returns the cause of a FailureHolder state and null for any other state, including null.
     */
    public Throwable exceptionOf(Object state) {
        FailureHolder failure;
        if (state instanceof FailureHolder) {
            failure = (FailureHolder) state;
        } else {
            failure = null;
        }

        Throwable cause;
        if (failure != null) {
            cause = failure.cause;
        } else {
            cause = null;
        }

        return cause;
    }

    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        // Reports nothing when both are null. Otherwise the first non-null exception is the
        // primary, and the other is attached as suppressed if it is a different object. The
        // primary is wrapped in InternalCoroutineError for the handler of the delegate's context.
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            if (exception != finallyException) {
                PlatformSupport.INSTANCE.addSuppressed(exception, finallyException);
            }
        }
        if (exception == null) {
            exception = finallyException;
        }
        String message = "Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
        InternalCoroutineError error = new InternalCoroutineError(message, exception);
        CoroutineExceptionHandling.handleCoroutineException(delegate().getContext(), error);
    }

    /**
     * Hook called only on the cancelled path, before resuming; the default does nothing.
     */
    public void onCompleted(Object state, Throwable cause) {
    }

    /**
     * Supplies the state to resume with; run calls it once, after the thread context is installed.
     */
    public abstract Object takeState();

    /**
     * Unchecked cast of the state to the caller's type; a subclass can override it to unwrap a
     * stored value.
     */
    public <T> T success(Object state) {
        return (T) state;
    }

    /**
     * Continuation to resume; run casts it to DispatchedDelegate to read its continuation and
     * thread state.
     */
    public abstract Continuation<T> delegate();
}
