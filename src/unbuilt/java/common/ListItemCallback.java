/*
 * Observer that ignores the new value and calls ListManageScreen.onItemsChanged with the held
 * screen on every change.
 */
package common;

import androidx.lifecycle.Observer;

public final class ListItemCallback implements Observer {
    private ListManageScreen screen;

    public ListItemCallback(ListManageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        ListManageScreen.onItemsChanged(this.screen);
    }
}
