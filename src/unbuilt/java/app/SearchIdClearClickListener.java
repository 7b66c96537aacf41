package app;

import android.view.View;

final class SearchIdClearClickListener implements View.OnClickListener {
    SearchIdClearClickListener(SearchIdActivity owner) {
        this.decoder = owner;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.canClick()) {
            return;
        }
        // Empties the query. Taps refused by CommonUtil.canClick() leave it unchanged.
        this.decoder.searchEditText.setText("");
    }

    private SearchIdActivity decoder;
}
