/*
 * Forwards each LiveData change to ObserverOwner.onValueChanged for its owner and ignores the new
 * value.
 */
package app;

import androidx.lifecycle.Observer;

public final class OwnerValueObserver implements Observer {
    private ObserverOwner owner;

    public OwnerValueObserver(ObserverOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ObserverOwner.onValueChanged(this.owner);
    }
}
