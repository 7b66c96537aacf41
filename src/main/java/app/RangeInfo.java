package app;

/**
 * The range state of an app.SourceState (its range live data): a fixed start, an int value and a
 * long value, each replaced on its own by SourceState$RangeListener.
 */
public final class RangeInfo {
    public final int start;
    public final int intValue;
    public final long longValue;

    public RangeInfo(int start, int intValue, long longValue) {
        this.start = start;
        this.intValue = intValue;
        this.longValue = longValue;
    }
}
