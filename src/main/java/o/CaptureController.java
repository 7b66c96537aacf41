package o;

/**
 * The capture that o.HostActivity runs; its listener (HostActivity$2) hears it start, change state and
 * finish. Only o/HostActivity$2 names it: nothing in the first commit implements it, and what it
 * captures is not recoverable.
 */
public interface CaptureController {
    interface Listener {
        void onStarted();

        void onStateChanged(boolean state);

        void onFinished();
    }
}
