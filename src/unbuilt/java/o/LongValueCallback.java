/*
 * ValueCallback that unboxes each value as a Long and passes it, with the captured tracker, to
 * ProgressTracker.setProgress.
 */
package o;

public final class LongValueCallback implements ValueCallback {
    private final ProgressTracker tracker;

    public LongValueCallback(ProgressTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onValue(Object value) {
        // A null value throws NullPointerException when it is unboxed; a value that is not a Long
        // throws ClassCastException.
        ProgressTracker.setProgress(this.tracker, ((Long) value).longValue());
    }
}
