package app;

import android.view.View;
import common.AppUtils;

final class SearchIdSearchClickListener implements View.OnClickListener {
    SearchIdSearchClickListener(SearchIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by AppUtils.debounce() are dropped before the search starts.
        if (!AppUtils.debounce()) {
            return;
        }
        SearchIdActivity.onSearchClick(this.activity);
    }

    private SearchIdActivity activity;
}
