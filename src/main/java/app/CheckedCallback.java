package app;

/**
 * A checked change that an item source reports to SourceState's checked listeners.
 */
public interface CheckedCallback {
    void onChecked(boolean checked);
}
