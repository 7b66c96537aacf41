package app;

import android.view.View;
import common.AppUtils;

final class SearchIdSubmitClickListener implements View.OnClickListener {
    SearchIdSubmitClickListener(SearchIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.debounce()) {
            return;
        }
        // The keyboard is hidden before submitting, and only for taps that AppUtils.debounce()
        // accepts.
        AppUtils.hideKeyboard(this.activity);
        SearchIdActivity.onSubmit(this.activity);
    }

    private SearchIdActivity activity;
}
