package app;

import android.view.View;
import common.AppUtils;

final class SearchIdRefreshClickListener implements View.OnClickListener {
    SearchIdRefreshClickListener(SearchIdActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by AppUtils.debounce() do nothing. Otherwise the activity refreshes.
        if (!AppUtils.debounce()) {
            return;
        }
        this.activity.refresh();
    }

    private SearchIdActivity activity;
}
