/*
 * Observes Integer values and passes each one, unboxed, to IndexSelector.select; a null value
 * would throw while unboxing.
 */
package o;

import androidx.lifecycle.Observer;

public final class IndexObserver implements Observer {
    private IndexSelector metric;

    public IndexObserver(IndexSelector selector) {
        this.metric = selector;
    }

    @Override // o.ValueObserver
    public final void onChanged(Object value) {
        int intValue = ((Integer) value).intValue();
        IndexSelector.select(this.metric, intValue);
    }
}
