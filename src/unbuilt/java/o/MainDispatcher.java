/*
 * Offers two ways to run work, plus static helpers that wrap suspending blocks into continuations.
 * An instance built with an Executor posts commands given to execute onto the Android main thread
 * through a Handler, while dispatch hands commands to an ExecutorDispatcher wrapping the supplied
 * executor. getExecutor returns the instance itself, so callers that use it reach the main thread.
 * The createCoroutineUnintercepted overloads build a continuation that runs the block on its first
 * resume and returns or rethrows the outcome on its second. intercepted asks a ContinuationImpl
 * for its intercepted form and passes any other continuation through unchanged.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import app.ExecutorDispatcher;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainDispatcher implements DispatcherProvider, Executor {

    /**
     * Set to this by the Executor constructor, so getExecutor hands out the main-thread posting
     * path rather than the executor passed in.
     */
    private Executor executor;
    /**
     * Wraps the executor passed to the constructor; dispatch and getDispatcher both go through it.
     */
    private ExecutorDispatcher dispatcher;

    // Wraps a suspending block into a continuation that runs the block once when it is resumed.
    public static <T> Continuation<Unit> createCoroutineUnintercepted(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        // Declared raw because the branches yield continuations of different generic types; the
        // return converts it unchecked to Continuation<Unit>.
        Continuation continuationCreateCoroutine;
        // A compiled suspend lambda can build its own continuation, so it is asked directly
        // instead of being wrapped.
        if (block instanceof BaseContinuationImpl) {
            continuationCreateCoroutine = ((BaseContinuationImpl) block).create(completion);
        } else {
            CoroutineContext context = completion.getContext();
            // The empty context gets RestrictedContinuationImpl; any other context goes to
            // ContinuationImpl, which is given that context explicitly.
            if (context == EmptyCoroutineContext.INSTANCE) {
                continuationCreateCoroutine = new RestrictedContinuationImpl((Continuation) completion) {
                    // Progress marker: 0 means not started, 1 means the block has been called and
                    // its outcome is awaited, 2 means finished.
                    private int label;

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        try {
                            // Trace: the first resume sees 0 and calls the block; the resume that
                            // delivers the block's outcome sees 1 and returns it; any later call
                            // sees 2 and throws.
                            int i = this.label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                                }
                                // Marked finished before the result is checked, so a failed
                                // outcome also counts as completion.
                                this.label = 2;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                return obj;
                            }
                            // Set before the block runs so that the next resume, which carries the
                            // block's outcome, takes the label 1 branch.
                            this.label = 1;
                            // A failure delivered to the first resume stops here, and the block is
                            // never called.
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            // The arity check casts the block to a one-argument function; passing
                            // this makes this object the block's continuation, so its outcome
                            // returns through invokeSuspend.
                            obj = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1)).invoke(this);
                            return obj;
                        } catch (Throwable th) {
                            // Everything caught, including exceptions unwrapped from
                            // Result.Failure, leaves unchanged; rethrow never returns normally.
                            throw rethrow(th);
                        }
                    }

                    // The unchecked generic cast lets checked throwables escape without wrapping;
                    // the RuntimeException return type only lets callers write throw rethrow(th).
                    private final <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
                        throw (T) e;
                    }
                };
            } else {
                // Same state machine as the empty-context branch, built on ContinuationImpl and
                // carrying the completion's context.
                continuationCreateCoroutine = new ContinuationImpl((Continuation) completion, context) {
                    private int label;

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        try {
                            int i = this.label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                                }
                                this.label = 2;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                return obj;
                            }
                            this.label = 1;
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            obj = ((Function1) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 1)).invoke(this);
                            return obj;
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }

                    private final <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
                        throw (T) e;
                    }
                };
            }
        }
        return continuationCreateCoroutine;
    }

    // Same as above for a block that takes a receiver.
    public static <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation) {
        Continuation continuationCreateCoroutine2;
        if (function2 instanceof BaseContinuationImpl) {
            // Receiver variant: a compiled lambda builds its continuation from both the receiver
            // and the completion.
            continuationCreateCoroutine2 = ((BaseContinuationImpl) function2).create(r, continuation);
        } else {
            CoroutineContext context = continuation.getContext();
            if (context == EmptyCoroutineContext.INSTANCE) {
                continuationCreateCoroutine2 = new RestrictedContinuationImpl((Continuation) continuation) {
                    private int label;

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        try {
                            int i = this.label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                                }
                                this.label = 2;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                return obj;
                            }
                            this.label = 1;
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            // The receiver r goes first and this continuation second, matching a
                            // two-argument suspend function type.
                            return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, this);
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }

                    private final <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
                        throw (T) e;
                    }
                };
            } else {
                // Identical to the empty-context branch above except for the base class and the
                // context it carries.
                continuationCreateCoroutine2 = new ContinuationImpl((Continuation) continuation, context) {
                    private int label;

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        try {
                            int i = this.label;
                            if (i != 0) {
                                if (i != 1) {
                                    throw new IllegalStateException("This coroutine had already completed".toString());
                                }
                                this.label = 2;
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                return obj;
                            }
                            this.label = 1;
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2)).invoke(r, this);
                        } catch (Throwable th) {
                            throw rethrow(th);
                        }
                    }

                    private final <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
                        throw (T) e;
                    }
                };
            }
        }
        return continuationCreateCoroutine2;
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Only a ContinuationImpl is asked for an intercepted form; any other continuation is
        // returned as it is.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        return continuationImpl != null ? (Continuation<T>) continuationImpl.intercepted() : (Continuation<T>) continuation;
    }

    /**
     * Leaves handler, executor and dispatcher null; only the Executor constructor prepares
     * dispatch, execute and the getters.
     */
    public MainDispatcher() {
    }
    Handler handler;


    public MainDispatcher(Executor defaultExecutor) {
        // Bound to the main looper, so execute runs commands on the main thread whichever thread
        // calls it.
        handler = new Handler(Looper.getMainLooper());
        // The instance itself is exposed as the executor, so work sent to it goes through execute
        // to the Handler.
        this.executor = this;
        dispatcher = new ExecutorDispatcher(defaultExecutor);
    }

    @Override
    public void dispatch(Runnable command) {
        // Background path: goes to the ExecutorDispatcher around the constructor's executor, not
        // to the main thread.
        dispatcher.execute(command);
    }

    @Override
    public ExecutorDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void execute(Runnable command) {
        // Queues the command on the main looper, so it runs later even when called from the main
        // thread; the boolean result of post is ignored.
        handler.post(command);
    }

}
