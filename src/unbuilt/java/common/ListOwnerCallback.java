/*
 * Observer that ignores the emitted value and forwards each change for the held owner to
 * ListManageScreen.onOwnerChanged.
 */
package common;

import androidx.lifecycle.Observer;

public final class ListOwnerCallback implements Observer {
    private ListOwner owner;

    public ListOwnerCallback(ListOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ListManageScreen.onOwnerChanged(this.owner);
    }
}
