package app;

import android.view.View;
import common.AppUtils;

final class SearchIdSearchClickListener implements View.OnClickListener {
    SearchIdSearchClickListener(SearchIdActivity decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by AppUtils.debounce() are dropped before the search starts.
        if (!AppUtils.debounce()) {
            return;
        }
        SearchIdActivity.onSearchClick(this.decoder);
    }

    private SearchIdActivity decoder;
}
