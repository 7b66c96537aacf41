package app;

import android.view.View;

final class SearchIdSubmitClickListener implements View.OnClickListener {
    SearchIdSubmitClickListener(SearchIdActivity decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.canClick()) {
            return;
        }
        // The keyboard is hidden before submitting, and only for taps that CommonUtil.canClick()
        // accepts.
        CommonUtil.hideKeyboard(this.decoder);
        SearchIdActivity.onSubmit(this.decoder);
    }

    private SearchIdActivity decoder;
}
