package app;

/**
 * The range and checked changes that an item source reports to SourceState$RangeListener.
 */
public interface RangeCallback {
    void onCheckedChanged(boolean checked);

    void onIntValue(int value);

    void onLongValue(long value);
}
