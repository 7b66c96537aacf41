package app;

import android.view.View;

final class SearchIdRefreshClickListener implements View.OnClickListener {
    SearchIdRefreshClickListener(SearchIdActivity owner) {
        this.decoder = owner;
    }

    @Override
    public void onClick(View v) {
        // Taps refused by CommonUtil.canClick() do nothing. Otherwise the activity refreshes.
        if (!CommonUtil.canClick()) {
            return;
        }
        this.decoder.refresh();
    }

    private SearchIdActivity decoder;
}
