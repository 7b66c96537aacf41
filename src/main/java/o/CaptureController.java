package o;

/**
 * The capture that o.HostActivity runs; its listener (HostActivityCaptureListener) hears it start, change state and
 * finish. Only o/HostActivityCaptureListener names it: nothing in the first commit implements it, and what it
 * captures is not recoverable.
 */
public interface CaptureController {
    interface Listener {
        void onStarted();

        void onStateChanged(boolean state);

        void onFinished();
    }
}
