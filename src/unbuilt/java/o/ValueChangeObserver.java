/*
 * Passes each observed value, cast to Integer and unboxed, to ListController.onValueChanged with
 * the controller given at construction.
 */
package o;

import androidx.lifecycle.Observer;

public final class ValueChangeObserver implements Observer {
    private ListController updates;

    public ValueChangeObserver(ListController updates) {
        this.updates = updates;
    }

    @Override
    public final void onChanged(Object obj) {
        ListController.onValueChanged(this.updates, ((Integer) obj).intValue());
    }

}
