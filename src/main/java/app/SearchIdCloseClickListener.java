package app;

import android.view.View;
import common.AppUtils;

final class SearchIdCloseClickListener implements View.OnClickListener {
    SearchIdCloseClickListener(SearchIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.debounce()) {
            return;
        }
        // The keyboard is hidden before finish, and only for taps that AppUtils.debounce()
        // accepts.
        AppUtils.hideKeyboard(this.activity);
        this.activity.finish();
    }

    private SearchIdActivity activity;
}
