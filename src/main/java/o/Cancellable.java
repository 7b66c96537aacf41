/*
 * Tracks a one-way cancelled flag and, on the first cancel(), notifies a registered listener and a
 * platform cancellation signal. The running flag marks that notification window.
 * setOnCancelListener waits on the monitor until it clears, and a listener registered after
 * cancellation is invoked at once.
 */
package o;

import android.os.Build;
import android.os.CancellationSignal;

public final class Cancellable {
    
    private boolean cancelled;
    
    private OnCancelListener listener;
    
    private boolean running;
    
    private Object cancellationSignal;
    
    public final boolean isCancelled() {
        synchronized (this) {
            return cancelled;
        }
    }
    
    public final void cancel() {
        OnCancelListener cancelListener;
        Object signal;
        synchronized (this) {
            // Later calls return here, so the listener and signal fire at most once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            running = true;
            cancelListener = listener;
            signal = cancellationSignal;
        }
        // Callbacks run after the lock is released, and the finally block clears running even if a
        // callback throws, so threads waiting in setOnCancelListener are still woken.
        try {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            // CancellationSignal exists only from API 16, so the field is held as Object and cast
            // only behind this check.
            if (signal != null && Build.VERSION.SDK_INT >= 16) {
                ((CancellationSignal) signal).cancel();
            }
        } finally {
            synchronized (this) {
                running = false;
                notifyAll();
            }
        }
    }
    
    public final void setOnCancelListener(OnCancelListener newListener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying its listener.
            while (true) {
                boolean busy = running;
                if (!busy) break;
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            OnCancelListener cancelListener = listener;
            if (cancelListener == newListener) {
                return;
            } else {
                listener = newListener;
                boolean alreadyCancelled = cancelled;
                if (!alreadyCancelled) {
                    return;
                }
            }
        }
        // Registering after cancellation fires the new listener right away, outside the lock.
        if (newListener != null) {
            newListener.onCancel();
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
