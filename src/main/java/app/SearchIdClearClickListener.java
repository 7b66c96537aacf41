package app;

import android.view.View;
import common.AppUtils;

final class SearchIdClearClickListener implements View.OnClickListener {
    SearchIdClearClickListener(SearchIdActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.debounce()) {
            return;
        }
        // Empties the query. Taps refused by AppUtils.debounce() leave it unchanged.
        this.activity.searchEditText.setText("");
    }

    private SearchIdActivity activity;
}
