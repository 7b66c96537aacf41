package app;

import android.view.View;

final class SearchIdCloseClickListener implements View.OnClickListener {
    SearchIdCloseClickListener(SearchIdActivity decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtil.canClick()) {
            return;
        }
        // The keyboard is hidden before finish, and only for taps that CommonUtil.canClick()
        // accepts.
        CommonUtil.hideKeyboard(this.decoder);
        this.decoder.finish();
    }

    private SearchIdActivity decoder;
}
