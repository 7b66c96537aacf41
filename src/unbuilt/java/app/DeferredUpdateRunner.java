/*
 * Deferred task that, when executed, asks the manager to run a PendingItemsTask once it is ready;
 * a null or empty pending list schedules nothing.
 */
package app;

public final class DeferredUpdateRunner implements DeferredTask {
    private ItemListManager manager;

    public DeferredUpdateRunner(ItemListManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        ItemListManager manager = this.manager;
        if (manager.pendingItems != null && !manager.pendingItems.isEmpty()) {
            manager.runOnReady(new PendingItemsTask(manager));
        }
    }
}
