package o;

/**
 * Any change runs the host's handler; the new value is discarded.
 */
public final class ValueChangeListener implements ValueObserver {
    private ValueChangeHost host;

    public ValueChangeListener(ValueChangeHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        ValueChangeHost.handleValueChange(this.host);
    }
}
