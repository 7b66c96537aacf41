/*
 * Ignores the result value and calls ListLoader.onListLoaded with the target it was built with.
 */
package o;

import common.ResultCallback;

public final class ListCallback implements ResultCallback {

    private ListLoadTarget target;

    public ListCallback(ListLoadTarget target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        ListLoader.onListLoaded(this.target);
    }
}
