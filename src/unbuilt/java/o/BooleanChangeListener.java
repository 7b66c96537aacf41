/*
 * Observer that ignores the changed value and passes every notification to the static
 * BooleanChangeHost.handleBooleanChange with the stored host.
 */
package o;

import androidx.lifecycle.Observer;

public final class BooleanChangeListener implements Observer {
    private BooleanChangeHost host;

    public BooleanChangeListener(BooleanChangeHost host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        BooleanChangeHost.handleBooleanChange(this.host);
    }
}
