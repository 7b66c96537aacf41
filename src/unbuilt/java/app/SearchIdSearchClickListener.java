package app;

import android.view.View;

final class SearchIdSearchClickListener implements View.OnClickListener {
    SearchIdSearchClickListener(SearchIdActivity decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by CommonUtil.canClick() are dropped before the search starts.
        if (!CommonUtil.canClick()) {
            return;
        }
        SearchIdActivity.onSearchClick(this.decoder);
    }

    private SearchIdActivity decoder;
}
