package app;

import android.view.View;
import common.AppUtils;

final class SearchIdCloseClickListener implements View.OnClickListener {
    SearchIdCloseClickListener(SearchIdActivity decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.debounce()) {
            return;
        }
        // The keyboard is hidden before finish, and only for taps that AppUtils.debounce()
        // accepts.
        AppUtils.hideKeyboard(this.decoder);
        this.decoder.finish();
    }

    private SearchIdActivity decoder;
}
