/*
 * Relays each lifecycle observer change notification to a static handler, passing the stored
 * navigation controller.
 */
package app;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    private NavigationController controller;

    public BooleanObserver(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        // The changed value is discarded; only the controller is passed.
        NavigationController.onFlagChanged(this.controller);
    }
}
