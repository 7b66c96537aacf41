/*
 * Holds one FontSizeSettingActivity and ends it each time the view this listener is set on is
 * clicked.
 */
package o;

import android.view.View;

/**
 * Closes the font size screen without saving.
 */
final class FontSizeCloseClickListener implements View.OnClickListener {

    private FontSizeSettingActivity activity;

    FontSizeCloseClickListener(FontSizeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, with no debounce check before finishing.
        activity.finish();
    }
}
