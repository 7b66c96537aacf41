/*
 * Observer that ignores the new value and calls the static ValueChangeHost.handleValueChange with
 * its stored host.
 */
package o;

import androidx.lifecycle.Observer;

public final class ValueChangeListener implements Observer {
    private ValueChangeHost host;

    public ValueChangeListener(ValueChangeHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        ValueChangeHost.handleValueChange(this.host);
    }
}
