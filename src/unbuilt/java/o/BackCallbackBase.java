/*
 * Base for back-press handlers holding an enabled flag and a list of cancellables that
 * notifyCancellables cancels one by one.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallbackBase {
    public CopyOnWriteArrayList<BackPressDispatch.Registration.Cancellable> cancellables;
    public boolean enabled;

    public BackCallbackBase() {
    }

    public BackCallbackBase(boolean enabled) {
        // A copy-on-write list lets notifyCancellables iterate while entries are added or removed,
        // without ConcurrentModificationException.
        this.cancellables = new CopyOnWriteArrayList<>();
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void notifyCancellables() {
        for (BackPressDispatch.Registration.Cancellable cancellable : this.cancellables) {
            cancellable.cancel();
        }
    }

    public abstract void handleOnBackPressed();
}
