/*
 * Sets the given PendingUpdates to pending whenever the notifier calls onUpdate.
 */
package app;

public final class PendingUpdatesCallback implements UpdateNotifier.Callback {
    private PendingUpdates updates;

    @Override
    public void onUpdate() {
        updates.setPending(true);
    }

    public PendingUpdatesCallback(PendingUpdates updates) {
        this.updates = updates;
    }
}
