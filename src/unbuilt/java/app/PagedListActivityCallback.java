/*
 * Passes a refresh from the header on to the activity's setRefresh method.
 */
package app;

final class PagedListActivityCallback implements RefreshHeader.Listener {
    private PagedListActivity step;

    PagedListActivityCallback(PagedListActivity pagedListActivity) {
        this.step = pagedListActivity;
    }

    @Override // app.RefreshHeader.Listener
    public final void onRefresh() {
        this.step.setRefresh();
    }
}
