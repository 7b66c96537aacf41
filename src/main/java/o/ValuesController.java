package o;

/**
 * A controller whose listener (HostActivityValuesListener) hears it complete, change state or be cancelled; the
 * listener releases it on completion and on cancel. Only o/HostActivityValuesListener names it: nothing in the
 * first commit implements it, and what values it controls is not recoverable.
 */
public interface ValuesController {
    void release();

    interface Listener {
        void onCompleted();

        void onStateChanged(boolean state);

        void onCancelled();
    }
}
