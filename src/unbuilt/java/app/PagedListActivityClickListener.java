package app;

import android.view.View;
import common.AppUtils;

final class PagedListActivityClickListener implements View.OnClickListener {
    private PagedListActivity step;

    PagedListActivityClickListener(PagedListActivity pagedListActivity) {
        this.step = pagedListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.step.destroyed) {
            return;
        }
        // Taps after destroy, or taps refused by AppUtils.debounce(), do nothing. Otherwise the
        // screen closes.
        if (!AppUtils.debounce()) {
            return;
        }
        this.step.finish();
    }
}
