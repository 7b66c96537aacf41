/*
 * Forwards dialog dismissal to a DismissHandler and offers a static suspending helper for Kotlin
 * callers that waits for a view's next layout change. awaitLayout wraps the caller's intercepted
 * continuation in a cancellable holder. It attaches a layout listener that detaches itself and
 * resumes with Unit, and installs a cancellation callback that detaches the same listener, so the
 * view keeps no listener once the wait ends either way.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.content.DialogInterface;
import android.view.View;

public final class SurfaceRenderer implements DialogInterface.OnDismissListener {

    private DismissHandler handler;

    // Suspends until the view's next layout pass; the listener is removed on resume or on cancellation.
    public final static Object awaitLayout(View view, Continuation<? super Unit> continuation) {
        // The 1 is the resume mode given to the holder. The continuation is intercepted first, so
        // resumption goes through the caller's dispatcher.
        ContinuationHolder holder = new ContinuationHolder<>(IntrinsicsKt.intercepted(continuation), 1);
        CancellableContinuation continuationRef = holder;
        DisposableHandle handle = holder.getDisposable();
        if (handle != null && !(holder._state instanceof CompletedState)) {
            handle.dispose();
            holder.parentHandle = NonDisposableHandle.INSTANCE;
        }
        final class OnLayoutListener implements View.OnLayoutChangeListener {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (view != null) {
                    view.removeOnLayoutChangeListener(this);
                }

                Continuation resumed = continuationRef;
                Result.Companion companion = Result.Companion;
                resumed.resumeWith(Result.success(Unit.INSTANCE));
            }
        }

        OnLayoutListener layoutListener = new OnLayoutListener();

        final class OnLayoutCancellation extends Lambda implements Function1 {
            private View viewRef;
            private OnLayoutListener listener;

            @Override
            public final Object invoke(Object cause) {
                Throwable error = (Throwable) cause;
                this.viewRef.removeOnLayoutChangeListener(this.listener);
                return Unit.INSTANCE;
            }

            OnLayoutCancellation(View viewRef, OnLayoutListener listener) {
                super(1);
                this.viewRef = viewRef;
                this.listener = listener;
            }
        }

        // The cancellation callback is installed before the listener is added, so a cancellation
        // at any later point finds the listener and removes it.
        holder.setCancellation(new OnLayoutCancellation(view, layoutListener));
        view.addOnLayoutChangeListener(layoutListener);
        // getResult yields COROUTINE_SUSPENDED while the wait is still pending, and that marker is
        // returned so the caller suspends. If the continuation has already completed, Unit is
        // returned directly.
        Object result = holder.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation, "");
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public SurfaceRenderer(DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dialog argument is ignored, so every dismissal is reported the same way.
        this.handler.onDismissed();
    }
}
