/*
 * On each state change it ignores the new value and calls ActionHandler.handleStateChange with the
 * stored StateHolder and target.
 */
package o;

import app.StateHolder;

public final class IndexedTargetListener implements StateObserver {
    private StateHolder index;
    private ActionHandler target;

    public IndexedTargetListener(StateHolder index, ActionHandler obj) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        ActionHandler.handleStateChange(this.index, this.target);
    }
}
